/*
 * Shows the success dialog after a sell-car booking. It turns the booking type code into its
 * display label, logs the code, and passes the order details to the sell-car info dialog, whose
 * confirm button opens the order detail screen.
 */
package com.belmera.usedcar.common.helper;

import android.app.Activity;

import com.velvimex.android.base.log.L;
import com.belmera.usedcar.ui.common.XESellCarInfoDialog;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.utils.XEDialogUtils;

public class XEDialogHelper {

    public static void showSuccess(final Activity activity, String bookType, String storeName, String bookTime,
                                   String carName, String cityName, String mile, String onTime, final String orderNo, final String orderState, String serviceAddress) {
        // With a null activity, nothing is shown or logged.
        if (activity != null) {
            // An unknown code leaves the label null, and that null is still passed on. For
            // example, "2" gives the to-store label. bookType itself must not be null, because
            // equals is called on it.
            String bTlCn = null;
            if (bookType.equals(SubscribeInfoHelper.BOOK_TYPE_1)) {
                bTlCn = SubscribeInfoHelper.SUB_HOME;
            } else if (bookType.equals(SubscribeInfoHelper.BOOK_TYPE_2)) {
                bTlCn = SubscribeInfoHelper.SUB_CAR_STORE;
            } else if (bookType.equals(SubscribeInfoHelper.BOOK_TYPE_3)) {
                bTlCn = SubscribeInfoHelper.SUB_CUSTOMER;
            }
            L.i(" book type = " + bookType);
            // The raw code goes along with its label, and the confirm text is the view-order
            // label.
            XEDialogUtils.showSellCarInfoDialog(activity, bookType, SubscribeInfoHelper.SUB_TITLE, bTlCn, storeName, bookTime, carName, cityName, mile, onTime, serviceAddress, SubscribeInfoHelper.SUB_LOOK_ORDER, new XESellCarInfoDialog.XESellCarOnDialogClickListener() {
                        @Override
                        public void onConfirmOk(XESellCarInfoDialog dialog) {
                            // orderNo and orderState are final so this listener can still use them
                            // after showSuccess returns.
                            UserOrderDetailActivity.instance(activity, orderNo, orderState);
                            dialog.dismiss();
                        }
                    }
            );
        }
    }
}
