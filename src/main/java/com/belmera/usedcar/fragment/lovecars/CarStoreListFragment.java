/*
 * Shows the user's stored cars as a list whose rows come in two kinds: an editable row for order
 * state "0" and a status row for any other state. Each resume and each retry after a network
 * failure sends CarStoreApi, and the rows are supplied through setCarStoreData. Tapping a row
 * sends CarStoreHomeApi with that car's user car id; onResonse then posts a CarOrderEvent and
 * closes the host activity. Deletions go through requestDeleteCarStoreApi, and getCode reloads the
 * list when the result code is 0.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CarStoreApi;
import com.belmera.usedcar.api.CarStoreDeleteApi;
import com.belmera.usedcar.api.CarStoreHomeApi;
import com.belmera.usedcar.bean.CarOrderEvent;
import com.belmera.usedcar.bean.CarStoreInfoBean;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 	爱车仓库 汽车
 */
public class CarStoreListFragment extends AbsBaseListFragment {

	/**
	 * Shared with each editable row item; both getAbsItemViewType and requestCarApi index into it,
	 * so setCarStoreData must have run first.
	 */
	private List<CarStoreInfoBean> mCarInfoList;
	private final int CAR_STORE_STATUS = 1;
	private final int CAR_STORE_EDIT = 0;

	@Override
	protected int getHeaderLayout() {
		return 0;
	}

	@Override
	protected int getFooterLayout() {
		return 0;
	}

	@Override
	protected int getContentLayout() {
		return R.layout.car_store_list;
	}

	@Override
	protected AbsAdapterItem getAbsAdapterItem() {
		return null;
	}

	@Override
	protected int getAbsItemViewType(int position) {
		// The order state string is parsed as an integer, so "0" gives the editable row type 0 and
		// a state such as "3" gives the status row type 1; a non-numeric state makes
		// Integer.valueOf throw.
		return Integer.valueOf(mCarInfoList.get(position).getOrderState()) == 0 ? CAR_STORE_EDIT:CAR_STORE_STATUS;
	}

	@Override
	protected int getAbsViewTypeCount() {
		// Must cover both constants returned by getAbsItemViewType, CAR_STORE_EDIT (0) and
		// CAR_STORE_STATUS (1).
		return 2;
	}

	@Override
	protected AbsAdapterItem getAbsAdapterItem(int type) {
		AbsAdapterItem<CarStoreInfoBean> mAdapterItem = null;
		switch (type) {
			case CAR_STORE_STATUS:
				mAdapterItem = new CarStoreStatusAdapterItem();
				break;
			case CAR_STORE_EDIT:
				// Unlike the status row, the editable row gets this fragment and the current list.
				mAdapterItem = new CarStoreEditAdapterItem(this, mCarInfoList);
				break;
		}
		return mAdapterItem;
	}

	/**
	 * Rebinds the list reference, so editable rows created afterwards see the new list.
	 */
	public void setCarStoreData(List<CarStoreInfoBean> list) {
		mCarInfoList = null;
		mCarInfoList = list;
		setData(mCarInfoList);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		initLoadingDialog();
		ButterKnife.inject(getActivity());
		setFragmentStatus(1);
	}

	@Override
	protected int getEmptyLayout() {
		return R.layout.car_store_empty;
	}

	@Override
	public void setFragmentType(int type) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		requestCarApi(position);
	}

	@Override
	protected void onNoNetworkClick(View v) {
		setFragmentStatus(1);
		//  重新获取车仓库Api
		requestCarStoreApi();
	}

	private void requestCarStoreApi() {
		APIHelper.getInstance().putNewAPI(new CarStoreApi(this, 0));
	}

	@Override
	public void onResume() {
		// Reloads the store on every resume, so the list reflects changes made in other screens.
		APIHelper.getInstance().putNewAPI(new CarStoreApi(this, 0));
		super.onResume();
	}

	public void requestDeleteCarStoreApi(String evaluateId) {
		showLoading();
		APIHelper.getInstance().putNewAPI(new CarStoreDeleteApi(this, evaluateId, 0));
	}

	/**
	 * A code of 0 reloads the list and notifies CarOrderEvent subscribers; any other code shows
	 * the delete-failed text with dialog status 3, then dismisses it after a delay.
	 */
	public void getCode(int code) {
		if (code == 0) {
			requestCarStoreApi();
			postCarOrderEvent();
		} else {
			showDialogStatus(3, getActivity().getString(R.string.delete_love_car_fail));
			dialogDismissDelay();
		}
	}

	public void postCarOrderEvent() {
		CarOrderEvent event = new CarOrderEvent();
		event.setSource(Integer.valueOf("0"));
		EventBus.getDefault().post(event);
	}

	/**
	 * 	获取车辆信息
	 */
	private void requestCarApi(int position) {
		L.i("logo:设置首页车辆准备请求api..........."+position+"     "+mCarInfoList.get(position).getUserCarId());
		// The request carries the user car id of the tapped row.
		APIHelper.getInstance().putNewAPI(new CarStoreHomeApi(this, 0, mCarInfoList.get(position).getUserCarId()));
	}

	public void onResonse() {
		setFragmentStatus(1);
		postCarOrderEvent();
		// The host activity is closed only if the fragment is still attached.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}


}
