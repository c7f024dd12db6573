/*
 * Callback pair through which an XEDialog reports a confirm or cancel press.
 */
package com.belmera.usedcar.common.widget;

import com.belmera.usedcar.ui.common.XEDialog;

/**
 * 对话框(正常)点击监听
 */
public interface XEOnDialogClickListener {

	void onConfirmOk(XEDialog dialog);

	void onConfirmCancel(XEDialog dialog);

}
