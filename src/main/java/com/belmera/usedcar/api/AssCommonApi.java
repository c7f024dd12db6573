/*
 * Requests a car valuation for one user car from "api/s/carevaluate/" and hands the result's data
 * to whichever of three report fragments passed in. The constructor sends user_car_id as the only
 * parameter of its own. onSuccess writes a "user_check_valuation" marker through FilePutUtils
 * before dispatching. onError toasts the message for code 99 and otherwise defers to the
 * fragment's default no-network handling.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.Assessment;
import com.belmera.usedcar.fragment.report.AssessmentFragment;
import com.belmera.usedcar.fragment.report.LookTrendFragment;
import com.belmera.usedcar.fragment.report.QueryHistoryFragment;
import com.belmera.usedcar.utils.FilePutUtils;

public class AssCommonApi extends AbsAPIRequestNew<Fragment, Assessment> {
    public AssCommonApi(Fragment reference, String user_car_id,int gtype) {
        super(reference,gtype);
        L.i("logo:第15个接口AssCommonApi接收的id........."+user_car_id);
        putParams("user_car_id", user_car_id);
    }


    @Override
    public Class<Assessment> getClazz() {
        return Assessment.class;
    }

    @Override
    public String getApi() {
        return "api/s/carevaluate/";
    }

    @Override
    public void onSuccess(Fragment fragment, Assessment result) {
        // These checks return before the marker file is written, so nothing is recorded when the
        // fragment or the result is missing.
        if (fragment == null || result == null) return;
        FilePutUtils.writeFile("user_check_valuation");
        L.i("logo:埋点成功..............");
        if (result != null && result.getData() != null) {
            // A fragment of any other type gets no data, but by this point the marker has already
            // been written.
            if (fragment instanceof AssessmentFragment) {
                ((AssessmentFragment) fragment).setData(result.getData());
            }else if(fragment instanceof LookTrendFragment){
                ((LookTrendFragment) fragment).setData(result.getData());
            }else if(fragment instanceof QueryHistoryFragment){
                ((QueryHistoryFragment) fragment).setData(result.getData());
            }
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        if (fragment == null) return;
        // Every code other than 99, including -1, goes to defaultNoNetworkHandle through a cast to
        // AbsBaseFragment.
        if (errorCode == 99) {
            ToastHelper.getInstance().showToast(msg);
        } else {
            ((AbsBaseFragment) fragment).defaultNoNetworkHandle(errorCode, msg);
        }
    }
}
