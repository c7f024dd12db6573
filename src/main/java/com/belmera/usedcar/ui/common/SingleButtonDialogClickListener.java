/*
 * Callback for a single confirm button; it receives the dialog that was clicked.
 */
package com.belmera.usedcar.ui.common;

import android.app.Dialog;

public interface SingleButtonDialogClickListener {

    /**
     * 点击确认按钮
     * @param disDialog
     */
    public void onConfirmOk(Dialog disDialog);

}
