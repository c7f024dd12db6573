/*
 * Shows the brand picker as one flat list of letter headings, each followed by its brands.
 * setBrandList flattens the grouped brands into that list, hands it to the base list and puts a
 * hot-brand fragment into the header container. init queues a CarBrandApi request built with this
 * fragment. getPosition and setSelceted let a caller jump to a letter. Tapping a brand stores it
 * in the host CarTypeChooseActivity and pushes CarSeriesFragment.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarBrandApi;
import com.belmera.usedcar.bean.CarBrandGroupInfo;
import com.belmera.usedcar.bean.CarBrandInfoBean;
import com.belmera.usedcar.bean.CarBrandInfoHotBean;
import com.belmera.usedcar.bean.CarBrandLetterBean;
import com.belmera.usedcar.ui.CarTypeChooseActivity;
import com.belmera.usedcar.utils.NetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆的品牌的列表
 */
public class CarBrandChooseListFragment extends AbsBaseListFragment {

    /**
     * Flattened rows shared by the view-type, click and position lookups. It stays null until
     * setBrandList receives a non-null list.
     */
    private List<CarBrandLetterBean> mBrandList;
    private List<CarBrandInfoHotBean> mBrandHotList;
    /**
     * 记录ListView中item的类型
     * A B C D等的图标，
     */
    private final int LETTER = 0;
    /**
     * 品牌
     */
    private final int BRAND = 1;

    private String mLetter;

    public static CarBrandChooseListFragment newInstance() {
        CarBrandChooseListFragment carBrandListFragment = new CarBrandChooseListFragment();
        return carBrandListFragment;
    }

    /**
     * A null list is ignored and leaves the earlier rows in place. A null hot list only skips the
     * header fragment.
     */
    public void setBrandList(List<CarBrandGroupInfo> list, List<CarBrandInfoHotBean> listhot) {
        if (list != null) {

            mBrandHotList = listhot;
            // Rebuilt on every call. Group A with one brand and group B with two give five rows:
            // A, brand, B, brand, brand.
            mBrandList = new ArrayList<>();
            for (CarBrandGroupInfo carBrandInfoMergeIos : list) {
                CarBrandLetterBean letter = new CarBrandLetterBean(carBrandInfoMergeIos.getFirstByte(), null, LETTER);
                mBrandList.add(letter);
                List<CarBrandInfoBean> carBrandInfoBean = carBrandInfoMergeIos.getList();
                for (CarBrandInfoBean brandInfoBean : carBrandInfoBean) {
                    CarBrandLetterBean brandInfo = new CarBrandLetterBean(null, brandInfoBean, BRAND);
                    mBrandList.add(brandInfo);
                }
            }
            // The rows are set before the header step, so they appear even when no activity is
            // attached and addHeadFragment does nothing.
            setData(mBrandList);
            addHeadFragment(mBrandHotList);
            getListView().setDividerHeight(0);
        }
    }


    /**
     * Each call replaces any hot-brand fragment in the container with a new one under tag "ONE". commitAllowingStateLoss avoids
     * the exception a plain commit throws once the activity state is saved.
     */
    private void addHeadFragment(List<CarBrandInfoHotBean> mBrandHotList) {
        if (mBrandHotList!=null && getActivity()!=null) {
            CarHotBrandChooseListFragment fragment = new CarHotBrandChooseListFragment(mBrandHotList);
            if (fragment !=null && getActivity()!=null){
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction tx = fm.beginTransaction();
                tx.replace(R.id.car_brand_hot_choose_llyt, fragment,"ONE");
                tx.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Position 0 is the header row, so it is ignored, and every other position is shifted back
        // by one to index mBrandList. Tapping position 1 reads mBrandList[0].
        if (position != 0) {
            int mPosition = position - 1;
            if (mBrandList.get(mPosition).getType() != LETTER) {
                String brandID = mBrandList.get(mPosition).getBrands().getBrandID();
                String brandName = mBrandList.get(mPosition).getBrands().getBrandName();
                String brandLogo = mBrandList.get(mPosition).getBrands().getBrandLogo();
                ((CarTypeChooseActivity) getActivity()).getDetailsData().setBrandID(brandID);
                ((CarTypeChooseActivity) getActivity()).getDetailsData().setBrandName(brandName);
                ((CarTypeChooseActivity) getActivity()).getDetailsData().setCarIcon(brandLogo);
                // The brand is written into the activity's shared details data and also passed as
                // the extras brandId, brandName and brandLogo to the CarSeriesFragment pushed on
                // the back stack. Both steps require the host to be a CarTypeChooseActivity.
                Intent intent = new Intent();
                intent.putExtra("brandId", brandID);
                intent.putExtra("brandName", brandName);
                intent.putExtra("brandLogo", brandLogo);
                ((CarTypeChooseActivity) getActivity()).addToBackStackFragment(CarSeriesFragment.newInstance(intent));
            }
        }


    }

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        return null;
    }

    /**
     * Maps a view type to a row renderer. Any type other than LETTER or BRAND yields null.
     */
    @Override
    protected AbsAdapterItem getAbsAdapterItem(int type) {
        AbsAdapterItem<CarBrandLetterBean> item = null;
        switch (type) {
            case LETTER:
                item = new CarBrandLetterAdapterItem();
                break;
            case BRAND:
                item = new CarBrandAdapterItem();
                break;
        }
        return item;

    }

    @Override
    protected int getAbsItemViewType(int position) {
        // The type comes from the stored bean at that index. Before the list is set, every
        // position reports LETTER (0).
        return mBrandList != null ? mBrandList.get(position).getType() : 0;

    }

    @Override
    protected int getAbsViewTypeCount() {
        // Two types, LETTER (0) and BRAND (1). Each type returned above must stay below this
        // count.
        return 2;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        getActivity().setTitle("车辆选择");

        // Without a connection the status ends at 5 and no request is sent. Otherwise it is set to
        // 1 and a CarBrandApi built with this fragment is queued.
        setFragmentStatus(3);
        if (!NetUtil.isConnnected(getActivity())) {
            setFragmentStatus(5);
        } else {
            setFragmentStatus(1);
            APIHelper.getInstance().putNewAPI(new CarBrandApi(this));
        }
    }

    @Override
    protected void onInitHeader(View view) {
        super.onInitHeader(view);

    }

    @Override
    protected int getHeaderLayout() {
        return R.layout.brand_listview_header;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.car_brand_choose_listview;
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    public List<CarBrandLetterBean> getBrandList() {
        return mBrandList;
    }

    /**
     * Returns the position of the heading for letter, compared case-insensitively. It counts every
     * earlier row and adds one for the header that onItemClick also skips. With rows A, brand,
     * brand, B and letter "b", the count reaches 3 before B matches, so 4 is returned. An empty
     * letter or a null list gives 0, and no match gives the row count.
     */
    public int getPosition(String letter) {

        List<CarBrandLetterBean> carBrandLetterList = getBrandList();
        int posetion = 0;
        if (!TextUtils.isEmpty(letter)) {
            if (carBrandLetterList == null) {
                return posetion;
            }
            for (CarBrandLetterBean carBrandLetterBean : carBrandLetterList) {
                  /*确保不为空  null 与只有一位的时候的无法判断处理*/
                if (carBrandLetterBean.getLetter() != null && !"null".equals(carBrandLetterBean.getLetter())) {
                    if (carBrandLetterBean.getLetter().toLowerCase().equals(letter.toLowerCase())) {
                        L.i("getPosition=letter=" + letter + "==currentLetter==" + carBrandLetterBean.getLetter() + "==position==" + posetion);
                        return ++posetion;
                    }
                    posetion++;
                } else {
                    // Rows without a usable letter, including every brand row, still advance the
                    // count so it stays aligned with the list indexes.
                    posetion++;

                }

            }

        }
        return posetion;
    }

    @Override
    protected void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
        // Retries the same request as init without rechecking the connection.
        setFragmentStatus(1);
        APIHelper.getInstance().putNewAPI(new CarBrandApi(this));
    }

    /**
     * Applies no offset, so it expects a value such as getPosition's that already counts the
     * header row.
     */
    public void setSelceted(int position) {
        getListView().setSelection(position);
    }
}
