/*
 * Shows a list of StoreInfo entries, one BasicAddressAdapterItem row each, and hands a tapped
 * entry to the activity that hosts it. setStoreData keeps its own reference to the list it passes
 * to the base class, so a row position maps straight back to the StoreInfo at that index.
 */
package com.belmera.usedcar.fragment.index;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.belmera.usedcar.bean.BasicAddressAdapterItem;
import com.belmera.usedcar.bean.StoreInfo;
import com.belmera.usedcar.ui.CarMapActivity;
import com.belmera.usedcar.ui.MapSearchActivity;

import java.util.List;

/**
 * 首页搜索地址
 */
public class BasicAddressListFragment extends AbsBaseListFragment {

    private List<StoreInfo> mData;


    public static BasicAddressListFragment newInstance() {
        return new BasicAddressListFragment();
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
        return new BasicAddressAdapterItem();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setFragmentStatus(3);
    }

    /**
     * 设置数据
     */
    public void setStoreData(List<StoreInfo> data){
        // The list is kept here so that onItemClick can turn a row position into its StoreInfo.
        this.mData = data;
        setData(data);
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // In a CarMapActivity the tapped store goes to showNearStore, and in a MapSearchActivity
        // it goes to postAddressEvent. In any other host the tap does nothing.
        if (getActivity() instanceof  CarMapActivity){
            ((CarMapActivity) getActivity()).showNearStore(mData.get(position));
        }else if (getActivity() instanceof  MapSearchActivity){
           ((MapSearchActivity) getActivity()).postAddressEvent(mData.get(position));
        }
    }
}
