/*
 * Status panel on the search screen. It shows status 5 when offline and 3 otherwise. On the
 * no-network tap it rechecks connectivity, and only when the connection is back does it ask its
 * IReNetWorkListener to reload.
 */
package com.belmera.usedcar.fragment.carbrand;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.belmera.usedcar.R;
import com.belmera.usedcar.utils.NetUtil;

public class CarBrandSearchShowFragment extends AbsBaseFragment {
	private IReNetWorkListener mIReNetWorkListener;

	/**
	 * 网络检测 监听
	 *
	 * @param iReNetWorkListener
	 */
	public void setIReNetWorkListener(IReNetWorkListener iReNetWorkListener) {
		this.mIReNetWorkListener = iReNetWorkListener;
	}

	public static CarBrandSearchShowFragment newInstance() {
		CarBrandSearchShowFragment searchShowFragment = new CarBrandSearchShowFragment();
		return searchShowFragment;
	}

	@Override
	public void setFragmentType(int fragmentType) {
	}

	@Override
	protected void init(Bundle savedInstanceState, View contentView) {
		ButterKnife.inject(this, contentView);
		if (!NetUtil.isConnnected(getActivity())) {
			setFragmentStatus(5);
		} else {
			setFragmentStatus(3);
		}
	}

	@Override
	protected int getContentLayout() {
		return R.layout.car_brand_search_show_layout;
	}

	@Override
	protected void onNoNetworkClick(View view) {
		if (!NetUtil.isConnnected(getActivity())) {
			setFragmentStatus(5);
		} else {
			setFragmentStatus(3);
			// Called without a null check, so a listener must be registered before a tap can
			// happen while online.
			mIReNetWorkListener.requestReLoad();
		}
	}

	public interface IReNetWorkListener {
		void requestReLoad();
	}

}
