/*
 * Header of the comment detail screen. init injects the views and sets status 3. setTopicData then
 * fills the avatar, name, time, content and like count from a CommentItemListBean, and
 * referenceData replaces only the like-count text. Both setters touch injected views, so they must
 * run after init.
 */
package com.belmera.usedcar.fragment.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CommentItemListBean;
import com.belmera.usedcar.utils.PhoneUtil;
import com.belmera.usedcar.utils.ReplacePhoneUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述： 评论详情头部，显示话题内容与点赞数
 */

public class CommentDeHeadFragment extends AbsBaseFragment {

    @InjectView(R.id.commentHead_View)
    ImageView commentHead_View;
    @InjectView(R.id.commentName_View)
    TextView commentName_View;
    @InjectView(R.id.commentItem_tiem)
    TextView commentItem_tiem;
    @InjectView(R.id.comment_content)
    TextView comment_content;
    @InjectView(R.id.zancount)
    TextView zancount;

    @Override
    public void setFragmentType(int i) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.cmtdetailstopichead_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.inject(this, contentView);
        setFragmentStatus(3);
    }

    public void setTopicData(CommentItemListBean bean) {
        // createTime must be a millisecond count in text form; Long.parseLong throws
        // NumberFormatException for text that is not a number.
        long data = Long.parseLong(bean.getCreateTime());
        // The time is formatted with the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String format = sdf.format(new Date(data));
        String userName = bean.getUserName();
        if (!TextUtils.isEmpty(bean.getUserName())) {
            // A name that PhoneUtil.isMobileNO accepts is replaced by the result of
            // ReplacePhoneUtil.getReplacePhone before it is shown.
            if (PhoneUtil.isMobileNO(userName)) {
                userName = ReplacePhoneUtil.getReplacePhone(userName);
            }
            commentName_View.setText(userName);
        }
        // The output of this pattern is never empty, so this check always passes.
        if (!TextUtils.isEmpty(format)) {
            commentItem_tiem.setText(format);
        }
        if (!TextUtils.isEmpty(bean.getContents())) {
            comment_content.setText(bean.getContents());
        }
        // An empty like count leaves the text from the layout in place.
        if (!TextUtils.isEmpty(bean.getLikeCount())) {
            // Example: a like count of "12" shows "12人赞过".
            zancount.setText(bean.getLikeCount() + "人赞过");
        }
        commentHead_View.setImageResource(R.drawable.comment_head);
    }

    public void referenceData(int x) {
        // CommentDetailFragment calls this with the already incremented count; for example 13
        // shows "13人赞过".
        zancount.setText(String.valueOf(x) + "人赞过");
    }
}
