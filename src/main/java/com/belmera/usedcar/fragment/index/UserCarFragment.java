/*
 * Shows the user's own car on an index screen, either as a card or as an empty state that invites
 * the user to add a car. The card holds the car's image, name, registration, mileage, city and
 * price comparison, plus three report shortcuts. init binds the views, shows the empty state,
 * queues a car request and looks up the embedded CommonSubmitFragment, and onResume queues the
 * request again. setIndexCarInfo takes car data and chooses between setCarInfo and setEmpty.
 * evaluateId and priceInfo are shared state: evaluateId gets a value only in setCarInfo, and the
 * shortcut handlers act only while it is non-null.
 */
package com.belmera.usedcar.fragment.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CarApi;
import com.belmera.usedcar.bean.BaseInfo;
import com.belmera.usedcar.bean.CarPriceInfo;
import com.belmera.usedcar.bean.CarSellObj;
import com.belmera.usedcar.bean.PriceInfo;
import com.belmera.usedcar.bean.Report;
import com.belmera.usedcar.ui.AddLoveCarsActivity;
import com.belmera.usedcar.ui.CarStoreActivity;
import com.belmera.usedcar.ui.report.AssessmentActivity;
import com.belmera.usedcar.ui.report.LookTrendActivity;
import com.belmera.usedcar.ui.report.QueryHistoryActivity;
import com.belmera.usedcar.utils.StringUtils;

public class UserCarFragment extends AbsBaseFragment implements CommonSubmitFragment.CommonSubmitEvent {
    @InjectView(R.id.user_car_xiaoxi_iv) ImageView logoIcon;
    @InjectView(R.id.user_car_content_ll) LinearLayout contentLL;
    @InjectView(R.id.user_car_empty_layout) LinearLayout carEmptyLayout;
    @InjectView(R.id.index_car_price_ll) LinearLayout car_price_ll;
    @InjectView(R.id.user_car_imageview_empty_iv) TextView emptyContent;
    @InjectView(R.id.user_car_look_assess) TextView lookAssess;
    @InjectView(R.id.user_car_look_history) TextView lookHistory;
    @InjectView(R.id.user_car_look_line) TextView lookLine;
    @InjectView(R.id.user_car_more) TextView more;
    // car
    @InjectView(R.id.user_car_img) ImageView carImage;
    @InjectView(R.id.user_car_name) TextView carName;
    @InjectView(R.id.user_car_time) TextView carTime;
    @InjectView(R.id.user_car_mile) TextView carMile;
    @InjectView(R.id.user_car_city) TextView carCity;
    @InjectView(R.id.user_car_price_compare) TextView comparePrice;
    @InjectView(R.id.car_price_oper) LinearLayout operLayout;
    /**
     * This is the embedded child fragment, found in init after the first setEmpty call, so it is
     * still null during that call; setEmpty checks for this.
     */
    private CommonSubmitFragment submitFragment;
    /**
     * The user car id of the shown car; null means no car is shown, and the three report handlers
     * then do nothing.
     */
    private String evaluateId;
    /**
     * Passed to submitFragment.setView in setCarInfo, so it must be set before car data arrives to
     * take effect.
     */
    private View popTile;
    private PriceInfo priceInfo;

    public View getPopTile() {
        return popTile;
    }

    public void setPopTile(View popTile) {
        this.popTile = popTile;
    }

    public CommonSubmitFragment getSubmitFragment() {
        return submitFragment;
    }

    @Override
    public void setFragmentType(int fragmentType) {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.user_car_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Injection comes first because setEmpty touches the bound views and skips all of its work
        // while contentLL is still null.
        ButterKnife.inject(this, contentView);
        setEmpty();
        requestCarApi();
        submitFragment = (CommonSubmitFragment) getFragmentManager().findFragmentById(R.id.user_car_submit_fragment);
        setFragmentStatus(3);
    }

    public void requestCarApi() {
        // Queues a fresh CarApi that carries this fragment; it is called from init and from every
        // onResume, so the card refreshes when the user returns.
        APIHelper.getInstance().putNewAPI(new CarApi(this, 0));
    }

    public void setIndexCarInfo(CarPriceInfo carPriceInfo) {
        // priceInfo is cleared on null input before branching. For example, a CarPriceInfo whose
        // getData() is null leaves priceInfo null and shows the empty state.
        this.priceInfo = carPriceInfo != null ? carPriceInfo.getData() : null;
        if (carPriceInfo!=null && carPriceInfo.getData()!=null) {
            setCarInfo(carPriceInfo);
        } else {
            setEmpty();
        }
    }

    public String getUserCarId() {
        return evaluateId;
    }

    private void setCarInfo(CarPriceInfo carPriceInfo) {
        L.i("application = setCarInfo "+VelvimexApplication.cityCode);
        if(priceInfo!=null){
            // The views switch to the card first; if basicInfo turns out to be missing, the
            // setEmpty call below switches them back.
            carEmptyLayout.setVisibility(View.GONE);
            emptyContent.setVisibility(View.GONE);
            car_price_ll.setVisibility(View.VISIBLE);
            operLayout.setVisibility(View.VISIBLE);
            more.setVisibility(View.VISIBLE);
            contentLL.setVisibility(View.VISIBLE);
            BaseInfo info = priceInfo.getBasicInfo();
            if (info == null) {
                setEmpty();
                return;
            }
            // evaluateId is set only here, right after priceInfo was checked to be non-null, which
            // is what the click handlers rely on when they read priceInfo.getOrderNo().
            this.evaluateId = info.getUserCarId();
            Report report = new Report();
            report.setBasicInfo(info);
            lookLine.setEnabled(true);
            lookAssess.setEnabled(true);
            lookHistory.setEnabled(true);
            report.setOrderNo(priceInfo.getOrderNo());
            // Hands the order state, a report built from the basic info and order number, and
            // popTile to the submit fragment, then gives it the activity and this fragment as its
            // event callback.
            submitFragment.setView(null, info.getOrderState(), report, CommonSubmitFragment.CommonSubmitSource.Index,popTile);
            submitFragment.setmContextActivity(getActivity());
            submitFragment.setCommonSubmitEvent(this);
            // Image loading is skipped for a URL that StringUtils.isNull rejects, so carImage
            // keeps whatever it showed before.
            if ( info != null && !StringUtils.isNull(info.getImageUrl())) {
                ImageHelper.getInstance().load(info.getImageUrl(), carImage);
            }
            carName.setText(info.getCarName());
            carTime.setText("上牌："+info.getOnTime());
            // Mileage is shown in units of ten thousand km; for example, a getMile() of 3.5
            // renders as 里程：3.5万公里.
            carMile.setText("里程："+info.getMile()+"万公里");
            carCity.setText("城市："+info.getCityName());
            L.i("setCarInfo","comparePrice=="+comparePrice+"=="+"carPriceInfo=="+carPriceInfo);
            L.i("setCarInfo","carPriceInfo.getData()=="+carPriceInfo.getData());
            L.i("setCarInfo","carPriceInfo.getData().getPriceFloat()=="+carPriceInfo.getData().getPriceFloat());
            comparePrice.setText(carPriceInfo.getData().getPriceFloat());

        }
    }

    @OnClick(R.id.user_car_look_line)
    public void showTrend(View view){
        // evaluateId is non-null only after setCarInfo has checked priceInfo, so priceInfo was
        // non-null when the id was set.
        if (evaluateId != null){
            LookTrendActivity.startLookTrendActivity(getActivity(), evaluateId, priceInfo.getOrderNo());
        }
    }

    @OnClick(R.id.user_car_look_history)
    public void showHistory(View view){
        if (evaluateId != null){
            QueryHistoryActivity.startQueryHistoryActivity(getActivity(), evaluateId, priceInfo.getOrderNo());
        }
    }

    @OnClick(R.id.user_car_more)
    public void showCarStore(View view){
        // Unlike the other shortcuts, this one needs no car id, although setEmpty hides the
        // button.
        CarStoreActivity.startCarStoreActivity(getActivity());
    }

    @OnClick(R.id.user_car_look_assess)
    public void showReport(View view) {
        if (evaluateId != null){
            AssessmentActivity.startReportActivity(getActivity(), evaluateId, priceInfo.getOrderNo());
        }
    }

    public void showMore(View view){
    }

    @Override
    public void onResume() {
        super.onResume();
        requestCarApi();
    }

    /**
     * Puts the fragment into the no-car state: contentLL becomes INVISIBLE and keeps its layout
     * space, while the price, operation and more views become GONE.
     */
    public void setEmpty() {
        if (contentLL != null){
            carEmptyLayout.setVisibility(View.VISIBLE);
            contentLL.setVisibility(View.INVISIBLE);
            emptyContent.setVisibility(View.VISIBLE);
            car_price_ll.setVisibility(View.GONE);
            operLayout.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            // Clearing evaluateId turns the three report click handlers into no-ops, and their
            // views are disabled as well.
            this.evaluateId = null;
            lookLine.setEnabled(false);
            lookAssess.setEnabled(false);
            lookHistory.setEnabled(false);
            // Null when setEmpty is called from init, before the child fragment has been looked
            // up.
            if (submitFragment != null){
                submitFragment.setView(null, CommonSubmitFragment.CommonSubmitSource.Index);
                submitFragment.reset();
            }
            // A new listener is set on every call, replacing the one set before.
            emptyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsUtil.onClick(getContext(), "ONCLICK_ADD_CAR");
                    AddLoveCarsActivity.startAddLoveCarsActivity(getActivity(), CommonSubmitFragment.CommonSubmitSource.Default.getValue());
                }
            });
        } else {
            // Reached when the views are not bound, before injection or after the injector's
            // reset.
            L.i("========contentLL为空");

        }
    }

    @Override
    public CarSellObj getChangeData() {
        return null;
    }

    @Override
    public Class getDirectActivity() {
        // Names AddLoveCarsActivity as the activity class for the CommonSubmitEvent callback.
        return AddLoveCarsActivity.class;
    }

    /**
     * Attaches the same add-car click handler as setEmpty, but only when emptyContent is bound; it
     * changes no visibility or state.
     */
    public void setListener(){
        if (emptyContent != null){
            emptyContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsUtil.onClick(getContext(), "ONCLICK_ADD_CAR");
                    AddLoveCarsActivity.startAddLoveCarsActivity(getActivity(), CommonSubmitFragment.CommonSubmitSource.Default.getValue());
                }
            });
        }
    }

}
