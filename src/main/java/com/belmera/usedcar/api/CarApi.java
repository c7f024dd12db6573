/*
 * Loads first-page car information for the current device and logged-in user, then delivers it to
 * a UserCarFragment or a SellCarFastFragment. The parameters come from the device id and the
 * global user info, not from the caller. A fragment of any other type gets neither the result nor
 * error handling.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.api.Eutils;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.CarPriceInfo;
import com.belmera.usedcar.fragment.index.UserCarFragment;
import com.belmera.usedcar.fragment.lovecars.SellCarFastFragment;

public class CarApi extends AbsAPIRequestNew<Fragment, CarPriceInfo> {

    public CarApi(Fragment reference) {
        super(reference);
        // This constructor puts both values unconditionally. The ptype constructor drops null or
        // empty ones through setParams, so with an empty user name it omits user_phone entirely.
        this.putParams("equipment_id", Eutils.getDeviceId());
        this.putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
    }

    public CarApi(Fragment reference, int ptype) {
        super(reference,ptype);
        this.setParams("equipment_id", Eutils.getDeviceId());
        this.setParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
    }


    //过滤无效参数
    private void setParams(String field, String value) {
        if (value == null || "".equals(value)) {
            return;
        }
        putParams(field, value);
    }

    @Override
    public Class<CarPriceInfo> getClazz() {
        return CarPriceInfo.class;
    }

    @Override
    public String getApi() {
        return "api/s/getFristPageCarInfo";
    }

    @Override
    public void onSuccess(Fragment fragment, CarPriceInfo entity) {
        // Unlike the other callbacks in these requests, entity is forwarded without a null check.
        if (fragment instanceof UserCarFragment) {
            ((UserCarFragment) fragment).setIndexCarInfo(entity);
        }else if(fragment instanceof SellCarFastFragment){
            ((SellCarFastFragment) fragment).setLoveCarInfo(entity);

        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        if (fragment instanceof UserCarFragment) {
            if (fragment != null) {
                // Code -1 leads to setListener and every other code to setEmpty. The
                // SellCarFastFragment branch below does the same.
                if (errorCode == -1) {
                    ((UserCarFragment) fragment).setListener();
                } else {
                    ((UserCarFragment) fragment).setEmpty();
                }
            }
        }else if(fragment instanceof SellCarFastFragment ){
            if (fragment != null) {
                if (errorCode == -1) {
                    ((SellCarFastFragment) fragment).setListener();
                } else {
                    ((SellCarFastFragment) fragment).setEmpty();
                }
            }
        }
    }
}
