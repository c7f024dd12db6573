/*
 * Shows a read-only dialog of sell-car booking details built from strings given to the
 * constructor. The constructor only stores the values. onCreate inflates the layout, fills each
 * row whose value is non-empty, hides rows whose value is null or empty, and then lets the booking
 * type hide further rows. The window is sized to 80% of the screen width. A caller attaches an
 * XESellCarOnDialogClickListener through setOnClickListener once the views exist, and a tap on the
 * confirm text passes the dialog to onConfirmOk.
 */
package com.belmera.usedcar.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmera.usedcar.R;

/**
 * 车辆卖出-预约卖车详情
 */
public class XESellCarInfoDialog extends Dialog {

    /**
     * Kept for inflating the layout and for reading display metrics and string resources, not only
     * for the Dialog superclass.
     */
    private Context context;
    private LinearLayout subTypeLayout, subStoreLayout, subTimeLayout;
    private LinearLayout carNameLayout, carCityLayout, carMileLayout;
    private LinearLayout onTimeLayout, serviceLayout;

    private TextView mainTitle;
    private TextView tvSubType, tvSubStore, tvSubTime;
    private TextView tvCarName, tvCarCity, tvCarMile;
    private TextView tvOnTime, tvService;
    private TextView confirm;

    /**
     * Compared with "1", "2" and "3" in initView by calling equals on it, so it must be non-null
     * before the dialog is created.
     */
    private String mBookType;
    private String mTitle;
    private String mSubType;
    private String mSubStore;
    private String mSubTime;
    private String mCarName;
    private String mCarCity;
    private String mCarMile;
    private String mOnTime;
    private String mService;
    private String mConfirm;

    /**
     * Internal adapter attached to the confirm view; it forwards taps to the caller's listener in
     * the next field.
     */
    private SellCarDialogClickListener clickListener;
    private XESellCarOnDialogClickListener listener;

    /**
     * Callback the caller supplies to react when the confirm text is tapped; it receives this
     * dialog so it can dismiss it.
     */
    public interface XESellCarOnDialogClickListener {
        void onConfirmOk(XESellCarInfoDialog dialog);
    }

    /**
     * Only stores the strings; no view is touched here, because the views do not exist until
     * onCreate runs.
     */
    public XESellCarInfoDialog(Context context, String bookType, String title, String subType,
                               String subStore, String subTime, String carName,
                               String carCity, String carMile, String onTime,
                               String service, String confirm) {
        super(context, R.style.XEDialog);
        this.context = context;
        this.mBookType = bookType;
        this.mTitle = title;
        this.mSubType = subType;
        this.mSubStore = subStore;
        this.mSubTime = subTime;
        this.mCarName = carName;
        this.mCarCity = carCity;
        this.mCarMile = carMile;
        this.mOnTime = onTime;
        this.mService = service;
        this.mConfirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView();
    }

    private void createView() {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.xiaoyi_dialog_sell_car, null);
        // The no-title feature must be requested before setContentView, since Android rejects
        // window features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        initView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The width is 80% of the screen's pixel width, truncated; for example, 1080 px gives 864
        // px. The height stays as the style and layout set it.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    private void initView(View parent) {
        mainTitle = (TextView) parent.findViewById(R.id.sell_car_dialog_title);
        confirm = (TextView) parent.findViewById(R.id.sell_car_see_order);

        tvSubType = (TextView) parent.findViewById(R.id.tv_sell_car_info_sub_type);
        tvSubStore = (TextView) parent.findViewById(R.id.tv_sell_car_info_sub_store);
        tvSubTime = (TextView) parent.findViewById(R.id.tv_sell_car_info_sub_time);
        tvCarName = (TextView) parent.findViewById(R.id.tv_sell_car_info_car_name);
        tvCarCity = (TextView) parent.findViewById(R.id.tv_sell_car_info_car_city);
        tvCarMile = (TextView) parent.findViewById(R.id.tv_sell_car_info_car_mile);
        tvOnTime = (TextView) parent.findViewById(R.id.tv_sell_car_info_on_time);
        tvService = (TextView) parent.findViewById(R.id.tv_sell_car_info_service);

        subTypeLayout = (LinearLayout) parent.findViewById(R.id.sell_car_dialog_layout_sub_type);
        subStoreLayout = (LinearLayout) parent.findViewById(R.id.sell_car_dialog_layout_sub_store);
        subTimeLayout = (LinearLayout) parent.findViewById(R.id.sell_car_dialog_layout_sub_time);
        carNameLayout = (LinearLayout) parent.findViewById(R.id.sell_car_dialog_layout_car_name);
        carCityLayout = (LinearLayout) parent.findViewById(R.id.sell_car_dialog_layout_car_city);
        carMileLayout = (LinearLayout) parent.findViewById(R.id.sell_car_dialog_layout_car_mile);
        onTimeLayout = (LinearLayout) parent.findViewById(R.id.sell_car_dialog_layout_on_time);
        serviceLayout = (LinearLayout) parent.findViewById(R.id.sell_car_dialog_layout_service);

        // When the title is null or empty the layout's own title text is left in place rather than
        // blanked.
        if (mTitle != null && !mTitle.equals("")) {
            mainTitle.setText(mTitle);
        }
        // Each detail row follows the same rule: a non-empty value shows the row and fills its
        // text, while null or "" hides the row with GONE so it takes no space.
        if (mSubType != null && !mSubType.equals("")) {
            subTypeLayout.setVisibility(View.VISIBLE);
            tvSubType.setText(mSubType);
        } else {
            subTypeLayout.setVisibility(View.GONE);
        }

        if (mSubStore != null && !mSubStore.equals("")) {
            subStoreLayout.setVisibility(View.VISIBLE);
            tvSubStore.setText(mSubStore);
        } else {
            subStoreLayout.setVisibility(View.GONE);
        }
        if (mSubTime != null && !mSubTime.equals("")) {
            subTimeLayout.setVisibility(View.VISIBLE);
            tvSubTime.setText(mSubTime);
        } else {
            subTimeLayout.setVisibility(View.GONE);
        }
        if (mCarName != null && !mCarName.equals("")) {
            carNameLayout.setVisibility(View.VISIBLE);
            tvCarName.setText(mCarName);
        } else {
            carNameLayout.setVisibility(View.GONE);
        }
        if (mCarCity != null && !mCarCity.equals("")) {
            carCityLayout.setVisibility(View.VISIBLE);
            tvCarCity.setText(mCarCity);
        } else {
            carCityLayout.setVisibility(View.GONE);
        }
        if (mCarMile != null && !mCarMile.equals("")) {
            carMileLayout.setVisibility(View.VISIBLE);
            // The mileage value is shown with the unit string from resources appended. A mileage
            // of "3.5" shows as "3.5" followed by that unit.
            tvCarMile.setText(mCarMile + context.getResources().getString(R.string.report_driving_range_unit));
        } else {
            carMileLayout.setVisibility(View.GONE);
        }
        if (mOnTime != null && !mOnTime.equals("")) {
            onTimeLayout.setVisibility(View.VISIBLE);
            tvOnTime.setText(mOnTime);
        } else {
            onTimeLayout.setVisibility(View.GONE);
        }
        if (mService != null && !mService.equals("")) {
            serviceLayout.setVisibility(View.VISIBLE);
            tvService.setText(mService);
        } else {
            serviceLayout.setVisibility(View.GONE);
        }

        // This runs after the per-field checks, so for types "1", "2" and "3" it hides rows even
        // when their values are present. Any other type leaves visibility as the data decided.
        if (mBookType.equals("2")) {
            //无服务项目，无交车城市
            serviceLayout.setVisibility(View.GONE);
            carCityLayout.setVisibility(View.GONE);
        } else if (mBookType.equals("1")) {
            //无预约门店，无预约时间
            subStoreLayout.setVisibility(View.GONE);
            subTimeLayout.setVisibility(View.GONE);
        } else if (mBookType.equals("3")) {
            //无预约门店、无预约时间、无服务项目
            subStoreLayout.setVisibility(View.GONE);
            subTimeLayout.setVisibility(View.GONE);
            serviceLayout.setVisibility(View.GONE);
        }

        // Without a non-empty confirm string, the button keeps the text defined in the layout.
        if(mConfirm != null && !mConfirm.equals("")) {
            confirm.setText(mConfirm);
        }
    }

    /**
     * confirm is only assigned in initView, which runs from onCreate, so this must be called after
     * the dialog has been created, for example after show(). Each call replaces the previous
     * listener and attaches a new adapter.
     */
    public void setOnClickListener(XESellCarOnDialogClickListener listening) {
        this.listener = listening;
        clickListener = new SellCarDialogClickListener();
        confirm.setOnClickListener(clickListener);
    }

    private class SellCarDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only the confirm view gets this adapter, so the default branch never triggers a
            // callback. listener is set in setOnClickListener before the adapter is attached, so
            // it is non-null here.
            switch (v.getId()) {
                case R.id.sell_car_see_order:
                    listener.onConfirmOk(XESellCarInfoDialog.this);
                    break;
                default:
                    break;
            }
        }
    }
}
