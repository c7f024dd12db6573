/*
 * Single-method contract for starting a download labelled by the given name.
 */
package com.velvimex.android.base.modules.download;

public interface IDownLoad {
	void exe(String name);
}
