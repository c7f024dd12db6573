/*
 * Collects a plate number, registration region, engine number and frame number, checks that none
 * of the four is empty, and queues a TrafficSearchApi request that is handed this fragment. init
 * fills defaults from the hosting TrafficSearchActivity and the application's current city,
 * installs input filters and opens the event bus so a city picked in CityActivity arrives through
 * onEvent. setSearchResultData then opens TrafficResultActivity, reports that no violation records
 * are open, or shows the returned reason, while setErrorData shows an error message. A retry from
 * the no-network state resends the search from the current field values.
 */
package com.belmera.usedcar.fragment.traffic;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.TrafficSearchApi;
import com.belmera.usedcar.bean.TrafficSearchParam;
import com.belmera.usedcar.bean.TrafficSearchResultBean;
import com.belmera.usedcar.fragment.city.CityEvent;
import com.belmera.usedcar.ui.CityActivity;
import com.belmera.usedcar.ui.traffic.CitiesChooseUtil;
import com.belmera.usedcar.ui.traffic.ShowIdCartUtil;
import com.belmera.usedcar.ui.traffic.TrafficResultActivity;
import com.belmera.usedcar.ui.traffic.TrafficSearchActivity;
import com.belmera.usedcar.utils.GetCityShortUtil;
import com.belmera.usedcar.utils.IntentUtils;

import java.util.regex.Pattern;

public class TSearchFragment extends AbsBaseFragment implements View.OnClickListener {
    @InjectView(R.id.tSearch_Engine)
    EditText tSearch_Engine;
    @InjectView(R.id.tSearch_Frame)
    EditText tSearch_Frame;
    @InjectView(R.id.tSearch_place)
    TextView tSearch_place;
    @InjectView(R.id.tSearch_Plate)
    EditText tSearch_Plate;
    @InjectView(R.id.search_plate_frist)
    TextView search_plate_frist;
    @InjectView(R.id.searchcity)
    RelativeLayout searchcity;
    @InjectView(R.id.image_hint1)
    ImageView image_hint1;
    @InjectView(R.id.image_hint2)
    ImageView image_hint2;
    ShowIdCartUtil cartUtil;
    TrafficSearchParam searchParam;
    /**
     * Snapshot of the form taken by checkInfo on each search; plateFirst is put in front of
     * license when the request is built.
     */
    String plateFirst = "", license = "", regarea = "", engines = "", carvin = "";
    /**
     * Holds the id of the city last chosen through onEvent.
     */
    int regareaCode;
    private VelvimexApplication mApplication;
    String userid = "";

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ButterKnife.inject(this, contentView);

        setFragmentStatus(3);
        openEventBus();
        search_plate_frist.setOnClickListener(this);
        searchcity.setOnClickListener(this);
        image_hint1.setOnClickListener(this);
        image_hint2.setOnClickListener(this);

        // cartUtil is created before the null-activity check; without an activity init stops here,
        // leaving the region, plate prefix and input filters unset.
        cartUtil = new ShowIdCartUtil(getActivity());
        if (getActivity() == null)
            return;
        // The host must be a TrafficSearchActivity whose getCShort value has at least two
        // comma-separated parts; the second is the city, shown unless it equals 全国.
        TrafficSearchActivity activity = (TrafficSearchActivity) getActivity();

        String[] citisInfo = activity.getCShort().split(",");
        String city = citisInfo[1];
        if (!city.equals("全国")) {
            tSearch_place.setText(city);
        }

        L.i("GlobalConfigHelper.getInstance().getCity()" + "GlobalConfigHelper.getInstance().getCity()" + GlobalConfigHelper.getInstance().getCity());
        // 全国 is also the fallback, so the plate prefix keeps its layout text when the application
        // has no city or GetCityShort returns 全国.
        String cityShortCrrent = "全国";
        if (VelvimexApplication.city != null) {
            cityShortCrrent = GetCityShortUtil.GetCityShort(VelvimexApplication.city);
        }
        if (!cityShortCrrent.equals("全国")) {
            search_plate_frist.setText(cityShortCrrent);
        }
        // Filters run in array order: alphaNumericFilter strips disallowed characters, AllCaps
        // upper-cases the rest, and LengthFilter caps the frame number at 20 and the engine number
        // at 17 characters.
        tSearch_Frame.setFilters(new InputFilter[]{alphaNumericFilter,new InputFilter.AllCaps(), new InputFilter.LengthFilter(20)});
        tSearch_Engine.setFilters(new InputFilter[]{alphaNumericFilter,new InputFilter.AllCaps(), new InputFilter.LengthFilter(17)});
    }

    /**
     * 限制只能输入数字、字母及部分符号，字母转为大写
     */
    InputFilter alphaNumericFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds only the inserted range start..end, keeping the listed separators and Roman
            // numerals, upper-casing ASCII letters and keeping digits; anything else is dropped,
            // so typing "ab-1中" yields "AB-1". A StringBuffer is returned even when nothing was
            // dropped, so the insertion is always replaced by the filtered copy.
            StringBuffer sb = new StringBuffer();
            for (int k = start; k < end; k++) {
                String xx = String.valueOf(source.charAt(k));
                if (xx.equals("\\")||xx.equals("/")||xx.equals(" ")||xx.equals(".")||xx.equals("_")||xx.equals("-")||xx.equals("(")||xx.equals(")")||xx.equals("Ⅰ")||xx.equals("Ⅱ")||xx.equals("Ⅲ")||xx.equals("Ⅳ")||xx.equals("Ⅴ")) {
                    sb.append(xx);

                } else if (checkN(xx)){
                    sb.append(xx.toUpperCase());
                }else if(isNumeric(xx)){
                    sb.append(xx);
                }
            }
            return sb;
        }
    };
    @Override
    protected int getContentLayout() {
        return R.layout.traffic_add_fg;
    }

    @OnClick(R.id.traffic_search_rlyt)
    public void searchResult() {
        checkInfo();
    }

    private void checkInfo() {
        searchParam = new TrafficSearchParam();
        plateFirst = search_plate_frist.getText().toString();
        license = tSearch_Plate.getText().toString();
        regarea = tSearch_place.getText().toString();
        engines = tSearch_Engine.getText().toString();
        carvin = tSearch_Frame.getText().toString();
        L.i("----------engines:" + engines + ",regarea:" + regarea + ",carvin:" + carvin);
        // Checks run in this order and only the first empty field is reported; the plate prefix is
        // not checked, so an empty prefix sends the bare plate number.
        if (license.equals("")) {
            ToastHelper.getInstance().showToast("请将车牌号填写完整");
        } else if (regarea.equals("")) {
            ToastHelper.getInstance().showToast("请选择查询地区");
        } else if (engines.equals("")) {
            ToastHelper.getInstance().showToast("请输入完整发动机号");
        } else if (carvin.equals("")) {
            ToastHelper.getInstance().showToast("请将车架号填写完整");
        } else {
        // Prefix and typed plate are joined with no separator, e.g. "A" and "12345" give "A12345".
        searchParam.setLicense(plateFirst+license);
        searchParam.setRegarea(regarea);
        searchParam.setCarvin(carvin);
        searchParam.setEngines(engines);
        requsetTrafficSearchApi(searchParam);
        }
    }

    private void requsetTrafficSearchApi(TrafficSearchParam trafficSearchParam) {
        // The loading dialog is set up again on every search before it is shown; the request takes
        // frame, engine, region and plate in that order.
        initLoadingDialog();
        showLoading();
        APIHelper.getInstance().putNewAPI(new TrafficSearchApi(this, trafficSearchParam.getCarvin(), trafficSearchParam.getEngines(), trafficSearchParam.getRegarea(), trafficSearchParam.getLicense()));
    }

    public void setSearchResultData(TrafficSearchResultBean bean) {
        // Nothing happens when the data, its result code or the activity is missing. With code
        // "200", getFen and getMoney both "0" show the no-records toast, while other values open
        // the result screen with the whole bean; a non-200 code, or a 200 lacking either value,
        // shows the returned reason.
        if (bean.getData() != null && bean.getData().getResultcode() != null && getActivity() != null) {
            if (bean.getData().getResultcode().equals("200") && bean.getData().getFen() != null && bean.getData().getMoney() != null) {
                if (bean.getData().getFen().equals("0") && bean.getData().getMoney().equals("0")) {
                    ToastHelper.getInstance().showToast("您目前没有未处理的交通违章记录");
                } else {
                    TrafficResultActivity.startTrafficResultActivity(getActivity(), bean);
                }
            } else {
                ToastHelper.getInstance().showToast(bean.getData().getReason());
            }
        }

    }

    @Override
    public void onClick(View v) {
        // A prefix picked in the dialog is written straight to the prefix label; the city row
        // opens CityActivity, whose choice comes back through onEvent, and both hint images show
        // the same cartUtil.
        switch (v.getId()) {
            case R.id.search_plate_frist:
                CitiesChooseUtil c = new CitiesChooseUtil(getActivity(), new CitiesChooseUtil.OnCustomDialogListener() {
                    @Override
                    public void back(String name) {
                        search_plate_frist.setText(name);

                    }
                });
                c.show();

                break;
            case R.id.searchcity:
                IntentUtils.startIntent(getActivity(), CityActivity.class);
                break;
            case R.id.image_hint1:
                cartUtil.show();
                break;
            case R.id.image_hint2:
                cartUtil.show();
                break;
        }
    }

    /**
     * Events without data are ignored; otherwise the region label and regareaCode take the chosen
     * city's name and id.
     */
    public void onEvent(CityEvent event) {
        if (event == null || event.getData() == null) {
            return;
        } else {
            L.d("onEvent:CityEvent event==" + event.getData().getCityID());
            L.i("onEvent==" + event.getData().toString());
            tSearch_place.setText(event.getData().getCity());
            regareaCode = event.getData().getCityID();
        }
    }

    public void setErrorData(String msg) {
        ToastHelper.getInstance().showToast(msg);
    }

    /**
     * Called with one character at a time from the filter; the pattern also matches an empty
     * string, which the filter never passes.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public boolean checkN(String s){
        // Tests only the first character against ASCII codes, 65 to 90 for A to Z and 97 to 122
        // for a to z, so accented or full-width letters fail.
        int i = s.charAt(0);
        return (i >= 65 && i <= 90) || (i >= 97 && i <= 122);
    }
    @Override
    protected void onNoNetworkClick(View view) {
        checkInfo();
    }
}
