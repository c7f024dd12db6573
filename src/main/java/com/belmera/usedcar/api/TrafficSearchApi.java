/*
 * Sends a traffic-violation query built from VIN, engine number, registration area and licence,
 * then fills the search fragment with the result. Both callbacks first record an event through
 * FilePutUtils.writeFile, and both close the fragment's progress dialog, so the dialog is
 * dismissed whatever the outcome.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.TrafficSearchResultBean;
import com.belmera.usedcar.fragment.traffic.TSearchFragment;
import com.belmera.usedcar.utils.FilePutUtils;

public class TrafficSearchApi extends AbsAPIRequestNew<TSearchFragment, TrafficSearchResultBean> {

    /**
     * Adds no query fields; only the four-string constructor fills them, and paramType goes
     * straight to the base class.
     */
    public TrafficSearchApi(TSearchFragment reference, int paramType) {
        super(reference, paramType);
    }

    public TrafficSearchApi(TSearchFragment reference, String carvin, String engines, String regarea, String license) {
        super(reference);
        putParams("carvin",carvin);
        putParams("engines",engines);
        putParams("regarea",regarea);
        putParams("license",license);

    }


    @Override
    public Class<TrafficSearchResultBean> getClazz() {
        return TrafficSearchResultBean.class;
    }

    @Override
    public String getApi() {
        return "api/s/illegalquery";
    }

    @Override
    public void onSuccess(TSearchFragment searchFragment, TrafficSearchResultBean trafficSearchResultBean) {
        FilePutUtils.writeFile("user_check_violation");
        // A null result still closes the dialog below but leaves the fragment data and status
        // unchanged.
        if(trafficSearchResultBean != null){
            searchFragment.setSearchResultData(trafficSearchResultBean);
            searchFragment.setFragmentStatus(3);
        }

        searchFragment.dialogDismiss();
    }

    @Override
    public void onError(TSearchFragment searchFragment, int errorCode, String msg) {
        FilePutUtils.writeFile("error_violation_interface");
        searchFragment.dialogDismiss();
        L.i("TrafficSearchApi==获取失败---->"+ errorCode + "==msg==" + msg);
        // Both handlers are called in turn, so the base fragment reacts to whichever one applies
        // to errorCode.
        searchFragment.defaultErrorHandle(errorCode,msg);
        searchFragment.defaultNoNetworkHandle(errorCode, msg);
    }
}
