/*
 * Submits a sell-car order built from a CarSellObj and reports the new order number back to
 * CommonSubmitFragment. The second constructor adds login credentials, resolves the city code and
 * copies the car and booking fields into parameters. onSuccess turns the reply's order number into
 * an AssReport and passes it, with the parsed order state, to the fragment. A missing reply or an
 * error closes the fragment's loading view, and failures show a toast.
 */
package com.belmera.usedcar.api;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.bean.AssReport;
import com.belmera.usedcar.bean.CarSellObj;
import com.belmera.usedcar.bean.Report;
import com.belmera.usedcar.fragment.index.CommonSubmitFragment;
import com.belmera.usedcar.utils.CacheUtils;
import com.belmera.usedcar.utils.FilePutUtils;
import com.belmera.usedcar.utils.ToastUtils;

/**
 * 卖车接口
 *
 * @className com.belmera.usedcar.api
 */
public class SellCarApi extends AbsAPIRequestNew<CommonSubmitFragment, SellOrder> {
    int page;

    /**
     * This constructor adds no parameters of its own.
     */
    public SellCarApi(CommonSubmitFragment reference) {
        super(reference);
    }

    public SellCarApi(CommonSubmitFragment reference, CarSellObj carObj) {
        super(reference, 0);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
        }

        // The shared city code is filled from the cache for the current city only while it is
        // still null and the cache has an entry. A code set earlier is kept, and the value stays
        // in the static field for later reads.
        if (VelvimexApplication.cityCode == null && CacheUtils.getInstance().getCityCode(VelvimexApplication.city) != null) {
            VelvimexApplication.cityCode = CacheUtils.getInstance().getCityCode(VelvimexApplication.city);
        }

        putParams("car_name", carObj.getCarName());
        // This can still be null when neither the static field nor the cache held a code.
        putParams("city_code", VelvimexApplication.cityCode);
        putParams("user_car_id", carObj.getEvaluateId());
        putParams("bookType", carObj.getBookType());
        putParams("storeId", carObj.getStoreId());
        putParams("bookTime", carObj.getBookTime());
        putParams("serviceLat", carObj.getServiceLat());
        putParams("serviceLng", carObj.getServiceLng());
        putParams("serviceAddress", carObj.getServiceAddress());

    }

    @Override
    public Class<SellOrder> getClazz() {
        return SellOrder.class;
    }

    @Override
    public String getApi() {
        return "api/s/sellMyCar";
    }

    /**
     * Shows the server's message as a toast whenever the result code is nonzero. A null reply
     * shows nothing.
     */
    private void proceessFail(CommonSubmitFragment UserOrderFragment, SellOrder orderList) {
        //处理一些错误;
        if (orderList == null) {
            return;
        }

        if (orderList.getResCode() != 0) {
            ToastUtils.showToast(VelvimexApplication.getAppContext(), orderList.getMsg());
        }

    }

    @Override
    public void onSuccess(CommonSubmitFragment userOrderFragment, SellOrder orderList) {
        // The toast runs before the data check. A failed result with no data still shows its
        // message, then closes the loading view and returns without calling onReponse.
        proceessFail(userOrderFragment, orderList);
        if (orderList == null || orderList.getData() == null) {
            if (userOrderFragment != null) {
                userOrderFragment.closeLoading();
            }
            return;
        }

        //下单成功;
        FilePutUtils.writeFile("user_booking_car");
        //返回报告
        AssReport report = new AssReport();
        com.belmera.usedcar.bean.Report reportInfo = new com.belmera.usedcar.bean.Report();
        // The report carries only the order number; the other Report fields are left unset.
        reportInfo.setOrderNo(orderList.getData().getOrderNo());
        report.setData(reportInfo);

        // The order state arrives as text and is parsed to an int here. A non-numeric state makes
        // Integer.parseInt throw NumberFormatException inside this callback.
        userOrderFragment.onReponse(report, Integer.parseInt(orderList.getData().getOrderState()));

    }

    @Override
    public void onError(CommonSubmitFragment userOrderFragment, int errorCode, String msg) {
        L.i("userOrderFragment==获取失败---->" + msg.toString());

        if (userOrderFragment != null) {
            userOrderFragment.closeLoading();
        }

        // The toast uses the application's base context, so it is shown even when the fragment is
        // null.
        ToastUtils.showToast(VelvimexApplication.getInstance().getBaseContext(), msg);
    }
}
