/*
 * Screen for posting a topic. The action bar's title and right-hand text come from
 * CarTalkingHelper. Tapping the right-hand action asks the compose fragment's shared instance to
 * send the post.
 */
package com.belmera.usedcar.ui;

import android.view.View;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.common.helper.CarTalkingHelper;
import com.belmera.usedcar.fragment.comment.CommentIcanSFragment;

/**
 * 类介绍：我也来说说（发表话题），承载 CommentIcanSFragment，右上角"发表"
 */
public class CommentIWSpeakActivity extends AbsBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.comment_iwspeak_layout;
    }

    /**
     * Nothing is built in code; the layout supplies the content.
     */
    @Override
    protected void init() {
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        return CarTalkingHelper.TALKING_TITLE_SPEAK;
    }

    @Override
    protected Object getActionBarRightValue() {
        return CarTalkingHelper.TALKING_SEND_MY_SPEAK;
    }

    @Override
    protected void onActionBarRight(View view) {
        super.onActionBarRight(view);
        // Reaches the fragment through its static getInstance rather than the fragment manager, so
        // the send goes to whichever instance that method returns.
        CommentIcanSFragment.getInstance().sendMySpeak();
    }

    @Override
    protected void onResume() {
        // Logged on every resume, not only the first open.
        StatisticsUtil.pageView(this, "PAGEVIEW_COMMENTIWSPEAK");
        super.onResume();
    }
}
