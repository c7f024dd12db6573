/*
 * Fetches car models for one series and manufacturer and hands the list to a CarDetailsFragment,
 * then sets the fragment's status to 3. Each response writes a marker through FilePutUtils before
 * the fragment is checked: "user_model_base_interface" on success, "error_model_base_interface" on
 * failure.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.CarDetailInfoBean;
import com.belmera.usedcar.bean.CarDetailsInfoData;
import com.belmera.usedcar.fragment.lovecars.CarDetailsFragment;
import com.belmera.usedcar.utils.FilePutUtils;

//根据车系id和品牌id获取车系车型
public class CarDetailsApi extends AbsAPIRequestNew<Fragment, CarDetailsInfoData> {

    /**
     * This constructor adds no parameters, so serias_id and manu_id are absent from the request.
     */
    public CarDetailsApi(Fragment reference) {
        super(reference);
    }

    public CarDetailsApi(Fragment reference, String serias_id, String manu_id, int gatePtype) {
        // Delegates with a null phone, so putParams still receives user_phone with a null value.
        this(reference, serias_id, manu_id, gatePtype, null);
    }

    public CarDetailsApi(Fragment reference, String serias_id, String manu_id, int gatePtype, String phone) {
        super(reference, gatePtype);
        this.putParams("serias_id", serias_id);
        this.putParams("manu_id", manu_id);
        this.putParams("user_phone", phone);
    }


    @Override
    public Class<CarDetailsInfoData> getClazz() {
        return CarDetailsInfoData.class;
    }

    @Override
    public String getApi() {
        return "api/s/info/car/series/manu";
    }

    @Override
    public void onSuccess(Fragment fragment, CarDetailsInfoData carDetailsInfoData) {
        // The marker is written before any check, so it is recorded even when the fragment is null
        // or the data is empty.
        FilePutUtils.writeFile("user_model_base_interface");
        // Only the first element's series list is checked. If the first item has a null list, the
        // whole response is dropped, even when later items have series.
        if (fragment != null && carDetailsInfoData != null && carDetailsInfoData.getData() != null
                && carDetailsInfoData.getData().size() > 0
                && ((CarDetailInfoBean) carDetailsInfoData.getData().get(0)).getSeriesList() != null) {
            L.i("carDetailsis====" + carDetailsInfoData.getData().toString());
            ((CarDetailsFragment) fragment).setSeriesData(carDetailsInfoData.getData());
            ((CarDetailsFragment) fragment).setFragmentStatus(3);
        }
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        FilePutUtils.writeFile("error_model_base_interface");
        // Both default handlers are called for every error, the error handler first and then the
        // no-network handler.
        if (fragment != null) {
            ((AbsBaseFragment) fragment).defaultErrorHandle(errorCode, msg);
            ((AbsBaseFragment) fragment).defaultNoNetworkHandle(errorCode, msg);
        }
    }
}
