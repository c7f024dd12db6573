/*
 * Shows a push message's text in a dialog-styled activity whose confirm button opens the detail
 * screen of the order the message refers to. onCreate sets fixed button labels and placeholder
 * texts, then initViews replaces the texts from the PushMessage in the "messageInfo" intent extra
 * and makes visible only the views whose text is non-empty. Pressing confirm sends a logged-out
 * user to login; otherwise it follows the message's attr and data to an order number and state.
 * Touches that reach the activity itself close it.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.PushMessage;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.fragment.message.MessageOrderInfo;
import com.belmera.usedcar.fragment.message.MessageOrderInfoBean;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.utils.IntentUtils;

public class Getui_Activity extends Activity implements View.OnClickListener {

	private String mConfirm,mCancel;
	private String mTitle, mDes;
	private TextView mainTitle,titleDesc,confirm,canceTv;
	private XEOnDialogClickListener listener;
	private View viewBtnCut,viewTvPadding;
	private PushMessage mPushMessage;
	private String mContent;
	private Button seeBtn;
	private LinearLayout layout;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiaoyi_dialog);
		mConfirm = "查看";
		mCancel = "取消";
		mTitle = "标题";
		mDes = "描述";
		initViews();
		initEvent();
	}
	private void initEvent(){
		confirm.setOnClickListener(this);
	}
	private void initViews() {
		mainTitle = (TextView) findViewById(R.id.dailog_main_title);
		titleDesc = (TextView) findViewById(R.id.dailog_title_desc);
		confirm = (TextView) findViewById(R.id.xiaoyi_confirm);
		canceTv = (TextView) findViewById(R.id.xiaoyi_cance);
		viewTvPadding = (View) findViewById(R.id.view_tv_padding);
		viewBtnCut = (View) findViewById(R.id.view_btn_cut);
		Intent intent = getIntent();
		if (intent!=null){
			mPushMessage = (PushMessage) intent.getSerializableExtra("messageInfo");
			// The title is forced empty, so the main title view is not made visible here and the
			// padding check below depends only on the description.
			mTitle="";
			// The description is the push content, or null when the extra held no message, which
			// leaves the description view untouched.
			mDes = mPushMessage != null ? mPushMessage.getContent() : null;

			if (mTitle != null && !mTitle.equals("")) {
				mainTitle.setVisibility(View.VISIBLE);
				mainTitle.setText(mTitle);
			}
			if (mDes != null && !mDes.equals("")) {
				titleDesc.setVisibility(View.VISIBLE);
				titleDesc.setText(mDes);
			}
			// The padding spacer is shown only for a description without a title, which with the
			// empty title above means whenever a description exists.
			if ((mTitle == null || mTitle.equals("")) && (mDes != null && !mDes.equals(""))) {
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
			// The divider between the buttons appears only when both labels are non-empty, as they
			// are with the values set in onCreate.
			if (mConfirm != null && !mConfirm.equals("") && mCancel != null && !mCancel.equals("")) {
				viewBtnCut.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Receives touches that no child view consumed, such as taps outside the buttons, and closes
	 * the dialog.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		this.finish();
		return true;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.xiaoyi_confirm:
				// A logged-out user is sent to login, and the early return skips finish, so this
				// dialog stays open behind the login screen.
				if (!GlobalConfigHelper.getInstance().isLogin()) {
					IntentUtils.startIntent(this, UserLoginActivity.class);
					return;
				}
				MessageOrderInfo attr=null;
				MessageOrderInfoBean messageOrderInfoBean=null;
				// Each link from message to attr to data is null-checked, and if any is missing no
				// detail screen opens, though the activity still finishes.
				if (mPushMessage !=null){
					attr = mPushMessage.getAttr();
				}
				if (attr !=null){
					messageOrderInfoBean = attr.getData();
				}
				if (messageOrderInfoBean!=null){
					// Appending an empty string turns the order number and state into the strings
					// the detail screen takes.
					UserOrderDetailActivity.instance(this, messageOrderInfoBean.getOrderNo()+"",messageOrderInfoBean.getOrderState()+"");
				}
		}
		// Runs after the switch for any clicked view, and for confirm whenever the login branch
		// did not return.
		finish();
	}
}
