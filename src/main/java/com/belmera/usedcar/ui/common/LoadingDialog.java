/*
 * Status dialog 80% of the screen width, with a progress image drawn by a LoadingDrawable, error
 * and success icons, and a status text. The views are looked up in onCreate, so loadingCustom,
 * loadingError and loadingSuccess work only after the dialog has been created. loadingError and
 * loadingSuccess hide the progress image and the other icon, show their own icon and set the text.
 * loadingCustom changes only the text. No method makes the progress image visible again once
 * hidden.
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

import com.belmera.usedcar.R;

public class LoadingDialog extends Dialog {
	private Context context;

	private ImageView loadingProgressImage;

	private ImageView ivLoadingError;

	private ImageView ivLoadingSuccess;

	private TextView tvLoadingStatus;

	public LoadingDialog(Context context) {
		super(context, R.style.LoadingDialog);

		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createView();
	}

	private void createView() {
		View contentView = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
		// The title bar must be turned off before content is set, so this precedes setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(contentView);
		initView(contentView);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		// For example, a 720-pixel-wide screen gives a 576-pixel dialog.
		lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕宽度80%
		dialogWindow.setAttributes(lp);
	}

	private void initView(View view) {
		loadingProgressImage = (ImageView) view.findViewById(R.id.iv_loading_progress);
		// A new LoadingDrawable is built for each created dialog, tied to the dialog's context.
		loadingProgressImage.setBackgroundDrawable(new LoadingDrawable(context));
		ivLoadingError = (ImageView) view.findViewById(R.id.iv_loading_error);
		ivLoadingSuccess = (ImageView) view.findViewById(R.id.iv_loading_success);
		tvLoadingStatus = (TextView) view.findViewById(R.id.tv_loading_status);
	}

	public void loadingCustom(String status) {
		tvLoadingStatus.setText(status);
	}

	public void loadingError(String status) {
		loadingProgressImage.setVisibility(View.GONE);
		ivLoadingSuccess.setVisibility(View.GONE);
		ivLoadingError.setVisibility(View.VISIBLE);
		tvLoadingStatus.setText(status);
	}

	public void loadingSuccess(String status) {
		loadingProgressImage.setVisibility(View.GONE);
		ivLoadingError.setVisibility(View.GONE);
		ivLoadingSuccess.setVisibility(View.VISIBLE);
		tvLoadingStatus.setText(status);
	}
}
