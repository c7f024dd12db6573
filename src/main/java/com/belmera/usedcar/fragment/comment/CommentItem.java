/*
 * Renders one comment in a list and lets the user like it. bindData fills the row from a
 * CommentItemListBean: names that look like mobile numbers are masked, empty counts show 0, and a
 * reply line appears only when both reply name and reply text exist. It also formats the creation
 * time and sets the like icon from likeState. isShowDetail waits for layout and shows a detail
 * hint when the text would run past three lines. In rows built for a CommentListFragment, a click
 * on the like icon raises the shown count and asks that fragment to send the like.
 */
package com.belmera.usedcar.fragment.comment;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CommentItemListBean;
import com.belmera.usedcar.fragment.usercenter.UserAccountCommentFragment;
import com.belmera.usedcar.utils.CharacterWidthUtil;
import com.belmera.usedcar.utils.PhoneUtil;
import com.belmera.usedcar.utils.ReplacePhoneUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommentItem extends AbsAdapterItem<CommentItemListBean> implements View.OnClickListener {
    @InjectView(R.id.commentHead_View)
    ImageView commentHead_View;
    @InjectView(R.id.commentItem_tiem)
    TextView commentItem_tiem;
    @InjectView(R.id.commentName_View)
    TextView commentName_View;
    @InjectView(R.id.comment_content)
    TextView comment_content;
    @InjectView(R.id.comment_zan)
    ImageView comment_zan;
    @InjectView(R.id.comment_show)
    TextView comment_show;
    @InjectView(R.id.commentcount)
    TextView commentcount;
    @InjectView(R.id.zancount)
    TextView zancount;
    @InjectView(R.id.comment_show_detail_tv)
    TextView commentShowDetailTv;
    /**
     * The bean bound most recently; onClick reads its likeState and id.
     */
    CommentItemListBean commentItemListBean;
    /**
     * Only one of listFragment and commentFragment is set, depending on which constructor built
     * the item; the other stays null.
     */
    CommentListFragment listFragment;
    UserAccountCommentFragment commentFragment;

    public CommentItem(CommentListFragment fragment) {
        this.listFragment = fragment;
    }

    public CommentItem(UserAccountCommentFragment fragment) {
        this.commentFragment = fragment;
    }

    @Override
    public int getItemLayout() {
        return R.layout.commentlist_item_layout;
    }

    @Override
    public void bindData(CommentItemListBean commentItemListBean) {
        this.commentItemListBean = commentItemListBean;
        // Names that pass PhoneUtil.isMobileNO are masked before display. An empty name clears the
        // view's text.
        if (!TextUtils.isEmpty(commentItemListBean.getUserName())) {
            String userName = commentItemListBean.getUserName();
            if (PhoneUtil.isMobileNO(userName)) {
                userName = ReplacePhoneUtil.getReplacePhone(userName);
            }
            commentName_View.setText(userName);
        } else {
            commentName_View.setText("");
        }
        if (!TextUtils.isEmpty(commentItemListBean.getContents())) {
            comment_content.setText(commentItemListBean.getContents());
        } else {
            comment_content.setText("");
        }

        // Registers a pre-draw listener; the detail hint's visibility is set later, once
        // comment_content has been measured.
        isShowDetail(commentItemListBean);

        // Showing 0 for an empty count also keeps zancount parseable by Integer.valueOf in
        // onClick.
        if (!TextUtils.isEmpty(commentItemListBean.getRemarkCount())) {
            commentcount.setText(commentItemListBean.getRemarkCount());
        } else {
            commentcount.setText("0");
        }

        if (!TextUtils.isEmpty(commentItemListBean.getLikeCount())) {
            zancount.setText(commentItemListBean.getLikeCount());
        } else {
            zancount.setText("0");
        }

        // Every row uses the same fixed head image.
        commentHead_View.setImageResource(R.drawable.comment_head);
        String remarkName = commentItemListBean.getRemarkUserName();
        String remarkContent = commentItemListBean.getRemarkContents();

        // When the content is set but the remark name is empty, comment_show is hidden.
        if (!TextUtils.isEmpty(remarkContent)) {
            // remarkContent is already known to be non-empty here, so in effect only remarkName is
            // tested.
            if (!TextUtils.isEmpty(remarkName) && !TextUtils.isEmpty(remarkContent)) {
                if (PhoneUtil.isMobileNO(remarkName)) {
                    remarkName = ReplacePhoneUtil.getReplacePhone(remarkName);
                }
                // The name is wrapped in a blue font tag and followed by a full-width colon, and
                // the reply text follows uncolored; Html.fromHtml turns the tags into spans.
                Spanned s = Html.fromHtml("<font color='#3783ca'>" + remarkName + "：</font>" + remarkContent);
                comment_show.setText(s);
                comment_show.setVisibility(View.VISIBLE);
            } else {
                comment_show.setVisibility(View.GONE);
            }
        } else {
            comment_show.setVisibility(View.GONE);
        }
        // The listener is attached on every bind because onClick removes it after a like.
        comment_zan.setOnClickListener(this);
        // createTime must be a decimal string of epoch milliseconds; a non-numeric value makes
        // parseLong throw NumberFormatException.
        long l = Long.parseLong(commentItemListBean.getCreateTime());
        // The pattern gives month-day hour:minute with no year, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String date = sdf.format(new Date(l));
        commentItem_tiem.setText(date);
        //1是已经点赞
        if (commentItemListBean.getLikeState().equals("1")) {
            comment_zan.setImageResource(R.drawable.commentzan_light);
        } else {
            comment_zan.setImageResource(R.drawable.commentzan_dark);
        }
    }

    /**
     * Estimates whether the content needs more than three lines of comment_content.
     */
    private void isShowDetail(final CommentItemListBean commentItemListBean) {
        // textWidth is the per-character width that CharacterWidthUtil reports for this view,
        // taken before layout.
        final float textWidth = CharacterWidthUtil.getCharacterWidth(comment_content);

        final ViewTreeObserver vto = comment_content.getViewTreeObserver();

        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes it run once per bind.
                comment_content.getViewTreeObserver().removeOnPreDrawListener(this);

                final float textViewWidth = comment_content.getMeasuredWidth();

                // Despite its name, lines holds how many characters fit on one line: a 600-pixel
                // view with 40-pixel characters gives 15, so content longer than 45 characters
                // shows the hint.
                final float lines = textViewWidth / textWidth;

                if (commentItemListBean.getContents().length() > 3 * lines) {
                    commentShowDetailTv.setVisibility(View.VISIBLE);
                } else {
                    commentShowDetailTv.setVisibility(View.GONE);
                }
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    @Override
    public void init(View contentView) {
        // Binds the nine fields through the generated injector; bindData needs them set.
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void onClick(View v) {
        // Only the like icon is handled; rows built for a UserAccountCommentFragment have
        // listFragment null and ignore the click.
        switch (v.getId()) {
            case R.id.comment_zan:
                //点赞
                if (listFragment != null) {
                    //未点赞时点亮图标
                    if (!commentItemListBean.getLikeState().equals("1")) {
                        comment_zan.setImageResource(R.drawable.commentzan_light);
                        // Removing the listener stops further taps from counting again until the
                        // next bind attaches it.
                        comment_zan.setOnClickListener(null);
                        // zancount must hold an integer, or valueOf throws. The count rises once,
                        // only when the comment is not yet liked.
                        int x = Integer.valueOf(zancount.getText().toString());
                        x++;
                        // A shown count of 7 becomes 8.
                        zancount.setText(String.valueOf(x));
                        // Passes the current user name as the user id and the comment id as the
                        // topic id; the fragment stores that id for its Zanbean handler.
                        listFragment.requsetCityChooseListApi(GlobalConfigHelper.getInstance().getUserInfo().getUserName(), commentItemListBean.getId());
                    }
                }
                break;
        }
    }
}
