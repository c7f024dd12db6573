/*
 * Callback for a dialog's three outcomes (confirm, cancel and exit), each receiving the XEDailog
 * that fired it.
 */
package com.belmera.usedcar.common.widget;

import com.belmera.usedcar.ui.common.XEDailog;

public interface XEOnDailogClickListener{
	public void onConfirmOk(XEDailog dailog);
	public void onConfirmCancel(XEDailog dailog);
	public void onConfirmexit(XEDailog dailog);
}
