package com.velvimex.android.base.modules.download;

public class Constants {
	public final static String downApkurl = "http://i1.hdfimg.com/m/Haodfdoc.apk";
	public final static String downFileName = "haodf.apk";
}
