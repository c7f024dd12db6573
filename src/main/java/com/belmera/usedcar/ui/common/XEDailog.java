/*
 * A full-width-ratio custom dialog with a title, a description, an optional phone line and exit,
 * confirm and cancel controls. The constructor arguments are only stored; onCreate inflates the
 * layout, and initView puts the stored texts into it, with non-null values overriding the layout
 * defaults. Click handling is attached afterwards through setOnClickListener or
 * setOnSingleClickListener, which both route through one inner DialogClickListener that forwards
 * to whichever callback is set. Because the views are found during onCreate, those setters work
 * only once the dialog has been created, for example after show().
 */
package com.belmera.usedcar.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.common.widget.XEOnDailogClickListener;

/**
 * Only the constructors that take text apply the XEDialog style; every constructor keeps the
 * context that createView() inflates with.
 */
public class XEDailog extends Dialog {
    private Context context;

    private ImageView exitIv;
    private TextView confirm;
    private TextView canceTv;

    private TextView phoneTv;

    private TextView mainTitle;

    private TextView titleDesc;

    /**
     * Three-button callback; when set, it takes priority over the single-button callback on the
     * exit icon.
     */
    private XEOnDailogClickListener listener;

    /**
     * One instance shared by all the buttons it is attached to; it tells them apart by view id.
     */
    private DialogClickListener clickListenerInterface;
    private String phoneText;
    private String canceText;
    private String confirmText;
    private String titelText;
    private String orderText;

    private SingleButtonDialogClickListener singleButtonDialogClickListener;

    public XEDailog(Context context) {
        super(context);
        this.context = context;
    }

    public XEDailog(Context context, String phone) {
        super(context, R.style.XEDialog);
        this.context = context;
        this.phoneText = phone;
    }

    public XEDailog(Context context, String phone, String order,
                    String confirm) {
        super(context, R.style.XEDialog);
        this.context = context;
        this.phoneText = phone;
        this.orderText = order;
        this.confirmText = confirm;
    }

    public XEDailog(Context context, String titelText, String orderText) {
        super(context, R.style.XEDialog);
        this.context = context;
        this.titelText = titelText;
        this.orderText = orderText;
    }

    public XEDailog(Context context, String titelText, String orderText,
                    String phone, String confirm, String cancel) {
        super(context, R.style.XEDialog);
        this.context = context;
        this.titelText = titelText;
        this.orderText = orderText;
        this.confirmText = confirm;
        this.canceText = cancel;
        this.phoneText = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView();
    }

    /**
     * requestWindowFeature must come before setContentView, because Android rejects window feature
     * requests once content has been added.
     */
    private void createView() {
        L.i("CYP dialog createView ...");
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoyi_dialog, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        initView(view);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives a dialog 864 pixels wide; the height is left
        // as the window's attributes already have it.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    /**
     * Must run after setContentView has inflated the layout, since every field here comes from
     * that view.
     */
    private void initView(View view) {
        exitIv = (ImageView) view.findViewById(R.id.xiaoyi_exit);
        confirm = (TextView) view.findViewById(R.id.xiaoyi_confirm);
        canceTv = (TextView) view.findViewById(R.id.xiaoyi_cance);
        phoneTv = (TextView) view.findViewById(R.id.dailog_order_phone);
        mainTitle = (TextView) view.findViewById(R.id.dailog_main_title);
        titleDesc = (TextView) view.findViewById(R.id.dailog_title_desc);
        // The title starts with the phone text and is replaced by titelText when that is non-null;
        // with only a phone given, the phone shows both as the title and in the phone line.
        mainTitle.setText(phoneText);
        titleDesc.setText(orderText);

        // Null texts leave the layout's default button labels in place.
        if (canceText != null) {
            canceTv.setText(canceText);
        }
        if (confirmText != null) {
            confirm.setText(confirmText);
        }
        if (titelText != null) {
            mainTitle.setText(titelText);
        }
        // The phone line is shown only when a phone text was passed; otherwise it keeps the
        // layout's visibility.
        if (phoneText != null) {
            phoneTv.setText(phoneText);
            phoneTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires exit, cancel and confirm to the three-button callback; call after the dialog is
     * created, or the view fields are still null.
     */
    public void setOnClickListener(XEOnDailogClickListener listener) {
        this.listener = listener;
        // 给按钮设置点击事件监听器
        clickListenerInterface = new DialogClickListener();
        exitIv.setOnClickListener(clickListenerInterface);
        canceTv.setOnClickListener(clickListenerInterface);
        confirm.setOnClickListener(clickListenerInterface);
    }

    /**
     * Wires only the exit icon; confirm and cancel get no listener here, so this suits dialogs
     * that show a single dismiss control.
     */
    public void setOnSingleClickListener(SingleButtonDialogClickListener singleButtonDialogClickListener) {
        this.singleButtonDialogClickListener = singleButtonDialogClickListener;
        // 给按钮设置点击事件监听器
        clickListenerInterface = new DialogClickListener();
        exitIv.setOnClickListener(clickListenerInterface);
    }

    /**
     * The exit icon calls onConfirmexit when the three-button callback is set, and otherwise calls
     * the single-button onConfirmOk; confirm and cancel go only to the three-button callback.
     */
    private class DialogClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.xiaoyi_exit://关闭
                    if (listener != null) {
                        listener.onConfirmexit(XEDailog.this);
                    } else {
                        singleButtonDialogClickListener.onConfirmOk(XEDailog.this);
                    }
                    break;
                case R.id.xiaoyi_confirm:
                    listener.onConfirmOk(XEDailog.this);
                    break;
                case R.id.xiaoyi_cance:
                    listener.onConfirmCancel(XEDailog.this);
                    break;
                default:
                    break;
            }
        }

    }

}
