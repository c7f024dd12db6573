/*
 * Confirm dialog with a title, a confirm button and an optional cancel button, sized to 80% of the
 * screen width. The constructors store the texts, and onCreate puts them on the views. The cancel
 * button is hidden when its text counts as null for StringUtils.isNull. All clicks go through one
 * inner DialogClickListener. It sends confirm to the two-button listener if one is set, otherwise
 * to the single-button one. It sends cancel only to the two-button listener. Both setters use
 * views that exist only after onCreate, so they must be called after the dialog has been created,
 * for example after show.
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

import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.common.CYPOnDailogClickListener;
import com.belmera.usedcar.utils.StringUtils;

public class CYPDailog extends Dialog {
	private Context context;

	private TextView titleView;

	private TextView confirmView;

	private TextView canceView;

	private String titleText;

	private String confirmButtonText;

	private String cacelButtonText;

	private CYPOnDailogClickListener listener; // 监听器

	private SingleButtonDialogClickListener singleButtonDialogClickListener;

	private DialogClickListener clickListenerInterface;

	/**
	 * This constructor uses the default dialog theme and leaves all texts null, so the cancel
	 * button ends up hidden.
	 */
	public CYPDailog(Context context) {
		super(context);
		this.context = context;
	}

	public CYPDailog(Context context, String title, String confirmButtonText) {
		super(context, R.style.Dialog);
		this.context = context;
		this.titleText = title;
		this.confirmButtonText = confirmButtonText;
	}

	public CYPDailog(Context context, String title, String confirmButtonText,
			String cacelButtonText) {
		super(context, R.style.Dialog);
		this.context = context;
		this.titleText = title;
		this.confirmButtonText = confirmButtonText;
		this.cacelButtonText = cacelButtonText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		createView();

	}

	private void createView() {
		L.i("CYP dialog createView ...");
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.common_dialog, null);
		// Window features have to be requested before content is set, hence this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(contentView);
		initView(contentView);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		// For example, a 1080-pixel-wide screen gives an 864-pixel dialog.
		lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕宽度80%
		dialogWindow.setAttributes(lp);
	}

	private void initView(View view) {
		L.i("CYP dialog init ...");

		titleView = (TextView) view.findViewById(R.id.dialog_title);

		confirmView = (TextView) view.findViewById(R.id.dailog_confirm);

		canceView = (TextView) view.findViewById(R.id.dailog_cance);

		// The two-text constructor never sets the cancel text, so its dialogs show only the
		// confirm button.
		if(StringUtils.isNull(cacelButtonText)){
			canceView.setVisibility(View.GONE);
		}

		titleView.setText(titleText);

		confirmView.setText(confirmButtonText);

		canceView.setText(cacelButtonText);

		// Only the buttons close the dialog, and only if a listener dismisses it; a tap outside
		// does nothing.
		setCanceledOnTouchOutside(false);

	}
	
	
	private class DialogClickListener implements android.view.View.OnClickListener{

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.dailog_confirm:
				L.i("onClick==R.id.dailog_confirm");
				if(listener!=null){
					listener.onConfirmOk(CYPDailog.this);
				}else{
					// Reached when no two-button listener is set; confirm clicks are wired only by
					// the setters, so this is the listener given to setOnSingleClickListener.
					singleButtonDialogClickListener.onConfirmOk(CYPDailog.this);
				}
				
				break;
			case R.id.dailog_cance:
				L.i("onClick==R.id.dailog_cance");
				// With only a single-button listener, cancel has no handler from this class, so
				// nothing runs.
				if(listener!=null){
					listener.onConfirmCancel(CYPDailog.this);
				}
				break;
			}
		}
		
	}
	

	/* 利用set方法传递监听器 */
	public void setOnClickListener(CYPOnDailogClickListener listener) {
		// Both buttons share one handler instance that reads whichever listener fields are set
		// when the click happens.
		this.listener = listener;
		this.clickListenerInterface = new DialogClickListener();
		confirmView.setOnClickListener(clickListenerInterface);
		canceView.setOnClickListener(clickListenerInterface);
	}
	
	
	public void setOnSingleClickListener(
			SingleButtonDialogClickListener listener) {
		this.singleButtonDialogClickListener = listener;
		this.clickListenerInterface = new DialogClickListener();
		// Only confirm is wired here, matching the single-button layout where cancel is hidden.
		confirmView.setOnClickListener(clickListenerInterface);
	}
}
