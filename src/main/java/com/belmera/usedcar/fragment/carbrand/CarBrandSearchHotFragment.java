/*
 * Shows hot car series as tappable text chips in a flow layout. init requests the data
 * immediately, and setHotSearchInfo rebuilds the chips from the returned list. Each chip opens car
 * type selection with the same series extras as the search list, then finishes the host activity.
 * setDataErrorUI hides the whole hot section through IBrandSearchSetHotUiListener, which must be
 * set before an error can arrive.
 */
package com.belmera.usedcar.fragment.carbrand;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CarBrandSearchHotApi;
import com.belmera.usedcar.bean.CarSeriesBean;
import com.belmera.usedcar.ui.CarTypeChooseActivity;
import com.belmera.usedcar.ui.common.XCFlowLayout;

import java.util.List;

/**
 * 品牌搜索热门车系
 */
public class CarBrandSearchHotFragment extends AbsBaseFragment {
	private IBrandSearchSetHotUiListener mBrandSearchSetHOtUiListener;
	private XCFlowLayout mFlowLayout;

	public static CarBrandSearchHotFragment newInstance() {
		CarBrandSearchHotFragment searchHotFragment = new CarBrandSearchHotFragment();
		return searchHotFragment;
	}


	@Override
	public void setFragmentType(int fragmentType) {

	}

	@Override
	protected void init(Bundle savedInstanceState, View contentView) {
		ButterKnife.inject(this, contentView);
		setFragmentStatus(3);
		// The flow layout must be found before requsetHotSearch runs, because setFlowLayout writes
		// into it.
		mFlowLayout = (XCFlowLayout) contentView.findViewById(R.id.car_brand_search_flowlayout);

		requsetHotSearch();
	}


	public void requsetHotSearch() {
		APIHelper.getInstance().putNewAPI(new CarBrandSearchHotApi(this,0));
	}


	public void setHotSearchInfo(List<CarSeriesBean> data) {
		// Null data leaves any chips already shown untouched. An empty list instead clears them
		// all.
		if (data == null) {
			return;
		}

		setFlowLayout(data);
	}


	public void setDataErrorUI() {
		// Called without a null check, so setCarBrandSearchSetHotUiListener has to run first.
		mBrandSearchSetHOtUiListener.setHotSearchVisble(false);
	}

	private void setFlowLayout(final List<CarSeriesBean> data) {
		// One params object is shared by every chip. For example, each chip gets 20 px above and
		// 20 px to its right, and no left or bottom gap.
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
		lp.leftMargin = 0;
		lp.rightMargin = 20;
		lp.topMargin = 20;
		lp.bottomMargin = 0;

		int size = data.size();
		// Old chips are removed first, so repeated results replace the set instead of appending
		// duplicates.
		mFlowLayout.removeAllViews();
		for (int i = 0; i < size; i++) {
			TextView view = new TextView(mFlowLayout.getContext());
			// Kept final so that each click listener captures its own bean rather than the loop
			// variable.
			final CarSeriesBean carSeriesBean = data.get(i);
			view.setText(carSeriesBean.getSeriasName());
			view.setFocusable(false);
			view.setTextColor(getResources().getColor(R.color.color_text_666666));
			view.setTextSize(15.0f);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent();
					intent.putExtra("seriesId", carSeriesBean.getSeriasId());
					intent.putExtra("manuId", carSeriesBean.getManuId());
					intent.putExtra("seriasName", carSeriesBean.getSeriasName());

					if (GlobalConfigHelper.getInstance().isLogin()) {
						String tel = GlobalConfigHelper.getInstance().getUserInfo().getUserName();
						intent.putExtra("phone", tel);
					}
					// 跳转车型选择
					CarTypeChooseActivity.startCarTypeChooseActivity(getActivity(), intent);
					getActivity().finish();
				}
			});

			// View.setBackground exists only from API 16, so older devices use the deprecated
			// setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackground(VelvimexApplication.getAppContext().getResources().getDrawable(R.drawable.car_brand_search_textview_press));
			} else {
				view.setBackgroundDrawable(VelvimexApplication.getAppContext().getResources().getDrawable(R.drawable.car_brand_search_textview_press));
			}
			mFlowLayout.addView(view, lp);
		}
	}


	@Override
	protected int getContentLayout() {
		return R.layout.car_brand_search_hot_fg;
	}

	/**
	 * 品牌搜索热门车系隐藏监听
	 *
	 * @param iBrandSearchSetHOtUiListener
	 */
	public void setCarBrandSearchSetHotUiListener(IBrandSearchSetHotUiListener iBrandSearchSetHOtUiListener) {
		this.mBrandSearchSetHOtUiListener = iBrandSearchSetHOtUiListener;
	}


	public interface IBrandSearchSetHotUiListener {
		void setHotSearchVisble(boolean b);
	}
}
