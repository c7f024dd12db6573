/*
 * Requests the service dates of one store, sending the store id as a string parameter, and hands
 * the returned data to the select-time screen. The base request class uses getApi and getClazz to
 * build and parse the call, then routes either the parsed object or the error code back to the
 * fragment given to the constructor.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.SubscribeTimeData;
import com.belmera.usedcar.fragment.subscribe.SelectSubscribeTimeFragment;

public class SubscribeTimeApi extends AbsAPIRequestNew<Fragment,SubscribeTimeData> {

    public SubscribeTimeApi(Fragment reference,int storeId) {
        super(reference);
        putParams("storeId",String.valueOf(storeId));
    }

    @Override
    public Class<SubscribeTimeData> getClazz() {
        return SubscribeTimeData.class;
    }

    @Override
    public String getApi() {
        return "api/s/getServiceDateByStoreId";
    }

    @Override
    public void onSuccess(Fragment fragment, SubscribeTimeData subscribeTimeData) {
        // Nothing reaches the fragment unless the response and its data are present and resCode is
        // 0; a non-zero code is only logged.
        if(fragment != null && subscribeTimeData !=null && subscribeTimeData.getData() != null){
            L.i("----subscribeTime----Success-->>" + subscribeTimeData.getData().toString());
            // The cast requires the reference to be a SelectSubscribeTimeFragment; any other
            // Fragment type would throw ClassCastException here.
            if(subscribeTimeData.getResCode() == 0){
                ((SelectSubscribeTimeFragment)fragment).setSubscribeTimeData(subscribeTimeData.getData());
            }
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        if(fragment != null){
            L.i("----subscribeTime----Error-->>" + errorCode + msg );
            // Only -1 is handled, through the base fragment's no-network handler; every other
            // error code is just logged.
            if(errorCode == -1){
                ((AbsBaseFragment)fragment).defaultNoNetworkHandle(errorCode,msg);
            }
        }
    }
}
