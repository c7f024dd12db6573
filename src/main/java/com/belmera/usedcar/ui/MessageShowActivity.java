/*
 * Shows the text of one message on its own screen. startMessageShowActivity puts the text into the
 * "content" extra, and init binds the views and then copies that extra into the text view.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.R;

public class MessageShowActivity extends com.velvimex.android.base.activity.AbsBaseActivity
{

	@InjectView(R.id.message_show_content_tv)
	TextView messageShowContentTv;

	@Override
	protected int getLayoutID()
	{
		return R.layout.message_show_conent_layout;
	}

	@Override
	protected void init()
	{
		// Injection has to come before initView, because initView writes to messageShowContentTv,
		// and that field stays null until inject assigns it.
		ButterKnife.inject(this);
		initView();
	}

	@Override
	protected boolean isOpenActionBar()
	{
		return true;
	}

	@Override
	protected String getActionBarTitle()
	{
		return getResources().getString(R.string.message_content);
	}

	private void initView()
	{
		Intent mIntent = getIntent();
		if (mIntent != null)
		{
			// A missing "content" extra gives null, and the string concatenation below turns that
			// null into the literal text "null".
			String messageContent = mIntent.getStringExtra("content");
			// indent the first line of the content
			messageShowContentTv.setText("       " + messageContent);
		}
	}

	public static void startMessageShowActivity(Activity activity, String content)
	{
		Intent intent = new Intent(activity, MessageShowActivity.class);
		intent.putExtra("content", content);
		activity.startActivity(intent);
	}

}
