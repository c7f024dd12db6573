/*
 * Shows up to two recent comments, each with its text and time, and opens a comment's detail
 * screen when its row is tapped. init binds the views and asks APIHelper for the first page
 * through CommentBaseApi, and onResume asks again. setLoveCarData takes a comment list, fills the
 * rows and keeps each comment id for onClick. The "more" view hands off to startDiscuzActivity on
 * the IndexActivity that is the parent of the hosting activity.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CommentBaseApi;
import com.belmera.usedcar.bean.CommentItemListBean;
import com.belmera.usedcar.ui.CommentDetailActivity;
import com.belmera.usedcar.ui.IndexActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TalkingFragment extends AbsBaseFragment {
    /**
     * Page sent with every request; only the first page is ever asked for.
     */
    private static final String FIRSTPAGE = "1";
    @InjectView(R.id.first_tv)
    TextView firstTv;
    @InjectView(R.id.second_tv)
    TextView secondTv;
    @InjectView(R.id.love_car_say_time_tv)
    TextView sayTime1Tv;
    @InjectView(R.id.love_car_say_time2_tv)
    TextView sayTime2Tv;
    /**
     * Ids of the shown comments, used by onClick; id2 stays null until a list with at least two
     * comments has arrived, which is why the second row checks it.
     */
    String id1;
    String id2;
    /**
     * Last formatted time: requestTime writes it and the caller reads it on the next line.
     */
    String date;

    @Override
    protected int getContentLayout() {
        return R.layout.love_cars_talking_fg;
    }

    @OnClick({R.id.cheyishuo_more_tv, R.id.second_tv, R.id.first_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cheyishuo_more_tv:
                ((IndexActivity) getActivity().getParent()).startDiscuzActivity();
                break;
            case R.id.second_tv:
                if (id2 != null) {
                    CommentDetailActivity.startCommentDetailActivity(getActivity(), id2);
                }
                break;
            case R.id.first_tv:
                CommentDetailActivity.startCommentDetailActivity(getActivity(), id1);
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.inject(this, contentView);
        APIHelper.getInstance().putNewAPI(new CommentBaseApi(this, FIRSTPAGE));
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    public void onResume() {
        // The same request as in init, so the comments are fetched again each time the fragment
        // resumes.
        APIHelper.getInstance().putNewAPI(new CommentBaseApi(this, FIRSTPAGE));
        super.onResume();
    }

    public void setLoveCarData(List<CommentItemListBean> bean) {
        if (bean == null || bean.size() < 1) {
            return;
        }
        // Only a non-empty list moves the fragment to status 3; a null or empty list leaves the
        // screen unchanged.
        setFragmentStatus(3);
        firstTv.setText(bean.get(0).getContents());
        id1 = bean.get(0).getId();
        // requestTime stores its result in date, so it must run before date is read below.
        requestTime(bean.get(0).getCreateTime());
        sayTime1Tv.setText(date);
        // The second row is filled only when two or more comments exist; otherwise it keeps
        // whatever it showed before.
        if (bean.size() > 1) {
            secondTv.setText(bean.get(1).getContents());
            id2 = bean.get(1).getId();
            requestTime(bean.get(1).getCreateTime());
            sayTime2Tv.setText(date);
            L.i("logo:爱车界面车易说成功显示:" + bean.get(0).getContents() + bean.get(1).getContents());
        }

    }

    /**
     * Parses createTime as epoch milliseconds and formats it in the device's default time zone as
     * month-day, four spaces, then 24-hour time. A non-numeric string makes parseLong throw.
     */
    private String requestTime(String createTime) {
        long timLong = Long.parseLong(createTime);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd    HH:mm");
        date = sdf.format(new Date(timLong));
        return date;
    }
}
