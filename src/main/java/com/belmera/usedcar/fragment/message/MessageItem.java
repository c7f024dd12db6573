/*
 * One row of the message list. init binds the row's views through ButterKnife, and bindData then
 * fills the icon, title, content and time from a PushMessage, loading the image through
 * ImageHelper.
 */
package com.belmera.usedcar.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.PushMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 消息列表项
 */
public class MessageItem extends AbsAdapterItem<PushMessage> {

    @InjectView(R.id.message_item_icon_iv)
    ImageView messageItemIconIv;
    @InjectView(R.id.message_item_content_tv)
    TextView messageItemContentTv;
    @InjectView(R.id.message_item_title_tv)
    TextView messageItemTitleTv;
    @InjectView(R.id.message_item_time)
    TextView messageItemTimeTv;

    @Override
    public int getItemLayout() {
        return R.layout.message_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void bindData(PushMessage pushMessageBean) {
        // A null message leaves the row showing whatever it held before.
        if (pushMessageBean != null) {
            ImageHelper.getInstance().load(pushMessageBean.getImgUrl(), messageItemIconIv);
            messageItemTitleTv.setText(pushMessageBean.getTitle());
            messageItemContentTv.setText(pushMessageBean.getContent());
            // pushTime is a string of epoch milliseconds; Long.valueOf throws if it is not
            // numeric.
            messageItemTimeTv.setText(getTimeHM(Long.valueOf(pushMessageBean.getPushTime())));
        }

    }

    private String getTimeHM(Long pushMessageBeanTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm");
        Date messageDate = new Date(pushMessageBeanTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(messageDate);
        // Calendar months start at 0, hence the +1. For example, 5 March at 14:07 gives 3月5日 here,
        // and the " HH:mm" pattern appends " 14:07".
        String dateinfo = cal.get(Calendar.MONTH) + 1 + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日";
        return dateinfo + sdf.format(messageDate);
    }
}
