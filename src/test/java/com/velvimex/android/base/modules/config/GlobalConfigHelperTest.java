/*
 * Checks that a user stored through GlobalConfigHelper is seen by a second helper instance, as if
 * read back after a restart, with name and nickname intact, and that removeUserInfo ends the
 * logged-in state.
 */
package com.velvimex.android.base.modules.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belmera.usedcar.bean.UserLoginInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalConfigHelperTest {

    @Test
    public void loggedInUserIsKeptUntilRemoved() {
        GlobalConfigHelper config = GlobalConfigHelper.getInstance();
        assertFalse(config.isLogin());
        assertNull(config.getUserInfo().getUserName());

        UserLoginInfoBean user = new UserLoginInfoBean();
        user.setUserName("13800000000");
        user.setLoginToken("token-1");
        config.putUserInfo(user);
        // Set after putUserInfo, yet read back through getUserInfo on the new helper, so the
        // nickname is stored with the user.
        config.setNickName("小王");

        // a new helper reads the same stored user, as after a restart
        GlobalConfigHelper again = new GlobalConfigHelper();
        assertTrue(again.isLogin());
        assertEquals("13800000000", again.getUserInfo().getUserName());
        assertEquals("小王", again.getUserInfo().getNickname());

        config.removeUserInfo();
        assertFalse(config.isLogin());
    }
}
