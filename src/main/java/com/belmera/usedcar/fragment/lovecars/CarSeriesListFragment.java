/*
 * A header-less list of car series. On a tap it stores the series id, manufacturer id and series
 * name in CarTypeChooseActivity's details data and pushes CarDetailsFragment with the ids. Data
 * arrives only through setSeriesData, and init does no loading of its own.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.belmera.usedcar.bean.CarSeriesBean;
import com.belmera.usedcar.ui.CarTypeChooseActivity;

import java.util.List;

public class CarSeriesListFragment extends AbsBaseListFragment {
    private List<CarSeriesBean> mList;
    private static String mCarBrandName;

    public static CarSeriesFragment newInstance(Intent intebt){
        CarSeriesFragment fragment = new CarSeriesFragment();
        return fragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        super.onItemClick(parent, view, position, id);
        // Maps the tapped row to mList index position - 1; for position 3 that is index 2.
        int mPosition = position - 1;
        String carSeriesId = mList.get(mPosition).getSeriasId();
        String carManuId = mList.get(mPosition).getManuId();
        ((CarTypeChooseActivity)getActivity()).getDetailsData().setSeriasId(carSeriesId);
        ((CarTypeChooseActivity)getActivity()).getDetailsData().setManuId(carManuId);
        ((CarTypeChooseActivity)getActivity()).getDetailsData().setSeriasName(mList.get(mPosition).getSeriasName());

        // Uses the same seriesId and manuId keys as CarSeriesFragment, so CarDetailsFragment
        // receives the same extras from either list.
        Intent intent = new Intent();
        intent.putExtra("seriesId",carSeriesId);
        intent.putExtra("manuId",carManuId);

        ((CarTypeChooseActivity)getActivity()).addToBackStackFragment(CarDetailsFragment.newInstance(intent));
    }


    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return new CarSeriesAdapterItem();
    }

    public void setSeriesData(List<CarSeriesBean> list) {
        if (list != null) {
            // Keeps the list for click lookups and passes it to the base list; a null list is
            // ignored and the old list stays.
            mList = list;
            setData(mList);
        }
    }

    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.inject(this, getActivity());
        setFragmentStatus(3);

    }

    @Override
    public void setFragmentType(int type) {

    }
}
