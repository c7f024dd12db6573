/*
 * Shows recommended stores. setStoreData fills the list and sets the status. Each row shows a name
 * and a recommended time. Tapping a row posts a CarStoreEvent holding that store on the default
 * EventBus, then finishes the host activity.
 */
package com.belmera.usedcar.fragment.subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.SubscribeCarStore;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 类介绍：推荐门店列表，点选门店后以 CarStoreEvent 发回预约页面并关闭
 */
public class SubscribeStoreListFragment extends AbsBaseListFragment {
    /**
     * Kept beside the adapter data so a click position can be turned back into its store.
     */
    private List<SubscribeCarStore> mStores;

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
        return new StoreItem();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setFragmentStatus(3);
    }

    @Override
    public void setFragmentType(int type) {
    }

    public void setStoreData(List<SubscribeCarStore> stores) {
        mStores = stores;
        setData(stores);
        // A null or empty list gives status 2; anything else gives status 3.
        setFragmentStatus(stores == null || stores.isEmpty() ? 2 : 3);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        CarStoreEvent event = new CarStoreEvent();
        // The list has no header (getHeaderLayout returns 0), so the click position equals the
        // store's index.
        event.setData(mStores.get(position));
        EventBus.getDefault().post(event);
        getActivity().finish();
    }

    /**
     * 一行门店：名称与推荐时间
     */
    static class StoreItem extends AbsAdapterItem<SubscribeCarStore> {
        private TextView nameTv;
        private TextView timeTv;

        @Override
        public int getItemLayout() {
            return R.layout.subscribe_store_list_item;
        }

        @Override
        public void init(View view) {
            nameTv = (TextView) view.findViewById(R.id.subscribe_store_name_tv);
            timeTv = (TextView) view.findViewById(R.id.subscribe_store_time_tv);
        }

        @Override
        public void bindData(SubscribeCarStore store) {
            nameTv.setText(store.getName());
            timeTv.setText("推荐时间：" + store.getRecommendDateTime());
        }
    }
}
