/*
 * Inherits all Weibo share callback handling from the Umeng social base class unchanged.
 */
package com.belmera.usedcar.umeng;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
