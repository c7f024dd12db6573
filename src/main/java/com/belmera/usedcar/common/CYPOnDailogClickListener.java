/*
 * Callback pair for a CYPDailog: one method for confirm, one for cancel, each handed the dialog
 * itself.
 */
package com.belmera.usedcar.common;

import com.belmera.usedcar.ui.common.CYPDailog;

public interface CYPOnDailogClickListener {
    /**
     * 确定按钮回调
     *
     * @param dialog
     */
    public void onConfirmOk(CYPDailog dialog);

    /**
     * 取消按钮回调
     *
     * @param dialog
     */
    public void onConfirmCancel(CYPDailog dialog);

}
