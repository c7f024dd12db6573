/*
 * Sends a delete request for one car, identified by user_car_id, and reports the outcome through
 * the dialog of a CarStoreListFragment. On success it shows the delete message with dialog status
 * 2, schedules the dialog to close, then passes the server's result code to the fragment. On
 * failure it shows the failure message with status 3 and also schedules the close.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarStoreDeleteData;
import com.belmera.usedcar.fragment.lovecars.CarStoreListFragment;

/**
 * 功能:删除车库车辆
 */
public class CarStoreDeleteApi extends AbsAPIRequestNew<Fragment, CarStoreDeleteData> {

    public CarStoreDeleteApi(Fragment reference) {
        // This constructor sends no user_car_id; only the three-argument constructor sets it.
        super(reference);
    }

    public CarStoreDeleteApi(Fragment reference, String evaluateId, int type) {
        super(reference, type);
        putParams("user_car_id", evaluateId);
    }

    @Override
    public Class<CarStoreDeleteData> getClazz() {
        return CarStoreDeleteData.class;
    }

    @Override
    public String getApi() {
        return "api/s/deleteMyCar";
    }

    @Override
    public void onSuccess(Fragment fragment, CarStoreDeleteData respDel) {
        L.i("logo:删除操作成功............");
        // Both checks guard getString, which needs the fragment's activity, so a detached fragment
        // gets no feedback.
        if (fragment != null && fragment.getActivity() != null) {
            if (respDel != null) {
                // The success dialog is shown whatever resCode holds; the code is only handed to
                // getCode afterwards.
                int resCode = respDel.getResCode();
                ((CarStoreListFragment)fragment).showDialogStatus(2, fragment.getActivity().getString(R.string.delete_love_car));
                ((CarStoreListFragment)fragment).dialogDismissDelay();
                ((CarStoreListFragment)fragment).getCode(resCode);
            }
        }
    }

    @Override
    public void onError(Fragment fragment, int errCode, String msg) {
        if (fragment != null && fragment.getActivity() != null) {
            ((CarStoreListFragment)fragment).showDialogStatus(3, fragment.getActivity().getString(R.string.delete_love_car_fail));
            ((CarStoreListFragment)fragment).dialogDismissDelay();
        }
    }

}
