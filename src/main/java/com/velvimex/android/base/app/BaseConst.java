package com.velvimex.android.base.app;

/**
 * 基础常量
 */
public class BaseConst {
	
}
