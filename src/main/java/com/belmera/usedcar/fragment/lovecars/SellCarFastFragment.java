package com.belmera.usedcar.fragment.lovecars;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CarApi;
import com.belmera.usedcar.bean.BaseInfo;
import com.belmera.usedcar.bean.CarDataEvent;
import com.belmera.usedcar.bean.CarOrderEvent;
import com.belmera.usedcar.bean.CarPriceInfo;
import com.belmera.usedcar.bean.NetworkData;
import com.belmera.usedcar.bean.NetworkEvent;
import com.belmera.usedcar.bean.PriceInfo;
import com.belmera.usedcar.bean.Report;
import com.belmera.usedcar.fragment.index.CommonSubmitFragment;
import com.belmera.usedcar.ui.AddLoveCarsActivity;
import com.belmera.usedcar.ui.LoveCarsActivity;
import com.belmera.usedcar.ui.report.AssessmentActivity;
import com.ypy.eventbus.EventBus;

/*
 *	 车仓库 汽车 信息
 */
public class SellCarFastFragment extends AbsBaseFragment {

	/**
	 * Shows the user's main car with its details and price float, or an add-car panel when there
	 * is none. init places a CommonSubmitFragment in the submit container, injects the views,
	 * shows the empty state, registers with EventBus and sends CarApi. The same request is sent
	 * again on resume, on any CarOrderEvent and on a NetworkEvent that reports a connection.
	 * setLoveCarInfo receives the answer and picks the empty or the filled view. Both outcomes
	 * post a CarDataEvent and tell a LoveCarsActivity host whether a car exists.
	 */
	@InjectView(R.id.no_cars_info_framelayout)
	FrameLayout emptyContent;

	@InjectView(R.id.love_cars_info)
	LinearLayout contentLL;

	@InjectView(R.id.love_cars_title)
	TextView tvCarTitle;

	@InjectView(R.id.regist_time)
	TextView tvRegistTime;

	@InjectView(R.id.love_cars_illegal)
	TextView tvCarIllegal;

	@InjectView(R.id.love_cars_city)
	TextView tvCarCity;

	@InjectView(R.id.market_up_data_tv)
	TextView tvCarPersent;

	@InjectView(R.id.car_icon_iv)
	ImageView ivCarIcon;

	@OnClick(R.id.layout_check_assess_value)
	public void onClick(View v) {
		// Does nothing until setCarInfo has stored price data; it then opens the report for the
		// stored user car id and order number.
		if (priceInfo != null) {
			AssessmentActivity.startReportActivity(getActivity(),mEvaluateId,priceInfo.getOrderNo());
		}
	}

	@InjectView(R.id.sell_car_fast_commit_rl)
	RelativeLayout commontSellCar;

	/**
	 * Both fields are set in setCarInfo and read by the assessment click.
	 */
	private PriceInfo priceInfo;
	private String mEvaluateId;

	/**
	 * Passed to CommonSubmitFragment.setView in setCarInfo, so setPopTile has to be called before
	 * car data arrives for the submit fragment to receive it.
	 */
	private View popTile;

	public View getPopTile() {
		return popTile;
	}

	public void setPopTile(View popTile) {
		this.popTile = popTile;
	}

	private CommonSubmitFragment commonSubmitFragment;

	@Override
	public void setFragmentType(int type) {

	}

	public static SellCarFastFragment newInstance(Intent intent) {
		return new SellCarFastFragment();
	}

	@Override
	protected int getContentLayout() {
		return R.layout.sell_car_fast_info_fg;
	}

	@Override
	protected void init(Bundle savedInstanceState, View v) {

		setFragmentStatus(3);

		// Kept in a field because setCarInfo calls setView on it once the car data is loaded.
		commonSubmitFragment = new CommonSubmitFragment();
		getFragmentManager().beginTransaction()
				.replace(R.id.sell_car_fast_commit_rl, commonSubmitFragment)
				.commit();
		ButterKnife.inject(this, v);
		// Starts in the empty state until the first CarApi answer comes in.
		setEmpty();
		// Registration lets both onEvent methods receive NetworkEvent and CarOrderEvent posts.
		EventBus.getDefault().register(this);
		requestGetFirstCarApi();
	}


	public void setLoveCarInfo(CarPriceInfo carStoreHomeBean) {
		// A missing response or missing data shows the add-car panel.
		if (carStoreHomeBean == null || carStoreHomeBean.getData() == null) {
			setEmpty();
			postCarData();
		} else {
			if(getActivity() instanceof LoveCarsActivity){
				((LoveCarsActivity)getActivity()).setHaveCar(true);
			}
			setCarInfo(carStoreHomeBean);
		}
	}

	public void onEvent(NetworkEvent bean) {
		L.d("onEvent:NetworkEvent ct=="+System.currentTimeMillis());
		// Events without network data are ignored.
		if (bean == null || bean.getData() == null) {
			return;
		}
		NetworkData data = bean.getData();
		reflush(data.isNetConnected());
	}

	/**
	 * Only a connected state reloads; a disconnect leaves the current view unchanged.
	 */
	private void reflush(boolean isConnect){
			if (isConnect)
				requestGetFirstCarApi();
	}

	public void setEmpty() {
		// The empty CarDataEvent and the host flag are sent even when the views are not bound yet;
		// only the view changes wait for contentLL to be injected.
		postCarData();
		if(getActivity() instanceof LoveCarsActivity){
			((LoveCarsActivity)getActivity()).setHaveCar(false);
		}

		if (contentLL != null) {
			contentLL.setVisibility(View.GONE);
			emptyContent.setVisibility(View.VISIBLE);
			commontSellCar.setVisibility(View.GONE);
			emptyContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//  添加爱车
					L.i("==============================");
					StatisticsUtil.onClick(getContext(),"ONCLICK_ADD_CAR");
					AddLoveCarsActivity.startAddLoveCarsActivity(getActivity());
				}
			});
		}
	}


	/**
	 * 设置 车仓库首页 汽车view
	 */
	private void setCarInfo(CarPriceInfo bean) {
		// Stored before the null check, so the assessment click reads whatever this response
		// carried.
		priceInfo = bean.getData();
		if (priceInfo != null) {
			emptyContent.setVisibility(View.GONE);
			contentLL.setVisibility(View.VISIBLE);
			BaseInfo basicInfo = priceInfo.getBasicInfo();
			// The submit fragment gets a Report built from the basic info and the order number,
			// together with the order state and popTile.
			Report report = new Report();
			report.setBasicInfo(basicInfo);
			report.setOrderNo(priceInfo.getOrderNo());
			commontSellCar.setVisibility(View.VISIBLE);

			commonSubmitFragment.setView(null,basicInfo
					.getOrderState(), report,  CommonSubmitFragment.CommonSubmitSource.Love_Car,popTile);

			ImageHelper.getInstance().load(basicInfo.getImageUrl(), ivCarIcon);

			tvCarTitle.setText(basicInfo.getCarName());
			tvRegistTime.setText(basicInfo.getOnTime());
			// Mileage is shown in units of ten thousand kilometres, so "3.5" appears as "3.5万公里",
			// that is 35,000 km.
			tvCarIllegal.setText(basicInfo.getMile() + "万公里");
			tvCarCity.setText(basicInfo.getCityName());
			tvCarPersent.setText(bean.getData().getPriceFloat());
			// The user car id is kept as the evaluate id for the assessment report.
			mEvaluateId = basicInfo.getUserCarId();

			postCarData(priceInfo);
		}
	}

	/**
	 * Any order change, including a delete or a home-car choice in the store list, reloads the
	 * main car.
	 */
	public void onEvent(final CarOrderEvent event) {
		requestGetFirstCarApi();
	}

	public void requestGetFirstCarApi(){
		APIHelper.getInstance().putNewAPI(new CarApi(this, 0));
	}

	@Override
	public void onResume() {
		super.onResume();
		requestGetFirstCarApi();
	}

	/**
	 * Sends the loaded price data to CarDataEvent subscribers.
	 */
	private void postCarData(PriceInfo priceInfo){
		CarDataEvent carDataEvent = new CarDataEvent();
		carDataEvent.setData(priceInfo);
		L.i("logo:曲线图数据："+priceInfo);
		EventBus.getDefault().post(carDataEvent);
	}

	/**
	 * Sends a CarDataEvent with no data, which marks the no-car state for subscribers.
	 */
	private void postCarData(){
		CarDataEvent carDataEvent = new CarDataEvent();
		L.i("logo:图表数据发送成功.............");
		EventBus.getDefault().post(carDataEvent);
	}

	/**
	 * Re-attaches the add-car click without changing any visibility, and does nothing before the
	 * views are injected.
	 */
	public  void setListener(){
		if(emptyContent != null) {
			emptyContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//  添加爱车
					StatisticsUtil.onClick(getContext(),"ONCLICK_ADD_CAR");
					AddLoveCarsActivity.startAddLoveCarsActivity(getActivity());
				}
			});
		}
	}

}
