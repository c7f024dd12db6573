/*
 * Stand-in for the share SDK's microblog callback screen (com.umeng.socialize.media.WBShareCallBackActivity),
 * which no registry serves. No microblog app answers here, so it has nothing to handle.
 */
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
