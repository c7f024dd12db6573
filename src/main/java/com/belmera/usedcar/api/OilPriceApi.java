/*
 * Fetches oil price information for one province and feeds it to the oil price screen. The
 * fragment is typed as Fragment, but the callbacks cast it to OilPriceFragment, and for no-network
 * handling to AbsBaseFragment, so it must be that class. Every path that reaches a non-null
 * fragment closes its loading dialog.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.OilPrice;
import com.belmera.usedcar.fragment.traffic.OilPriceFragment;

/**
 * 获取油价信息
 *
 * @className com.belmera.usedcar.api
 */

public class OilPriceApi extends AbsAPIRequestNew<Fragment, OilPrice> {

    public OilPriceApi(Fragment reference, String province) {
        super(reference);
        putParams("province", province);
    }

    @Override
    public Class<OilPrice> getClazz() {
        return OilPrice.class;
    }

    @Override
    public String getApi() {
        return "api/s/getOilPriceInfo";
    }

    @Override
    public void onSuccess(Fragment fragment, OilPrice oilPrice) {
        // A detached fragment returns at once. An empty payload only closes the loading dialog.
        if (fragment == null) {
            return;
        }
        if (oilPrice == null || oilPrice.getData() == null) {
            ((OilPriceFragment) fragment).dialogDismiss();
            return;
        }

        L.i("----oilPrice----Success-->>" + oilPrice.toString());

        ((OilPriceFragment) fragment).dialogDismiss();
        // The data is shown only when the result code is 0. Any other code leaves the screen as it
        // was once the dialog is closed.
        if (oilPrice.getResCode() == 0) {
            ((OilPriceFragment) fragment).setOilPriceData(oilPrice.getData());
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        if (fragment != null) {
            L.i("----oilPrice----Error-->>" + errorCode + msg);
            ((OilPriceFragment) fragment).dialogDismiss();
            // Error code -1 is also passed on to the shared no-network handling. Other codes only
            // close the dialog.
            if(errorCode == -1){
                ((AbsBaseFragment)fragment).defaultNoNetworkHandle(errorCode, msg);
            }
        }
    }


}
