package com.belmera.usedcar;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Robolectric host the main screen's tabs the way Android does: its own stand-ins for TabHost and
 * TabActivity never start a tab's activity, so these give the real classes back (LocalActivityManager
 * then starts each tab, whose parent is the main screen), and the SDK-sandbox check that Robolectric can't answer says "not a sandbox".
 * Named in src/test/resources/robolectric.properties.
 */
public class HostShadows {

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * A tab's activity has the main screen as its parent, as on Android (Robolectric answers getParent()
     * from a field of its own), and finishing it finishes the parent.
     */
    @Implements(Activity.class)
    public static class ChildActivity extends ShadowActivity {
        @RealObject
        private Activity real;

        @Implementation
        protected Activity getParent() {
            return ReflectionHelpers.getField(real, "mParent");
        }

        @Implementation
        protected void finish() {
            if (getParent() != null) {
                getParent().finishFromChild(real);
            } else {
                super.finish();
            }
        }
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ChildActivity {
    }

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ChildActivity {
    }

    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
