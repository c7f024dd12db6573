/*
 * Submits a sell-car booking from one of three booking fragments and routes the reply back to the
 * one that asked. Each constructor adds parameters only when the user is logged in. The store-id
 * version adds the store id and booking time, the address version adds the service address and
 * position, and the short version sends only car, city and booking type. onSuccess shows any
 * failure message, then hands either the sub data or the order data to the matching fragment.
 * onError closes that fragment's dialog and shows the message.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.fragment.subscribe.SubscribeCarStoreFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeCustomerFragment;
import com.belmera.usedcar.fragment.subscribe.SubscribeHomeFragment;
import com.belmera.usedcar.utils.ToastUtils;

/**
 * 预约卖车接口
 *
 * @className com.belmera.usedcar.api
 */
public class SubscribeSellCarApi extends AbsAPIRequestNew<Fragment, SellOrder> {
    public SubscribeSellCarApi(Fragment reference, String user_car_id, String bookType, int storeId, String bookTime, String city_code) {
        super(reference, 0);

        // When the user is logged out, this constructor adds no parameters at all.
        if (GlobalConfigHelper.getInstance().isLogin()) {
            L.i("trace:user_car_id:" + user_car_id);
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());

            putParams("user_car_id", user_car_id);

            putParams("city_code", city_code);
            putParams("bookType", bookType);
            // The int store id is sent as text, so 12 becomes "12".
            putParams("storeId", String.valueOf(storeId));
            putParams("bookTime", bookTime);
        }
    }

    public SubscribeSellCarApi(Fragment reference, String user_car_id, String bookType, String lat, String lng, String address, String city_code) {
        super(reference, 0);
        if (GlobalConfigHelper.getInstance().isLogin()) {
            L.i("trace:参数：" + user_car_id + bookType + lat + lng + address + city_code);
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
            putParams("user_car_id", user_car_id);
            putParams("city_code", city_code);
            putParams("bookType", bookType);

            putParams("serviceAddress", address);
            // Only a position of exactly 0,0 becomes empty coordinates, and lat and lng must parse
            // as numbers or Double.valueOf throws. The address is sent as given in either case.
            if (Double.valueOf(lat) == 0 && Double.valueOf(lng) == 0) {
                putParam("serviceLat", "");
                putParam("serviceLng", "");
            } else {
                putParam("serviceLat", lat);
                putParam("serviceLng", lng);
            }
        }
    }

    /**
     * Sends no store, time or address fields. The reply goes through the same callbacks as the
     * other constructors.
     */
    public SubscribeSellCarApi(Fragment reference, String user_car_id, String bookType, String city_code) {
        super(reference, 0);

        if (GlobalConfigHelper.getInstance().isLogin()) {
            L.i("trace:user_car_id:" + user_car_id + "   bookType:" + bookType + "   cityCode:" + city_code);
            putParams("user_phone", GlobalConfigHelper.getInstance().getUserInfo().getUserName());
            putParams("token", GlobalConfigHelper.getInstance().getUserInfo().getLoginToken());
            putParams("user_car_id", user_car_id);
            putParams("city_code", city_code);
            putParams("bookType", bookType);
        }
    }

    @Override
    public Class<SellOrder> getClazz() {
        return SellOrder.class;
    }

    @Override
    public String getApi() {
        // This is the same endpoint as SellCarApi, so both parse the reply into SellOrder.
        return "api/s/sellMyCar";
    }

    /**
     * Returns when the fragment or the reply is null. Otherwise a nonzero result code shows the
     * server message as a toast through the application context.
     */
    private void proceessFail(Fragment userOrderFragment, SellOrder orderList) {
        //处理一些错误;
        if (userOrderFragment == null || orderList == null) {
            return;
        }

        if (orderList.getResCode() != 0) {
            ToastUtils.showToast(VelvimexApplication.getAppContext(), orderList.getMsg());
        }
    }

    @Override
    public void onSuccess(Fragment userOrderFragment, SellOrder orderList) {
        if (userOrderFragment != null) {
            proceessFail(userOrderFragment, orderList);
            // A reply without data stops here, after any toast; no fragment dialog is dismissed on
            // this path.
            if (orderList == null || orderList.getData() == null) {
                return;
            }

            L.i("trace:SubscribeSellCarApi请求成功........" + orderList.getData().getCityName() + "  "+orderList.getResCode());

            // Sub result code 20202 sends the reply's sub data to the fragment's error setter, and
            // any other code sends the whole order data to its data setter. In both branches each
            // fragment's dialog is dismissed before its setter runs. A fragment of any other type
            // receives nothing.
            if (orderList.getData().getSubResCode() == 20202) {
                if (userOrderFragment instanceof SubscribeCarStoreFragment) {
                    ((SubscribeCarStoreFragment) userOrderFragment).dialogDismiss();
                    ((SubscribeCarStoreFragment) userOrderFragment).setCarStoreErrorData(orderList.getData().getSubData());
                } else if (userOrderFragment instanceof SubscribeHomeFragment) {
                    ((SubscribeHomeFragment) userOrderFragment).dialogDismiss();
                    ((SubscribeHomeFragment) userOrderFragment).setHomeErrorData(orderList.getData().getSubData());
                } else if (userOrderFragment instanceof SubscribeCustomerFragment) {
                    ((SubscribeCustomerFragment) userOrderFragment).dialogDismiss();
                    ((SubscribeCustomerFragment) userOrderFragment).setCustomerErrorData(orderList.getData().getSubData());
                }
            } else {
                if (userOrderFragment instanceof SubscribeCarStoreFragment) {
                    ((SubscribeCarStoreFragment) userOrderFragment).dialogDismiss();
                    ((SubscribeCarStoreFragment) userOrderFragment).setCarStoreData(orderList.getData());
                    L.i("trace:走到店检测的优价卖车了.........");
                } else if (userOrderFragment instanceof SubscribeHomeFragment) {
                    ((SubscribeHomeFragment) userOrderFragment).dialogDismiss();
                    ((SubscribeHomeFragment) userOrderFragment).setHomeData(orderList.getData());
                } else if (userOrderFragment instanceof SubscribeCustomerFragment) {
                    ((SubscribeCustomerFragment) userOrderFragment).dialogDismiss();
                    ((SubscribeCustomerFragment) userOrderFragment).setCustomerData(orderList.getData());
                }
            }
        }
    }

    @Override
    public void onError(Fragment userOrderFragment, int errorCode, String msg) {
        // Only the three booking fragments react: each closes its dialog, shows the message
        // through ToastHelper and logs the code. Any other fragment type is ignored.
        if (userOrderFragment != null) {
            if (userOrderFragment instanceof SubscribeCarStoreFragment) {
                ((SubscribeCarStoreFragment) userOrderFragment).dialogDismiss();
                ToastHelper.getInstance().showToast(msg);
                L.i("trace:SubscribeCarStoreFragment api请求错误" + errorCode + "  " + msg);
            } else if (userOrderFragment instanceof SubscribeHomeFragment) {
                ((SubscribeHomeFragment) userOrderFragment).dialogDismiss();
                ToastHelper.getInstance().showToast(msg);
                L.i("trace:SubscribeHomeFragment api请求错误" + errorCode + "  " + msg);
            } else if (userOrderFragment instanceof SubscribeCustomerFragment) {
                ((SubscribeCustomerFragment) userOrderFragment).dialogDismiss();
                ToastHelper.getInstance().showToast(msg);
                L.i("trace:SubscribeCustomerFragment api请求错误" + errorCode + "  " + msg);
            }
        }
    }
}
