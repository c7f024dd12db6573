/*
 * Shows a list of StoreInfo items, each drawn by AddressAdapterItem, and reports a tapped item to
 * the listener given through setOnSelected. setStoreData supplies the list both shown and kept in
 * mData, since a click looks up its item in mData by list position.
 */
package com.belmera.usedcar.fragment.index;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseDynamicListFragment;
import com.belmera.usedcar.bean.AddressAdapterItem;
import com.belmera.usedcar.bean.StoreInfo;

import java.util.ArrayList;
import java.util.List;

public class ServiceAddressListFragment extends AbsBaseDynamicListFragment {

    private OnSelectedListener onSelectedListener;

    private List<StoreInfo> mData;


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
        return new AddressAdapterItem();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setFragmentStatus(3);
    }

    public void setStoreData(List<StoreInfo> data) {
        // A null or empty list replaces the previous list with an empty one, on screen and in mData.
        if (data == null || data.size() < 1) {
            data = new ArrayList<StoreInfo>();
        }
        mData = data;//保存数据供条目点击使用
        setData(data);
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (onSelectedListener != null) {
            // Without a listener the click is dropped; with one, position indexes mData, so
            // setStoreData must have run first.
            onSelectedListener.OnSelected(mData.get(position));
        }

    }

    public void setOnSelected(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {
        void OnSelected(StoreInfo storeInfo);
    }
}
