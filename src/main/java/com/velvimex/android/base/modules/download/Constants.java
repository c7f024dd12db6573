/*
 * Fixed source address and local file name used by the APK download.
 */
package com.velvimex.android.base.modules.download;

public class Constants {
	public final static String downApkurl = "https://i1.hdfimg.com/m/Haodfdoc.apk";
	public final static String downFileName = "haodf.apk";
}
