/*
 * Row for one reply in the comment detail list. init injects the four views, and bindData then
 * shows the reply's name, content, creation time and a fixed avatar, and keeps the bound bean.
 * CommentDetailFragment supplies these rows, and it is the one that gives the list its data.
 */
package com.belmera.usedcar.fragment.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CommentDetailRemarkBean;
import com.belmera.usedcar.utils.PhoneUtil;
import com.belmera.usedcar.utils.ReplacePhoneUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述： 评论详情中的回复列表项
 */

public class CommentDetailItem extends AbsAdapterItem<CommentDetailRemarkBean> {


    @InjectView(R.id.remark_content)
    TextView remark_content;
    @InjectView(R.id.remarkHead_View)
    ImageView remarkHead_View;
    @InjectView(R.id.remarkItem_tiem)
    TextView remarkItem_tiem;
    @InjectView(R.id.remarkName_View)
    TextView remarkName_View;

    /**
     * The reply bound last, replaced on each bindData call.
     */
    CommentDetailRemarkBean remarkBean;

    @Override
    public int getItemLayout() {
        return R.layout.cmtdetailitem_layout;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);
    }


    /**
     * Rows are reused, so an empty name or content clears the row's text; a name that is a
     * mobile number is masked.
     */
    @Override
    public void bindData(CommentDetailRemarkBean data) {
        remarkBean = data;
        String userName = data.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            if (PhoneUtil.isMobileNO(userName)) {
                userName = ReplacePhoneUtil.getReplacePhone(userName);
            }
            remarkName_View.setText(userName);
        } else {
            remarkName_View.setText("");
        }


        if (!TextUtils.isEmpty(data.getContents())) {
            remark_content.setText(data.getContents());
        } else {
            remark_content.setText("");
        }

        // createTime must parse as a millisecond count; Long.parseLong throws
        // NumberFormatException on text that is null or not a number.
        long data1 = Long.parseLong(data.getCreateTime());
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String format = sdf.format(new Date(data1));
        // Every row gets the same comment_head drawable.
        remarkHead_View.setImageResource(R.drawable.comment_head);
        // SimpleDateFormat.format does not return null, so the time text is always set.
        if (format != null) {
            remarkItem_tiem.setText(format);
        }

    }
}
