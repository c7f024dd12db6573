/*
 * Lists car-series search results, or the logged-in user's search history, and opens car type
 * selection when a row is tapped. Search and history requests are queued through APIHelper with
 * this fragment as their owner. Results come back through the public methods setBrandSearchData,
 * setDataErrorUI and clearAllBrandSearchHistoryData. Those methods show or hide the history UI and
 * the list through IBrandSearchSetUiListener. They also update the sibling
 * CarBrandSearchShowFragment's status. The listener is dereferenced without null checks, so it
 * must be set before any result or history fallback arrives.
 */
package com.belmera.usedcar.fragment.carbrand;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CarBrandSearchApi;
import com.belmera.usedcar.api.CarBrandSearchHistoryApi;
import com.belmera.usedcar.api.CarBrandSearchHistoryClearApi;
import com.belmera.usedcar.bean.CarSeriesBean;
import com.belmera.usedcar.ui.CarTypeChooseActivity;
import com.belmera.usedcar.utils.NetUtil;

import java.util.List;

/**
 * 品牌搜索页面
 */
public class CarBrandSearchFragment extends AbsBaseListFragment {
	private CarBrandSearchShowFragment carBrandSearchShowFg;
	private List<CarSeriesBean> mList;
	private String mKeyWord;
	private List<CarSeriesBean> mBrandSearchHistroy;
	private IBrandSearchSetUiListener mBrandSearchSetUiListener;

	public static CarBrandSearchFragment newInstance() {
		CarBrandSearchFragment searchFragment = new CarBrandSearchFragment();
		return searchFragment;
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
		return new CarBrandSearchSeriesAdapterItem();
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		setFragmentStatus(3);
		// Looks up the sibling fragment in the host activity by id. It may be null, which is why
		// each later use is guarded.
		carBrandSearchShowFg = (CarBrandSearchShowFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.car_brand_search_show_fg);

		if (!NetUtil.isConnnected(getActivity())) {
			setFragmentStatus(5);
		} else {
			setFragmentStatus(1);
		}
		//获得列表
		getBrandSearchHistroy();

		getListView().setDividerHeight(0);
	}

	private void getBrandSearchHistroy() {

		if (GlobalConfigHelper.getInstance().isLogin()) {
			// The user name from global config is sent as the key for the history request.
			String tel = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
			APIHelper.getInstance().putNewAPI(new CarBrandSearchHistoryApi(this, tel));
		} else {
			// A logged-out user has no history, so both the history UI and the list are hidden
			// right away.
			setUiSearchHistory(false);
		}
	}

	@Override
	public void setFragmentType(int fragmentType) {

	}

	@Override
	protected int getContentLayout() {
		return R.layout.car_brand_search_list;
	}

	@Override
	protected void onNoNetworkClick(View view) {
		super.onNoNetworkClick(view);
		setFragmentStatus(1);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// The row position indexes straight into mList, the list last passed to setData. A tap
		// therefore needs setBrandSearchData to have stored a non-empty list first.
		String carSeriesId = mList.get(position).getSeriasId();//车系
		String carManuId = mList.get(position).getManuId();
		String seriasName = mList.get(position).getSeriasName();
		Intent intent = new Intent();
		intent.putExtra("seriesId", carSeriesId);
		intent.putExtra("manuId", carManuId);
		intent.putExtra("seriasName", seriasName);

		// The phone extra is added only for a logged-in user. Otherwise the intent carries just
		// the three series fields.
		if (GlobalConfigHelper.getInstance().isLogin()) {
			String tel = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
			intent.putExtra("phone", tel);
		}

		// 跳转车型选择
		CarTypeChooseActivity.startCarTypeChooseActivity(getActivity(), intent);
		// The host activity is finished after launching car type selection, so the search screen
		// is closed rather than left on the back stack.
		getActivity().finish();
	}

	/**
	 * 数据集合，显示与隐藏
	 *
	 * @param iBrandSearchSetUiListener
	 */
	public void setCarBrandSearchSetUiListener(IBrandSearchSetUiListener iBrandSearchSetUiListener) {
		this.mBrandSearchSetUiListener = iBrandSearchSetUiListener;
	}

	/**
	 * 搜索车系
	 *
	 * @param keyWord
	 */
	public void searchSeriesByKeyWord(String keyWord) {
		mKeyWord = keyWord;
		// A null or empty keyword falls back to reloading history instead of sending an empty
		// search.
		if (TextUtils.isEmpty(mKeyWord)) {
			getBrandSearchHistroy();
		} else {
			APIHelper.getInstance().putNewAPI(new CarBrandSearchApi(this, mKeyWord));
		}
	}

	/**
	 * boolean isHistroy 基于这个值隐藏UI
	 *
	 * @param list
	 * @param isHistroy
	 */
	public void setBrandSearchData(List<CarSeriesBean> list, boolean isHistroy) {
		// Any arriving data first returns the sibling show fragment to status 3.
		if (carBrandSearchShowFg != null) {
			carBrandSearchShowFg.setFragmentStatus(3);
		}

		// A null or empty list hides history and list together and returns without touching mList.
		// This means the previous rows stay in the adapter.
		if (list == null || list.size() <= 0) {
			setUiSearchHistory(false);
			return;
		}
		mList = list;
		L.i("mList=======" + mList.toString());
		setData(mList);

		if (isHistroy) {

			if (mList.size() > 0) {
				setUiSearchHistory(true);
			} else {
				setUiSearchHistory(false);
			}

		} else {
			// Keyword results hide the history UI but show the list, unlike the history case,
			// where both follow the same flag.
			mBrandSearchSetUiListener.setUiVisible(false);
			mBrandSearchSetUiListener.setListVisible(true);
		}
	}


	/**
	 * 数据集合，UI
	 *
	 * @param b
	 */
	private void setUiSearchHistory(boolean b) {

		mBrandSearchSetUiListener.setUiVisible(b);
		mBrandSearchSetUiListener.setListVisible(b);
	}

	/**
	 * 搜索结果为空，加载失败UI
	 */
	public void setDataErrorUI(int errorCode) {
		// Error code -1 is sent only to the sibling fragment, as status 5. Any other code hides
		// the history UI through the listener.
		if (errorCode == -1) {
			if (carBrandSearchShowFg != null) {
				carBrandSearchShowFg.setFragmentStatus(5);
			}

		} else {
			mBrandSearchSetUiListener.setUiVisible(false);
		}
	}

	public void clearAllBrandSearchHistory() {
		// Reads user info without a login check, so the clear request assumes the caller has
		// already confirmed a logged-in user.
		String tel = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
		APIHelper.getInstance().putNewAPI(new CarBrandSearchHistoryClearApi(this, tel));
	}

	public void clearAllBrandSearchHistoryData() {
		Toast.makeText(getActivity(), getResources().getString(R.string.brand_search_clear_history_success), Toast.LENGTH_SHORT).show();
		// Passing null reuses the empty-list path above to hide both the history UI and the list.
		setBrandSearchData(null, true);
	}


	/**
	 * 品牌搜索监听Activity
	 */
	public interface IBrandSearchSetUiListener {
		void setUiVisible(boolean isHistrory);

		void setListVisible(boolean isHistory);
	}
}
