/*
 * Stand-in for the share SDK's entry (com.umeng.socialize.UMShareAPI), which no registry serves. No
 * platform app answers through an activity result here, so there is nothing to pass on.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
