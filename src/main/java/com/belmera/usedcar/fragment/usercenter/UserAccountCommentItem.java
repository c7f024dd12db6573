/*
 * Shows one comment in a list. init binds the views of commentlist_item_layout, then bindData
 * writes the model's user name, contents, remark text, remark and like counts, a formatted
 * creation time and a like icon into them. bindData depends on init having run on the same
 * inflated row, since every field it touches is injected there.
 */
package com.belmera.usedcar.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CommentItemListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserAccountCommentItem extends AbsAdapterItem<CommentItemListBean> implements View.OnClickListener{

    @InjectView(R.id.commentName_View)
    TextView commentName_View;
    @InjectView(R.id.commentHead_View)
    ImageView commentHead_View;
    @InjectView(R.id.commentItem_tiem)
    TextView commentItem_tiem;
    @InjectView(R.id.comment_content)
    TextView comment_content;//评论内容
    @InjectView(R.id.comment_show)
    TextView comment_show;//评论展示
    @InjectView(R.id.commentcount)
    TextView commentcount;//评论个数
    @InjectView(R.id.comment_zan)
    ImageView comment_zan;//点赞
    @InjectView(R.id.zancount)
    TextView zancount;

    UserAccountCommentFragment listFragment;
    /**
     * Last model bound; each bindData replaces it, so it tracks what the row currently shows.
     */
    CommentItemListBean commentItemListBean;

    public UserAccountCommentItem(UserAccountCommentFragment fragment){
        listFragment=fragment;
    }

    @Override
    public int getItemLayout() {
        return R.layout.commentlist_item_layout;
    }

    @Override
    public void bindData(CommentItemListBean model) {
        //绑定数据
        commentItemListBean=model;
        commentName_View.setText(model.getUserName());
        comment_content.setText(model.getContents());
        comment_show.setText(model.getRemarkContents());
        commentcount.setText(model.getRemarkCount());
        zancount.setText(model.getLikeCount());
        comment_zan.setOnClickListener(this);
        // getCreateTime must be a decimal count of milliseconds since the epoch; null or
        // non-numeric text makes parseLong throw NumberFormatException and stops binding here. The
        // pattern uses a 24-hour clock and the device's default time zone.
        long time=Long.parseLong(model.getCreateTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(new Date(time));
        commentItem_tiem.setText(date);

        // Only the exact string "1" picks the lit icon; "0" or any other text picks the dark one,
        // and a null like state throws here.
        if (commentItemListBean.getLikeState().equals("1")){
            comment_zan.setImageResource(R.drawable.commentzan_light);
        }else {
            comment_zan.setImageResource(R.drawable.commentzan_dark);
        }

    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this,rootView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }
}
