/*
 * Screen where the user fills in booking details for one car. init injects the title bar, puts a
 * fresh information fragment into the container and sets the caption. The phone view and the
 * action bar's right button both show the service-number dialog. The static launcher checks the
 * car id and coordinates before starting the screen and, if any is missing, shows a toast instead.
 * It passes the extras under the keys declared below.
 */
package com.belmera.usedcar.ui.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.index.CommonSubmitFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeInformationFragment;
import com.belmera.usedcar.utils.XEDialogUtils;

public class SubscribeInformationActivity extends AbsBaseActivity {
    /**
     * Extra keys shared with the fragment side; note that SUB_LAT and SUB_LNG are capitalized,
     * unlike the recommendation screen's "lat" and "lng".
     */
    public static final String SUB_USER_CAR_ID = "user_car_id";
    public static final String SUB_LAT = "Lat";
    public static final String SUB_LNG = "Lng";
    public static final String SUB_CITY = "city";
    public static final String SUB_CITYCODE = "city_code";
    /**
     * Holds the int from CommonSubmitSource.getValue(), not the enum itself.
     */
    public static final String SUB_FG_TYPE = "fg_type";
    private SubscribeInformationFragment mSubscribeInformationFragment;
    @InjectView(R.id.back_iv)
    ImageView backIv;
    @InjectView(R.id.title_tv)
    TextView title;

    @OnClick(R.id.back_iv)
    public void back() {
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_subscribe_information;
    }

    @Override
    protected void init() {
        // Views must be injected before backIv and title are used below.
        ButterKnife.inject(this);
        mSubscribeInformationFragment = SubscribeInformationFragment.newInstance();
        // Plain commit() throws if the activity's state is already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.subscribe_title_llyt, mSubscribeInformationFragment).commit();
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("填写预约信息");
    }

    @OnClick(R.id.phone_tv)
    public void startPhone(View view) {
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    @Override
    protected void onActionBarRight(View view) {
        super.onActionBarRight(view);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }


    /**
     * Logs all arguments, then starts the screen only when user_car_id, lat and lng are all
     * non-null. For example, an id of "123" with a null lng shows the toast and starts nothing.
     * city and cityCode are not checked and may be stored as null. On the success path
     * commonSubmitSource must be non-null, because getValue() is called on it both for the extra
     * and for the log line.
     */
    public static void startBespeakInformationActivity(Activity activity, String user_car_id,
                                                       String lat, String lng, String city, String cityCode,
                                                       CommonSubmitFragment.CommonSubmitSource commonSubmitSource) {
        Intent mIntent = new Intent(activity, SubscribeInformationActivity.class);
        L.i("logo:lat：" + lat + "   lng:" + lng + "user_car_id:" + user_car_id + "   city:" + city + "   cityCode:" + cityCode + "  commonSubmitSource=" + commonSubmitSource);
        if (null != user_car_id && lat != null && lat != null && lng != null) {
            mIntent.putExtra(SUB_USER_CAR_ID, user_car_id);
            mIntent.putExtra(SUB_LAT, lat);
            mIntent.putExtra(SUB_LNG, lng);
            mIntent.putExtra(SUB_CITY, city);
            mIntent.putExtra(SUB_CITYCODE, cityCode);
            mIntent.putExtra(SUB_FG_TYPE, commonSubmitSource.getValue());
            L.i("logo:commonSubmitSource.getValue():" + commonSubmitSource.getValue());
            activity.startActivity(mIntent);
        } else {
            // Failure is shown to the user only as a toast; the caller gets no return value to act
            // on.
            ToastHelper.getInstance().showToast(" 车辆信息有误，无法预约！请联系客服");
        }
    }
}
