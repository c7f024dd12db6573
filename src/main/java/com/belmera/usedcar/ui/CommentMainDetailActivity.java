/*
 * Shows a topic's comment detail without an input box. The layout holds a CommentDetailFragment,
 * and init gives it the topicId from the launching intent. The two top buttons are routed through
 * one onClick that closes the screen or opens the service call dialog, and each resume logs the
 * same page view name as CommentDetailActivity.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.comment.CommentDetailFragment;
import com.belmera.usedcar.utils.XEDialogUtils;

public class CommentMainDetailActivity extends AbsBaseActivity {

    @InjectView(R.id.call_back)
    public ImageView call_back;
    @InjectView(R.id.ivPhone)
    public ImageView ivPhone;
    String topicId;

    @Override
    protected int getLayoutID() {
        return R.layout.cmtdetailmain_layout;
    }

    @Override
    protected void init() {
        ButterKnife.inject(this);
        topicId = getIntent().getStringExtra("topicId");
        // The fragment comes from the inflated layout by id; the cast requires cdFragment to be a
        // CommentDetailFragment.
        CommentDetailFragment fragment = (CommentDetailFragment) getSupportFragmentManager().findFragmentById(R.id.cdFragment);
        fragment.setScreen(topicId);

    }

    public void startPhone() {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    /**
     * Dispatches on view id: call_back finishes the activity and ivPhone opens the call dialog
     * through startPhone.
     */
    @OnClick({R.id.call_back, R.id.ivPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_back:
                this.finish();
                break;
            case R.id.ivPhone:
                startPhone();
                break;
        }
    }

    /**
     * Stores topicId under the key init reads; without this starter the fragment gets null.
     */
    public static void startCommentMainDetailActivity(Activity activity, String topicId) {
        Intent intent = new Intent(activity, CommentMainDetailActivity.class);
        intent.putExtra("topicId", topicId);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this, "PAGEVIEW_COMMENTDETAIL");
        super.onResume();
    }
}
