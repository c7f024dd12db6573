/*
 * Screen that shows the select_subscribe_time layout under the base class's action bar, which it
 * turns on and gives a fixed title. Its init step does nothing, so the static launcher is the only
 * logic in the class.
 */
package com.belmera.usedcar.ui.subscribe;

import android.app.Activity;
import android.content.Intent;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class SelectSubscribeTimeActivity extends AbsBaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.select_subscribe_time;
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return "选择预约时间";
    }

    @Override
    protected void init() {

    }

    /**
     * Launches this screen from the given activity. The store id travels as an int extra under the
     * literal key "storeId", so any reader must use that exact, case-sensitive key.
     */
    public static void startSubscribeTimeActivity(Activity activity, int storeId){
        Intent intent = new Intent(activity, SelectSubscribeTimeActivity.class);
        intent.putExtra("storeId",storeId);
        activity.startActivity(intent);
    }
}
