/*
 * Shows one series' models grouped by year in an expandable list and completes the selection when
 * a model is tapped. newInstance copies the series id, manufacturer id and phone from the intent
 * into static fields. init then queues a CarDetailsApi for them and installs the child-click
 * listener, and setSeriesData hands the returned year groups to the base list. A tap fills the
 * details data of CarTypeChooseActivity, posts it as a CarDetailsEvent and finishes the activity.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseExpandableListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.api.CarDetailsApi;
import com.belmera.usedcar.bean.CarDetailBean;
import com.belmera.usedcar.bean.CarDetailInfoBean;
import com.belmera.usedcar.bean.CarDetailInfoBean;
import com.belmera.usedcar.ui.CarTypeChooseActivity;

import java.util.List;

/**
 * 按年份分组的车型列表
 */
public class CarDetailsFragment extends AbsBaseExpandableListFragment {

    private List<CarDetailInfoBean> mList;
    /**
     * 车系的id
     */
    private static String mCarSeriesId;
    /**
     * 厂商的id
     */
    private static String mCarManuId;
    private static String mPhone;
    /**
     * 记录ListView中item的类型
     * 年份与详情
     */
    private final int YEAR = 0;
    private final int DETAILS = 1;
    private List<CarDetailInfoBean> carDetailInfoBeanList;
    private String years;

    public static CarDetailsFragment newInstance(Intent intent) {

        CarDetailsFragment carDetailsFragment = new CarDetailsFragment();
        if (intent != null) {
            mCarSeriesId = intent.getStringExtra("seriesId");
            mCarManuId = intent.getStringExtra("manuId");
            mPhone = intent.getStringExtra("phone");
        }

        return carDetailsFragment;
    }


    /**
     * A null list is ignored and keeps the current rows. Each element becomes one year group, and
     * its series list supplies the child rows.
     */
    public void setSeriesData(List<CarDetailInfoBean> list) {
        if (list != null) {
            carDetailInfoBeanList = list;
            setData(carDetailInfoBeanList);
            getListView().setDividerHeight(0);
        }
    }




    private void onItemClick() {
        getListView().setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int j, long l) {
                // i is the group position and j the child position. The group bean is read from
                // the base data, and element j of its series list is read as a CarDetailBean.
                CarDetailInfoBean carDetailInfoBean = (CarDetailInfoBean) getData().get(i);

                if (carDetailInfoBean != null) {
                    // A group without a series list consumes the tap but changes nothing.
                    if (carDetailInfoBean.getSeriesList() != null) {
                        String year = carDetailInfoBean.getYear();
                        String carName = ((CarDetailBean) carDetailInfoBean.getSeriesList().get(j)).getCarName();
                        String carId = ((CarDetailBean) carDetailInfoBean.getSeriesList().get(j)).getCarId();
                        String carPrice = ((CarDetailBean) carDetailInfoBean.getSeriesList().get(j)).getNewCarPrice();
                        ((CarTypeChooseActivity) getActivity()).getDetailsData().setCarName(carName);
                        ((CarTypeChooseActivity) getActivity()).getDetailsData().setCarId(carId);
                        ((CarTypeChooseActivity) getActivity()).getDetailsData().setNewCarPrice(carPrice);
                        ((CarTypeChooseActivity) getActivity()).getDetailsData().setYear(year);
                        CarDetailsEvent carDetailsEvent=new CarDetailsEvent();
                        // The event carries the activity's own details object, which holds the
                        // brand written by the brand list plus the model fields set above. The
                        // activity finishes only after the post.
                        carDetailsEvent.setData(((CarTypeChooseActivity)getActivity()).getDetailsData());
                        eventPost(carDetailsEvent);
                        getActivity().finish();
                    }
                }

                // Returning true marks the click as handled even when nothing was selected.
                return true;
            }
        });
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
    protected AbsAdapterItem getAbsAdapterItem() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.inject(this, getActivity());
        setFragmentStatus(1);


        requestCarDetails();

        onItemClick();

    }

    private void requestCarDetails() {
        // A null or empty phone selects the four-argument CarDetailsApi constructor. Otherwise the
        // phone is passed as a fifth argument.
        if(TextUtils.isEmpty(mPhone)){
            APIHelper.getInstance().putNewAPI(new CarDetailsApi(this, mCarSeriesId, mCarManuId, 0));
        }else{
            APIHelper.getInstance().putNewAPI(new CarDetailsApi(this, mCarSeriesId, mCarManuId, 0, mPhone));

        }
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected AbsAdapterItem getAbsGroupAdapterItem() {
        return new CarDetailsYearAdapter();
    }

    @Override
    protected AbsAdapterItem getAbsChildeAdapterItem() {
        return new CarDetailsAdapterItem();
    }

    @Override
    protected void onNoNetworkClick(View view) {
        setFragmentStatus(1);
        requestCarDetails();
    }
}
