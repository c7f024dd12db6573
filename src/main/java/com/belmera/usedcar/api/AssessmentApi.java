/*
 * Builds one "api/s/getReport" request whose parameters depend on opt_type: "1" queries a
 * valuation report, while "2" and "3" save or update a user's car with extra identifying fields.
 * Both constructors keep opt_type in optTypeCurrent, which later steers onError. The CarSaveObj
 * constructor also copies the object's state for onSuccess. Results go by instanceof to
 * AssessmentFragment, CommonSubmitFragment or AddLoveCarFragment. Errors become toasts, default
 * network handling or an AddLoveCarFragment status change.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.bean.AssParams;
import com.belmera.usedcar.bean.AssReport;
import com.belmera.usedcar.bean.CarSaveObj;
import com.belmera.usedcar.fragment.index.CommonSubmitFragment;
import com.belmera.usedcar.fragment.lovecars.AddLoveCarFragment;
import com.belmera.usedcar.fragment.report.AssessmentFragment;
import com.belmera.usedcar.utils.FilePutUtils;
import com.belmera.usedcar.utils.ToastUtils;

public class AssessmentApi extends AbsAPIRequestNew<Fragment, AssReport> {
    /**
     * These opt_type values are sent as strings and compared with equals in setRequestParam and
     * onError.
     */
    public static final String QUERY_REPORT = "1";
    public static final String SAVE_CAR = "2";
    public static final String UPDATE_CAR = "3";
    /**
     * Kept per instance, so onSuccess reads the state stored by this request's CarSaveObj.
     */
    private String state;
    public String optTypeCurrent = "";


    /**
     * @param reference
     * @param gtype
     * @param opt_type
     * @param assParams
     */
    public AssessmentApi(Fragment reference, final int gtype, final String opt_type, AssParams assParams) {
        // Every field is put directly with putParams, without the empty-value filter of setParams.
        // state is never set on this path. The city is sent as city_code.
        super(reference, gtype);
        L.i("logo:正在配置参数中..............");
        this.optTypeCurrent = opt_type;
        this.putParams("opt_type", opt_type);
        this.putParams("car_id", assParams.getModel());
        this.putParams("year", assParams.getYear());
        this.putParams("month", assParams.getMonth());
        this.putParams("mile", assParams.getMile());
        this.putParams("city_code", assParams.getCity());
        this.putParams("user_phone", assParams.getUserName());// 引入当前手机号
        this.putParams("equipment_id", assParams.getEquipmentId());

    }


    /**
     * @param reference
     * @param gtype
     * @param opt_type  1（查询评估报告），2（保存车辆），3（车辆保存，车系有变动）
     * @param carSaveObj
     */
    public AssessmentApi(Fragment reference, final int gtype, final String opt_type, CarSaveObj carSaveObj) {
        super(reference, gtype);
        this.optTypeCurrent = opt_type;

        L.i("logo:" + "optType:" + opt_type + "   " + "carSaveObj:" + carSaveObj.toString());
        setRequestParam(opt_type, carSaveObj);
    }


    private void setRequestParam(String optType, CarSaveObj carSaveObj) {

        this.putParams("opt_type", optType);
        // state is copied for any opt_type. An opt_type that matches none of the constants sends
        // only opt_type.
        this.state = carSaveObj.getState();
        //根据类型配置公用参数
        if (QUERY_REPORT.equals(optType)) {
            L.i("logo:传参数据协议...............");
            // For a report query the city goes out under the key city, while the save branch uses
            // city_code.
            setParams("car_id", carSaveObj.getModel());
            setParams("year", carSaveObj.getYear());
            setParams("month", carSaveObj.getMonth());
            setParams("mile", carSaveObj.getMile());
            setParams("city", carSaveObj.getCity());

            // user_phone bypasses the setParams filter here and in the save branch, so it reaches
            // putParams even when null or empty.
            this.putParams("user_phone", carSaveObj.getUserName());// 引入当前手机号
            setParams("equipment_id", carSaveObj.getEquipmentId());
            setParams("city_name", carSaveObj.getCityName());


        } else if (SAVE_CAR.equals(optType) || UPDATE_CAR.equals(optType)) {
            //保存车辆和更新车辆需要更多的参数：
            //手机号；车系id；车系名称；车系图片；车牌号；车辆识别码；历史上牌地id；车型id；上牌年份；
            // 上牌月份；里程数；当前城市代码；爱车id；评估报告id
            putParams("user_phone", carSaveObj.getUserName());// 引入当前手机号
            // Save and update share one parameter set. Every field except user_phone is filtered,
            // so a CarSaveObj with an empty plate number simply omits plate_num.
            setParams("equipment_id", carSaveObj.getEquipmentId());
            setParams("car_name", carSaveObj.getCarName());
            setParams("image_url", carSaveObj.getImageUrl());
            setParams("plate_num", carSaveObj.getPlateNum());
            setParams("engine_num", carSaveObj.getEngineNum());
            setParams("city_name", carSaveObj.getCityName());

            setParams("car_id", carSaveObj.getModel());
            setParams("year", carSaveObj.getYear());
            setParams("month", carSaveObj.getMonth());
            setParams("mile", carSaveObj.getMile());
            setParams("city_code", carSaveObj.getCity());

            // These identify an existing car and report. When either is empty its key is left out.
            setParams("user_car_id", carSaveObj.getUserCarId());
            setParams("EvaluateID", carSaveObj.getEvaluateId());

        }
    }


    //过滤无效参数
    private void setParams(String field, String value) {
        // Only null and the empty string are dropped. A mile value of "0" is still added.
        if (value == null || "".equals(value)) {
            return;
        }
        putParams(field, value);
    }

    @Override
    public Class<AssReport> getClazz() {
        return AssReport.class;
    }

    @Override
    public String getApi() {
        return "api/s/getReport";
    }

    @Override
    public void onSuccess(Fragment fragment, AssReport result) {
        if (fragment == null) return;

        // A null state is replaced by "0" only when the fragment is an AddLoveCarFragment. The
        // state is null either because the AssParams constructor never set it or because
        // CarSaveObj held null. The replacement lets Integer.valueOf below parse a number for that
        // fragment.
        if (fragment instanceof AddLoveCarFragment && state == null) {
            state = 0 + "";
        }
        if (result != null && result.getData() != null) {
            if (fragment instanceof AssessmentFragment) {
                ((AssessmentFragment) fragment).setDatas(result.getData());
                FilePutUtils.writeFile("user_check_valuation");
            } else if (fragment instanceof CommonSubmitFragment) {
                ((CommonSubmitFragment) fragment).onReponse(result, Integer.valueOf(state));
            } else if (fragment instanceof AddLoveCarFragment) {
                // The add-car marker is written before the fragment is called. The fragment also
                // receives optTypeCurrent.
                FilePutUtils.writeFile("user_add_car");
                ((AddLoveCarFragment) fragment).onReponse(result, Integer.valueOf(state), optTypeCurrent);
            }

        }
    }


    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        L.i("logo:" + "errorCode:" + errorCode + "   " + "msg:" + msg);

        // This block does not return, so the opt_type block below also runs. For example, code 99
        // with opt_type "1" reaches showToast in both places.
        if (fragment instanceof AssessmentFragment) {
            if (errorCode == -1) {
                ((AbsBaseFragment) fragment).defaultNoNetworkHandle(errorCode, msg);
            } else if (errorCode == 99) {
                ToastHelper.getInstance().showToast(msg);
            }
        }
        // For save or update only AddLoveCarFragment reacts: it gets status 3 and a toast of msg,
        // whatever the code.
        if (SAVE_CAR.equals(optTypeCurrent) || UPDATE_CAR.equals(optTypeCurrent)) {
            if (fragment instanceof AddLoveCarFragment) {
                ((AddLoveCarFragment) fragment).setFragmentStatus(3);
                ToastUtils.showToast(VelvimexApplication.getAppContext(), msg);
            }
        } else {
            // Outside save and update, only code 99 produces a toast, for any fragment type.
            if (errorCode == 99) {
                ToastHelper.getInstance().showToast(msg);
            }
        }
    }

}
