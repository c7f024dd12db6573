/*
 * Supplies AbsViewPagerFragment with four pages, each pairing a tab label with a new
 * SellCarFastFragment and returned in the order added. initData is empty, so this class loads no
 * data of its own.
 */
package com.belmera.usedcar.ui;

import com.velvimex.android.base.activity.AbsViewPagerFragment;
import com.velvimex.android.base.components.viewpager.ViewPagerData;
import com.belmera.usedcar.fragment.lovecars.SellCarFastFragment;

import java.util.ArrayList;

public class TestViewPagerFragment extends com.velvimex.android.base.activity.AbsViewPagerFragment  {


    @Override
    protected ArrayList<ViewPagerData> getFragments() {

        // A fresh list and fresh fragments are built on every call, so no fragment instance is
        // shared between pages or between calls.
        ArrayList<ViewPagerData> viewPagerDatas = new ArrayList<>();

        ViewPagerData viewPagerData1 = new ViewPagerData();
        viewPagerData1.tab = "你好你好你好你好";
        viewPagerData1.fragment = new SellCarFastFragment();

        ViewPagerData viewPagerData2 = new ViewPagerData();
        viewPagerData2.tab = "asdfasdf";
        viewPagerData2.fragment = new SellCarFastFragment();

        ViewPagerData viewPagerData3 = new ViewPagerData();
        viewPagerData3.tab = "zxcvzxcv";
        viewPagerData3.fragment = new SellCarFastFragment();

        ViewPagerData viewPagerData4 = new ViewPagerData();
        viewPagerData4.tab = "gggggggg";
        viewPagerData4.fragment = new SellCarFastFragment();


        viewPagerDatas.add(viewPagerData1);
        viewPagerDatas.add(viewPagerData2);
        viewPagerDatas.add(viewPagerData3);
        viewPagerDatas.add(viewPagerData4);

        return viewPagerDatas;
    }

    /**
     * Empty: the pages are fully defined by getFragments, and nothing else is prepared here.
     */
    @Override
    protected void initData() {

    }
}
