/*
 * Lets the user pick a booking time slot over three days. init reads the int store id from the
 * activity intent and queues SubscribeTimeApi. setSubscribeTimeData takes the first three day
 * entries: it labels the tabs, fills one ListView per day with SubscribeTimeAdapter and attaches
 * item listeners. A tab click slides the indicator line, recolors the tabs and shows only that
 * day's list. Picking a slot whose state is non-zero posts a SubscribeTimeEvent with "date
 * timeSpan" and finishes the host activity.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.adapter.SubscribeTimeAdapter;
import com.belmera.usedcar.api.SubscribeTimeApi;
import com.belmera.usedcar.bean.SubscribeTimeInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectSubscribeTimeFragment extends AbsBaseFragment {

    /**
     * Dates of response entries 0, 1 and 2, used as tab labels and as the prefix of the posted
     * time string.
     */
    private String dateToday;
    private String dateTomorrow;
    private String dateAfterTomorrow;
    @InjectView(R.id.tab_subscribe_tv_left)
    TextView tabSubscribeTvLeft;
    @InjectView(R.id.tab_subscribe_tv_center)
    TextView tabSubscribeTvCenter;
    @InjectView(R.id.tab_subscribe_tv_right)
    TextView tabSubscribeTvRight;
    @InjectView(R.id.tab_iv_line)
    ImageView tabIvLine;

    /**
     * Filled in initTab and indexed by tab number 0 to 2, so changeSubscribe can recolor the tabs
     * in a loop.
     */
    private TextView[] tabTvArray = new TextView[3];

    @InjectView(R.id.lv_subscribe_left)
    ListView lvSubscribeLeft;
    @InjectView(R.id.lv_subscribe_center)
    ListView lvSubscribeCenter;
    @InjectView(R.id.lv_subscribe_right)
    ListView lvSubscribeRight;

    private int bmpW;// 横线图片宽度
    /**
     * offset and oneOffset are computed in initTabImage. currIndex is the tab the indicator now
     * sits on and is the start point of the next slide.
     */
    private int offset = 0;// 图片移动的偏移量
    private int oneOffset = 0;
    private int currIndex = 0;// 前一个页面的编号，当前页面的编号

    //将时间区间按日期放入list中
    private List<SubscribeTimeInfo.TimeSpaceListEntity> listDayToday;
    private List<SubscribeTimeInfo.TimeSpaceListEntity> listDayTomorrow;
    private List<SubscribeTimeInfo.TimeSpaceListEntity> listDayAfterTomorrow;

    /**
     * Filled only in initListData, in tab order. Until data arrives its entries are null, so tab
     * clicks depend on setSubscribeTimeData having run.
     */
    private ListView[] listArray = new ListView[3];

    /**
     * storeId is the intent extra key; getStoreId holds the id read under it.
     */
    public static final String storeId="storeId";
    private int getStoreId;

    public SelectSubscribeTimeFragment() {
    }

    @Override
    public void setFragmentType(int paramInt) {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.select_subscribe_time_fg;
    }

    @Override
    protected void init(Bundle paramBundle, View paramView) {
        ButterKnife.inject(this, getActivity());
        // getIntExtra returns 0 when the extra is absent, and that 0 is then requested and reused
        // by the retry.
        getStoreId = getActivity().getIntent().getIntExtra(storeId,0);
        requestSubscribeTimeApi(getStoreId);
    }

    private void requestSubscribeTimeApi(int getStoreId) {
        APIHelper.getInstance().putNewAPI(new SubscribeTimeApi(this,getStoreId));
    }

    /**
     * The response must hold at least three entries, or get(1) or get(2) throws
     * IndexOutOfBoundsException. Any entries past the third are ignored.
     */
    public void setSubscribeTimeData(List<SubscribeTimeInfo> paramTitle) {

        L.i("----subscribeTime--setData--"+paramTitle.get(0).getDate());
        dateToday = paramTitle.get(0).getDate();
        dateTomorrow = paramTitle.get(1).getDate();
        dateAfterTomorrow = paramTitle.get(2).getDate();
        initTab(dateToday,dateTomorrow,dateAfterTomorrow);
        listDayToday = new ArrayList<>();
        listDayTomorrow = new ArrayList<>();
        listDayAfterTomorrow = new ArrayList<>();
        listDayToday = paramTitle.get(0).getTimeSpaceList();
        listDayTomorrow = paramTitle.get(1).getTimeSpaceList();
        listDayAfterTomorrow = paramTitle.get(2).getTimeSpaceList();

        // The lists are shown before the status is switched to 3.
        initListData(listDayToday,listDayTomorrow,listDayAfterTomorrow);
        setFragmentStatus(3);
    }

    private void initListData(List<SubscribeTimeInfo.TimeSpaceListEntity> listDayToday,List<SubscribeTimeInfo.TimeSpaceListEntity> listDayTomorrow
            ,List<SubscribeTimeInfo.TimeSpaceListEntity> listDayAfterTomorrow) {

        // Order must match the tab indexes used by onSubscribeClick: 0 left, 1 center, 2 right.
        listArray[0] = lvSubscribeLeft;
        listArray[1] = lvSubscribeCenter;
        listArray[2] = lvSubscribeRight;

        SubscribeTimeAdapter timeAdapterLeft =new SubscribeTimeAdapter(getActivity(),listDayToday);
        lvSubscribeLeft.setAdapter(timeAdapterLeft);
        SubscribeTimeAdapter timeAdapterCenter =new SubscribeTimeAdapter(getActivity(),listDayTomorrow);
        lvSubscribeCenter.setAdapter(timeAdapterCenter);
        SubscribeTimeAdapter timeAdapterRight =new SubscribeTimeAdapter(getActivity(),listDayAfterTomorrow);
        lvSubscribeRight.setAdapter(timeAdapterRight);
        setItemClickListener(listDayToday,listDayTomorrow,listDayAfterTomorrow);
    }

    /**
     * Each listener captures the list it was given. A later setSubscribeTimeData call installs new
     * listeners over the old ones.
     */
    private void setItemClickListener(final List<SubscribeTimeInfo.TimeSpaceListEntity> listDayToday
            , final List<SubscribeTimeInfo.TimeSpaceListEntity> listDayTomorrow
            , final List<SubscribeTimeInfo.TimeSpaceListEntity> listDayAfterTomorrow) {

        lvSubscribeLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int time_status;
                time_status = listDayToday.get(position).getState();
                // A slot with state 0 ignores the tap; any other state selects it.
                if (time_status!=0){
                    sendSubscribeTimeEvent(position,listDayToday,dateToday);
                }
            }
        });

        lvSubscribeCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int time_status;
                time_status = listDayTomorrow.get(position).getState();
                if (time_status!=0){
                    sendSubscribeTimeEvent(position,listDayTomorrow,dateTomorrow);
                }
            }
        });

        lvSubscribeRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int time_status;
                time_status = listDayAfterTomorrow.get(position).getState();
                if (time_status!=0){
                    sendSubscribeTimeEvent(position,listDayAfterTomorrow,dateAfterTomorrow);
                }
            }
        });
    }

    /**
     * Posts the date and the slot's time span joined by one space: for date "D" and span "S" the
     * event data is "D S". The host activity is then finished, closing the picker.
     */
    private void sendSubscribeTimeEvent(int position, List<SubscribeTimeInfo.TimeSpaceListEntity> listDay,String date) {
        SubscribeTimeEvent subscribeTimeEvent = new SubscribeTimeEvent();
        subscribeTimeEvent.setData(date+" "+listDay.get(position).getTimeSpace());
        eventPost(subscribeTimeEvent);
        getActivity().finish();
    }

    private void initTab(String dateToday, String dateTomorrow, String dateAfterTomorrow) {
        // The left tab gets a fixed label instead of dateToday; dateToday is still used as the
        // prefix of the posted time.
        tabSubscribeTvLeft.setText("今天");
        tabSubscribeTvCenter.setText(dateTomorrow);
        tabSubscribeTvRight.setText(dateAfterTomorrow);
        tabTvArray[0] = tabSubscribeTvLeft;
        tabTvArray[1] = tabSubscribeTvCenter;
        tabTvArray[2] = tabSubscribeTvRight;
        initTabImage();
    }

    /**
     * Centers the indicator in one third of the screen. With a 1080 px screen and a 120 px line:
     * offset = (1080/3 - 120)/2 = 120, and oneOffset = 120*2 + 120 = 360, exactly one tab width.
     * Integer division drops any remainder, and a line wider than a third gives a negative offset.
     */
    private void initTabImage() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.tab_line)
                .getWidth();// 获取横线宽度
        offset = (screenW / 3 - bmpW) / 2;// 计算偏移量
        oneOffset = offset * 2 + bmpW ;// 每次偏移位置
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        tabIvLine.setImageMatrix(matrix);// 设置动画初始位置
    }


    /**
     * Each tab first moves the indicator and then shows its list, with the same index for both
     * calls.
     */
    @OnClick({R.id.tab_subscribe_tv_left,R.id.tab_subscribe_tv_center,R.id.tab_subscribe_tv_right})
    public void onSubscribeClick(View paramView) {
        switch (paramView.getId()){
            case R.id.tab_subscribe_tv_left:
                changeSubscribe(0);
                changeListView(0);
                break;
            case R.id.tab_subscribe_tv_center:
                changeSubscribe(1);
                changeListView(1);
                break;
            case R.id.tab_subscribe_tv_right:
                changeSubscribe(2);
                changeListView(2);
                break;
        }
    }

    /**
     * Exactly one list is VISIBLE; the other two are GONE, so they also take no layout space.
     */
    private void changeListView(int listNumber) {
        for (int i = 0; i < listArray.length; i++) {
            if (i==listNumber){
                listArray[i].setVisibility(View.VISIBLE);
            }else {
                listArray[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Slides from currIndex*oneOffset to tabNumber*oneOffset; with oneOffset 360, going from tab 0
     * to tab 2 moves 0 to 720. The animation does not move the view's layout position, so
     * fillAfter keeps the line at its end point. currIndex must be updated here so the next slide
     * starts where this one ended.
     */
    private void changeSubscribe(int tabNumber) {
        // 动画
        Animation animation = new TranslateAnimation(currIndex * oneOffset,
                oneOffset*tabNumber, 0, 0);
        currIndex = tabNumber;
        animation.setFillAfter(true);
        animation.setDuration(300);
        tabIvLine.startAnimation(animation);
        // The selected tab gets color_text_fc8825 and the others black.
        for (int i = 0; i < tabTvArray.length; i++) {
            if (tabNumber == i) {
                tabTvArray[i].setTextColor(getResources().getColor(R.color.color_text_fc8825));
            } else {
                tabTvArray[i].setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * The retry sets status 1 and sends the same store id read in init again.
     */
    @Override
    protected void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
        setFragmentStatus(1);
        requestSubscribeTimeApi(getStoreId);

    }
}
