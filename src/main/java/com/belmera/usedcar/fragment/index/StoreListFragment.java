/*
 * Lists StoreInfo items and routes taps to the host activity: a row tap shows the store on a
 * CarMapActivity, or posts it as an address event from a MapSearchActivity. Each row is built by a
 * StoreAdapterItem holding an OnStoreClickListener, whose dispatch handles the phone and
 * navigation actions by type.
 */
package com.belmera.usedcar.fragment.index;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.belmera.usedcar.bean.StoreAdapterItem;
import com.belmera.usedcar.bean.StoreInfo;
import com.belmera.usedcar.ui.CarMapActivity;
import com.belmera.usedcar.ui.MapSearchActivity;
import com.belmera.usedcar.utils.XEDialogUtils;

import java.util.List;

public class StoreListFragment extends AbsBaseListFragment {

    public static StoreListFragment newInstance() {
        StoreListFragment fragment = new StoreListFragment();
        return fragment;
    }


    private List<StoreInfo> mData;

    /**
     * Action codes compared in dispatch; any other value does nothing there.
     */
    public static int TEL = 1;
    public static int NAV = 2;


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
        return new StoreAdapterItem(new OnStoreClickListener());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setFragmentStatus(3);
    }

    /**
     * Keeps the list as given, without a null check; row clicks index into it by position.
     */
    public void setStoreData(List<StoreInfo> data) {
        mData = data;//保存数据供条目点击使用
        setData(data);
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A host of any other activity type ignores the tap.
        if (getActivity() instanceof CarMapActivity) {
            ((CarMapActivity) getActivity()).showNearStore(mData.get(position));
        } else if (getActivity() instanceof MapSearchActivity) {
            ((MapSearchActivity) getActivity()).postAddressEvent(mData.get(position));
        }
    }

    /**
     * An inner class, so dispatch can reach the fragment's activity through getActivity.
     */
    public class OnStoreClickListener implements View.OnClickListener {

        StoreInfo storeInfo;

        int type;

        OnStoreClickListener() {
        }

        @Override
        public void onClick(View v) {
        }

        public void dispatch(int type, StoreInfo storeInfo) {
            this.type = type;
            this.storeInfo = storeInfo;
            // TEL needs a store to read a number from, so a null store shows an error toast
            // instead of the call dialog. NAV acts only when the host is a CarMapActivity.
            if (type == TEL) {
                if (storeInfo == null) {
                    ToastHelper.getInstance().showToast("门店信息有误");
                } else {
                    XEDialogUtils.showDialogCallNumber(getActivity(), storeInfo.getTelephone());
                }
            } else if (type == NAV) {
                if (getActivity() instanceof CarMapActivity) {
                    ((CarMapActivity) getActivity()).showNearStore(storeInfo);
                }
            }
        }
    }
}
