/*
 * Builds a tabbed pager screen from the fixed a_fragment_viewpager layout, which holds a tab strip
 * and a ViewPager. The pages, titles and counts come from the ViewPagerData list that a subclass
 * returns from getFragments. The adapter, and with it that list, is created in onActivityCreated,
 * before the strip is styled and before the subclass's initData runs. While resumed the fragment
 * is registered on the default EventBus: UpdateTitleCount events rewrite a tab's count badge and
 * TabIndex events switch pages. Both kinds of update go through the shared adapter list and then
 * refresh the strip.
 */
package com.velvimex.android.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvimex.android.base.components.viewpager.PagerSlidingTabStrip;
import com.velvimex.android.base.components.viewpager.TabIndex;
import com.velvimex.android.base.components.viewpager.UpdateTitleCount;
import com.velvimex.android.base.components.viewpager.ViewPagerData;
import com.belmera.usedcar.R;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 类介绍：带 Tab 的 ViewPager Fragment 基类
 */
public abstract class AbsViewPagerFragment extends Fragment {
    private static final String TAG = AbsViewPagerFragment.class
            .getSimpleName();

    private View mContentView;
    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private MyPagerAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mContentView = inflater.inflate(
                R.layout.a_fragment_viewpager, container,
                false);
        tabs = (PagerSlidingTabStrip) ButterKnife.findById(mContentView,
                R.id.tabs);
        pager = (ViewPager) ButterKnife.findById(mContentView, R.id.pager);
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager is used, so the page fragments belong to this fragment and
        // not to the activity.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // 4 dp gap between pages, truncated to whole pixels; at density 2.0 that is 8 px.
        final int pageMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        tabs.setViewPager(pager);
        //设置tab的value
        setTabsValue();

        initData();
    }


    /**
     * 设置tab的value
     */
    private void setTabsValue(){
        final int PXPS = 2;
        final int DPS = 16;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        tabs.setShouldExpand(true);// true:Tab等长显示 false:Tab长度变长 根据内容长度显示
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, dm));// 底部横线的高度
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(// 底部蓝色的高度
                TypedValue.COMPLEX_UNIT_DIP, 4, dm));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16 sp scaled by the user's font
        // setting; at a scaled density of 2.0 it becomes 32 px.
        tabs.setTextSize((int) TypedValue.applyDimension(
                PXPS, DPS, dm));// 字体大小
        tabs.setIndicatorColor(Color.parseColor("#51a3ff"));// 底部横线被选中的高亮颜色
        tabs.setSelectedTextColor(Color.parseColor("#51a3ff"));// 被选中的字色
        tabs.setTabBackground(0);
    }

    protected abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so events posted while the fragment is
        // paused are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 设置统计数值
     *
     * @param tab
     * @param count
     */
    protected void setTitleCount(String tab, String count) {
        // Every entry whose tab equals the given title is updated, so duplicate titles all get the
        // same count; an unmatched title changes nothing but still refreshes the strip.
        for (ViewPagerData viewPagerData : adapter.getViewPagerDatas()) {
            if (viewPagerData.tab.equals(tab)) {
                viewPagerData.count = count;
            }
        }
        tabs.notifyDataSetChanged();
    }

    protected void setIndex(int index) {
        pager.setCurrentItem(index);
    }

    /**
     * 刷新数据
     *
     * @param count
     */
    public void onEvent(UpdateTitleCount count) {
        setTitleCount(count.getIndex(), count.getCount());
    }

    public void onEvent(TabIndex tabIndex) {
        setIndex(tabIndex.getIndex());
    }

    protected void setTitleCount(int position, String count) {
        // position must be within the list size, or get throws IndexOutOfBoundsException.
        ViewPagerData viewPagerData = adapter.getData(position);
        viewPagerData.count = count;
        tabs.notifyDataSetChanged();
    }

    protected abstract ArrayList<ViewPagerData> getFragments();

    private final class MyPagerAdapter extends FragmentPagerAdapter implements
            PagerSlidingTabStrip.TitleCountTabProvider {

        /**
         * Initialised when the adapter is constructed, so getFragments is called once per
         * onActivityCreated and must already be able to return its pages.
         */
        ArrayList<ViewPagerData> viewPagerDatas = getFragments();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public ArrayList<ViewPagerData> getViewPagerDatas() {
            return viewPagerDatas;
        }

        public ViewPagerData getData(int position) {
            return viewPagerDatas.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return viewPagerDatas.get(position).tab;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getCount() {
            return viewPagerDatas.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance; FragmentPagerAdapter only asks for it when no fragment
            // for that position is attached yet.
            return viewPagerDatas.get(position).fragment;
        }

        @Override
        public String getPageCount(int position) {
            String count = viewPagerDatas.get(position).count;
            // An empty string is turned into null, so an empty count and a missing one look the
            // same to the tab strip.
            if (TextUtils.isEmpty(count)) {
                count = null;
            }
            return count;
        }
    }
}
