/*
 * Callback contract for XEMapDialog buttons: each method receives the dialog itself, for exit,
 * cancel, or one of three numbered selections.
 */
package com.belmera.usedcar.common.widget;

import com.belmera.usedcar.ui.common.XEMapDialog;

/**
 * 对话框(地图)点击监听
 */
public interface XEMapOnDialogClickListener {

	/**
	 * 确定退出
	 *
	 * @param dialog
	 */
	void onConfirmExit(XEMapDialog dialog);

	/**
	 * 确定取消
	 *
	 * @param dialog
	 */
	void onConfirmCancel(XEMapDialog dialog);

	void onSelectMapOne(XEMapDialog dialog);

	void onSelectMapTwo(XEMapDialog dialog);

	void onSelectMapThree(XEMapDialog dialog);
}
