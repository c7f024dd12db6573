/*
 * Shows fuel prices for one province and lets the user pick another province from a wheel in a
 * bottom popup. On start it reads the province saved in global config, falls back to index 1 of
 * provinceArray when none is saved, and queues an OilPriceApi request that is handed this
 * fragment. setOilPriceData renders a returned OilPriceInfo into the four price labels. Confirming
 * a province in the popup saves it, relabels the city, shows the loading dialog and requests that
 * province's prices. The isFirst and isNoNetReQuest flags make setFragmentStatus(3) run only on
 * the first result and after a no-network retry.
 */
package com.belmera.usedcar.fragment.traffic;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.OilPriceApi;
import com.belmera.usedcar.bean.OilPriceInfo;
import com.belmera.usedcar.ui.views.WheelView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OilPriceFragment extends AbsBaseFragment {

    @InjectView(R.id.oil_price_tv_city)
    TextView oilPriceTvCity;
    @InjectView(R.id.oil_price_90)
    TextView oilPrice90;
    @InjectView(R.id.oil_price_93)
    TextView oilPrice93;
    @InjectView(R.id.oil_price_97)
    TextView oilPrice97;
    @InjectView(R.id.oil_price_0)
    TextView oilPrice0;

    /**
     * Kept so disMissPopupWindow can close the popup from the done button; each
     * showProvincePopupWindow call replaces it with a new window.
     */
    private PopupWindow popupWindow;

    private List<String> provinceStringList;
    /**
     * Province currently highlighted in the wheel; reset to the preselected row each time the
     * wheel is set up, then updated as the wheel scrolls.
     */
    private String selectedProvince = "北京";
    /**
     * Index into provinceArray of the saved province; keeps its previous value (0 at first) when
     * the saved name is not in the array.
     */
    private int saveProvinceLocation;
    private String saveProvince;
    /**
     * Wheel order; positions here are the indices stored in saveProvinceLocation, and index 1 is
     * the default used when nothing is saved.
     */
    private String[] provinceArray = {"安徽",
            "北京",
            "重庆",
            "福建",
            "甘肃",
            "广东",
            "广西",
            "贵州",
            "海南",
            "河北",
            "黑龙江",
            "河南",
            "湖北",
            "湖南",
            "江苏",
            "江西",
            "吉林",
            "辽宁",
            "内蒙古",
            "宁夏",
            "青海",
            "陕西",
            "山东",
            "上海",
            "山西",
            "四川",
            "天津",
            "新疆",
            "西藏",
            "云南",
            "浙江"
    };

    private TextView tvProvinceDone;
    private boolean isFirst = true;
    private boolean isNoNetReQuest = false;

    @Override
    public void setFragmentType(int fragmentType) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.oil_price_fg;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Views are looked up in the hosting activity rather than in contentView, so the
        // fragment's layout must already be attached to the activity when init runs.
        ButterKnife.inject(this, getActivity());
        requestSaveProvinceOilPrice();
        initLoadingDialog();
    }

    private void requestSaveProvinceOilPrice() {
        saveProvince = GlobalConfigHelper.getInstance().getOilProvince();
        // A null or empty saved value requests the default province without setting the city
        // label, so the label keeps its layout text until a province is chosen.
        if (saveProvince == null || saveProvince.equals("")) {
            //请求北京的油价信息
            requestOilPriceApi(provinceArray[1]);
        } else {
            requestOilPriceApi(saveProvince);
            //设置省份名称
            setProvinceTextView(saveProvince);
        }
    }

    @OnClick(R.id.oil_price_city_layout)
    public void changeCityClick() {
        changeProvinceClick();
    }

    private void requestOilPriceApi(String province) {
        APIHelper.getInstance().putNewAPI(new OilPriceApi(this, province));
    }

    public void setOilPriceData(OilPriceInfo oilPriceInfo) {
        // Either flag triggers setFragmentStatus(3) once; both are then cleared, so later
        // refreshes from the popup only update the numbers.
        if (isFirst || isNoNetReQuest) {
            setFragmentStatus(3);
            isFirst = false;
            isNoNetReQuest = false;
        }
        // Each price string is parsed and shown with exactly two decimals, e.g. "7.1" becomes 7.10
        // and "7.125" becomes 7.12 under DecimalFormat's default half-even rounding; a null or
        // non-numeric string makes Double.parseDouble throw.
        DecimalFormat df = new DecimalFormat("0.00");

        oilPrice90.setText(df.format(Double.parseDouble(oilPriceInfo.getP90())));
        oilPrice93.setText(df.format(Double.parseDouble(oilPriceInfo.getP93())));
        oilPrice97.setText(df.format(Double.parseDouble(oilPriceInfo.getP97())));
        oilPrice0.setText(df.format(Double.parseDouble(oilPriceInfo.getP0())));
    }

    private void changeProvinceClick() {
        showProvincePopupWindow();
    }

    private void showProvincePopupWindow() {
        // The layout is inflated without a parent, so its size comes from the PopupWindow: full
        // width, with height wrapping its content.
        View popupView = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.layout_province_popup_window, null);
        WheelView wheelView = (WheelView) popupView.findViewById(R.id.province_wv);
        tvProvinceDone = (TextView) popupView.findViewById(R.id.oil_province_select_done);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it; the window is anchored at the bottom centre of the oil price page layout.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimationPopupWindow);
        popupWindow
                .showAtLocation(
                        (View) getActivity().findViewById(R.id.oil_price_fg_layout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //初始化WheelView控件
        initWheelView(wheelView);

    }

    private void initWheelView(WheelView wheelView) {
        provinceStringList = new ArrayList<>();
        for (int i = 0; i < provinceArray.length; i++) {
            provinceStringList.add(provinceArray[i]);
        }
        // Re-read on every open, so a province confirmed earlier becomes the preselected row.
        saveProvince = GlobalConfigHelper.getInstance().getOilProvince();
        if (saveProvince == null || saveProvince.equals("")) {
            //默认北京
            saveProvinceLocation = 1;
        } else {
            // The loop has no break, so with duplicate names the last match wins.
            for (int i = 0; i < provinceArray.length; i++) {
                if (saveProvince.equals(provinceArray[i])) {
                    saveProvinceLocation = i;
                }
            }
        }
        wheelView.setOffset(2);
        wheelView.setItems(provinceStringList);
        wheelView.setSeletion(saveProvinceLocation);
        // Seeding selectedProvince here means pressing done without scrolling confirms the
        // preselected province.
        selectedProvince = provinceArray[saveProvinceLocation];
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedProvince = item;
                L.i("----oilProvince----" + selectedProvince);
            }
        });

        // On confirm: close the popup, persist the choice so the next popup and
        // requestSaveProvinceOilPrice use it, update the label, then show loading before the
        // request is queued.
        tvProvinceDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disMissPopupWindow();
                GlobalConfigHelper.getInstance().putOilProvince(selectedProvince);
                setProvinceTextView(selectedProvince);
                showLoading();
                requestOilPriceApi(selectedProvince);

            }
        });
    }

    private void setProvinceTextView(String province) {
        oilPriceTvCity.setText(province);
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // switched back on afterwards, as the next line does.
        oilPriceTvCity.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        oilPriceTvCity.getPaint().setAntiAlias(true);
    }


    private void disMissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onNoNetworkClick(View view) {
        super.onNoNetworkClick(view);
        // Marks the retry so the next setOilPriceData call runs setFragmentStatus(3) again, then
        // repeats the start-up request for the saved or default province.
        setFragmentStatus(1);
        isNoNetReQuest = true;
        requestSaveProvinceOilPrice();
    }
}
