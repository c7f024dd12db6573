/*
 * Shows a dialog when a sell-car attempt meets an existing order, choosing between two prompts
 * from the order's state. showSellCarResult is the entry point. It routes a closed, booked order
 * to a dialog whose confirm button queues an ActivateOrderApi request through the shared
 * APIHelper. Any other order gets a dialog whose confirm button opens the order detail screen.
 * Both dialogs dismiss themselves on either button.
 */
package com.belmera.usedcar.common.helper;

import android.app.Activity;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.ActivateOrderApi;
import com.belmera.usedcar.bean.OrderData;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.utils.XEDialogUtils;

/**
 * 预约  状态转换
 */
public class SellCarHelper {

    /**
     * Returns silently if any argument is null, so callers need not check. The fragment is used
     * only by the reactivate path but is required in both cases.
     */
    public static void showSellCarResult(final Activity activity, final AbsBaseFragment fragment, final OrderData orderData) {
        if (activity == null || fragment == null || orderData == null) return;
        // Both conditions must hold. For example, state "8" with a false book sign falls through
        // to the order-detail dialog below.
        if (orderData.getOrderState().equals("8") && orderData.getBookSign()) {//已关单状态
            showXeSubDialog(activity, fragment, orderData, activity.getString(R.string.add_cars_exist_closed_order));
            return;
        }
        showXeOrderDialog(activity, orderData, activity.getString(R.string.add_cars_exist_valid_order));
    }

    /**
     * Confirm leads to the order detail screen, and cancel only closes the dialog.
     */
    private static void showXeOrderDialog(final Activity activity, final OrderData orderData, String subMsg) {
        XEDialogUtils.showDialog(activity, subMsg, "", activity.getString(R.string.sell_car_info_see_order), activity.getString(R.string.btn_desc_cancel), new XEOnDialogClickListener() {
            @Override
            public void onConfirmOk(XEDialog dialog) {
                // The screen receives both the order number and its state, then the dialog is
                // closed.
                UserOrderDetailActivity.instance(activity, orderData.getOrderNo(), orderData.getOrderState());
                dialog.dismiss();
            }

            @Override
            public void onConfirmCancel(XEDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private static void showXeSubDialog(final Activity activity, final AbsBaseFragment fragment, final OrderData orderData, String subMsg) {
        XEDialogUtils.showDialog(activity, subMsg, "", activity.getString(R.string.order_detail_closed_reorder), activity.getString(R.string.btn_desc_cancel), new XEOnDialogClickListener() {
            @Override
            public void onConfirmOk(XEDialog dialog) {
                // The fragment is handed to the request. The dialog closes right after queuing it,
                // without waiting for a reply.
                APIHelper.getInstance().putNewAPI(new ActivateOrderApi(fragment, orderData.getOrderNo()));
                dialog.dismiss();
            }

            @Override
            public void onConfirmCancel(XEDialog dialog) {
                dialog.dismiss();
            }
        });
    }
}
