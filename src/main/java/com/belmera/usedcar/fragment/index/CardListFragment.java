/*
 * Fills a card list, rendered by Card rows with header and footer layout 0, with nine identical
 * fixed CardInfo entries when init runs.
 */
package com.belmera.usedcar.fragment.index;

import android.os.Bundle;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseCardListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型列表页
 *
 */

public class CardListFragment extends AbsBaseCardListFragment {


    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return new Card();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // The list is rebuilt on every init, so a recreated fragment shows the same nine entries
        // again rather than any saved state. setData runs before setFragmentStatus, which means
        // the rows are in place when the status changes.
        List<CardInfo> result = new ArrayList<>();
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        result.add(new CardInfo("雪铁龙C5 2011款 2.3L", "2011年6月", "2万公里"));
        setData(result);
        setFragmentStatus(3);
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }
}
