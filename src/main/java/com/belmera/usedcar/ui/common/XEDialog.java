/*
 * Confirm dialog with an optional title, description, confirm button and cancel button. The
 * five-argument constructor only stores the texts. onCreate inflates xiaoyi_dialog without a title
 * bar, makes visible only the parts whose text is non-empty, and sets the window width to 80% of
 * the screen. Two spacer views depend on combinations: one when a description has no title,
 * another between the buttons when both exist. Clicks are wired only by setOnClickListener, which
 * reads the views found in onCreate, so it must be called after the dialog is created. The
 * one-argument constructor leaves every text null, so only the layout's own visibility applies.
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
import android.widget.TextView;

import com.belmera.usedcar.R;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;

/**
 * 
 *         友元Dialog
 */
public class XEDialog extends Dialog {

    // 上下文

    private Context context;
    // 主标题

    private TextView mainTitle;

    // 标题描述

    private TextView titleDesc;

    // 确认||取消
    private TextView confirm, canceTv;

    // tv和按钮中间的缝隙
    private View viewTvPadding;

    // 按钮中间的缝隙
    private View viewBtnCut;

    // 主标题

    private String mTitle;

    // 标题描述

    private String mDes;

    // 确认

    private String mConfirm;

    // 取消

    private String mCancel;

    // 点击事件

    private XEOnDialogClickListener listener;

    /**
     * Created by setOnClickListener and shared by both buttons.
     */
    private DialogClickListener clickListenerInterface;

    public XEDialog(Context context) {

        super(context);

        this.context = context;

    }

    public XEDialog(Context context, String mTitle, String mDes, String mConfirm, String mCancel) {

        // Uses the XEDialog theme; the one-argument constructor keeps the platform default.
        super(context, R.style.XEDialog);

        this.context = context;

        this.mTitle = mTitle;

        this.mDes = mDes;

        this.mConfirm = mConfirm;

        this.mCancel = mCancel;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        createView();

    }

    private void createView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.xiaoyi_dialog, null);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        initView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕分辨率
        // Example: a 1080 px wide screen gives a 864 px dialog; the height stays as the layout
        // sets it.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕0.8
        dialogWindow.setAttributes(lp);
    }

    /**
     * 初始化布局
     */
    private void initView(View parent) {

        mainTitle = (TextView) parent.findViewById(R.id.dailog_main_title);

        titleDesc = (TextView) parent.findViewById(R.id.dailog_title_desc);

        confirm = (TextView) parent.findViewById(R.id.xiaoyi_confirm);

        canceTv = (TextView) parent.findViewById(R.id.xiaoyi_cance);
        
        viewTvPadding = parent.findViewById(R.id.view_tv_padding);

        viewBtnCut = parent.findViewById(R.id.view_btn_cut);

        // Null and empty text count alike as absent. Visibility is only ever switched to VISIBLE
        // here, never hidden.
        if (mTitle != null && !mTitle.equals("")) {

            mainTitle.setVisibility(View.VISIBLE);

            mainTitle.setText(mTitle);

        }

        if (mDes != null && !mDes.equals("")) {

            titleDesc.setVisibility(View.VISIBLE);

            titleDesc.setText(mDes);

        }
        
        // The top spacer appears only for a description without a title.
        if ((mTitle == null ||mTitle.equals("")) && (mDes != null && !mDes.equals(""))) {
            viewTvPadding.setVisibility(View.VISIBLE);
        }

        if (mConfirm != null && !mConfirm.equals("")) {

            confirm.setVisibility(View.VISIBLE);

            confirm.setText(mConfirm);

        }

        if (mCancel != null && !mCancel.equals("")) {

            canceTv.setVisibility(View.VISIBLE);

            canceTv.setText(mCancel);

        }

        // The button divider appears only when both confirm and cancel have text.
        if (mConfirm != null && !mConfirm.equals("") && mCancel != null && !mCancel.equals("")) {

            viewBtnCut.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Needs initView to have run, or the button fields are null. A second call replaces the
     * listener and the handler.
     */
    public void setOnClickListener(XEOnDialogClickListener listener) {

        this.listener = listener;

        clickListenerInterface = new DialogClickListener();

        canceTv.setOnClickListener(clickListenerInterface);

        confirm.setOnClickListener(clickListenerInterface);

    }

    private class DialogClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Dispatches by view id and passes this dialog to the callback.
            switch (v.getId()) {

                case R.id.xiaoyi_confirm:
                    listener.onConfirmOk(XEDialog.this);
                    break;

                case R.id.xiaoyi_cance:

                    listener.onConfirmCancel(XEDialog.this);
                    break;
            }
        }
    }

}
