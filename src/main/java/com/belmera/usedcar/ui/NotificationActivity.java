/*
 * Routes a tapped push notification to the right screen. init reads the MessageType extra. For
 * type 2 it unpacks a serialized PushMessage order payload and opens the order detail screen, the
 * index screen, or both. For type 1 it opens a web view with the message's type attribute. Each
 * handled branch finishes this activity right after starting its target, while an unknown type or
 * missing extras leave it open on the webview layout.
 */
package com.belmera.usedcar.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.PushMessage;
import com.belmera.usedcar.fragment.message.MessageOrderInfo;
import com.belmera.usedcar.ui.usercenter.UserOrderDetailActivity;
import com.belmera.usedcar.utils.PushUtils;

public class NotificationActivity extends AbsBaseActivity {

    String PACKAGENAME = "com.belmera.usedcar";
    /**
     * Chooses the route in init: true leads to the order detail, and false leads to the index
     * screen's "user_intent" tab.
     */
    private boolean isSamePhone = true;

    @Override
    protected int getLayoutID() {
        return R.layout.webview;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void init() {
        Intent notified = getIntent();
        if (notified != null) {
            String messageType = notified.getStringExtra("MessageType");
            if (messageType != null) {
                // Integer.valueOf throws NumberFormatException for a non-numeric MessageType. The
                // value 2 marks an order message.
                if (Integer.valueOf(messageType).intValue() == 2) {//订单类型
                    Bundle bundle = notified.getExtras();
                    // Both the bundle and its MessageInfo entry must exist; otherwise nothing is
                    // started and this activity stays open.
                    if (bundle != null && bundle.getSerializable("MessageInfo") != null) {
                        PushMessage info = (PushMessage) bundle.getSerializable("MessageInfo");
                        MessageOrderInfo attr = info.getAttr();
                        String order_no = attr.getData().getOrderNo();
                        String order_state = "" + attr.getData().getOrderState();
                        // Compares the order's phone with the logged-in user's stored user name. A
                        // mismatch sets isSamePhone to false, which changes the routing below.
                        if (!attr.getData().getUserPhone().equals(GlobalConfigHelper.getInstance().getUserInfo().getUserName())) {
                            isSamePhone = false;
                        }
                        // evaluate_id is always passed to the order detail as an empty string.
                        String evaluate_id = "";
                        Intent intent = new Intent(this, UserOrderDetailActivity.class);
                        intent.putExtra("evaluate_id", evaluate_id);
                        intent.putExtra("order_no", order_no);
                        intent.putExtra("order_state", order_state);
                        // The index intent carries the order data under "message" and the source
                        // tag "user_intent" in its extras, plus a "user_intent" extra of its own.
                        Intent intentUserIntent = new Intent(this, IndexActivity.class);
                        intentUserIntent.putExtra("user_intent", "user_intent");
                        Bundle bund = new Bundle();
                        bund.putSerializable("message", attr.getData());
                        bund.putString("source", "user_intent");
                        intentUserIntent.putExtras(bund);
                        // The order matters here: startActivities places the index screen below
                        // the order detail, so pressing Back from the detail lands on the index
                        // screen.
                        Intent[] intents = {intentUserIntent, intent};
                        if (!isSamePhone) {
                            // Different phone: if isExsitMianActivity reports no IndexActivity,
                            // one is started with the user_intent extras. Otherwise
                            // IndexActivity.changeTab is asked to switch the existing one to that
                            // tab.
                            if (!PushUtils.isExsitMianActivity(this, IndexActivity.class)) {
                                L.i("----intents-------");
                                startActivity(intentUserIntent);
                            } else {
                                IndexActivity.changeTab("user_intent", this);
                            }
                        } else {
                            // Same phone: with no IndexActivity, both screens are launched as a
                            // stack. With one already there, only the order detail is pushed on
                            // top.
                            if (!PushUtils.isExsitMianActivity(this, IndexActivity.class)) {
                                L.i("----intents-------");
                                startActivities(intents);
                            } else {
                                L.i("----intentOrder-------");
                                startActivity(intent);
                            }
                        }

                        // Finishing here keeps this routing screen out of the back stack.
                        finish();
                    }
                } else if (Integer.valueOf(messageType).intValue() == 1) {//WEB类型

                    // Type 1 checks only the bundle, then hands the message's type attribute to
                    // WebViewShowActivity and finishes.
                    Bundle bundle = notified.getExtras();
                    if (bundle != null) {
                        PushMessage info = (PushMessage) bundle.getSerializable("MessageInfo");
                        WebViewShowActivity.startUserCarActivity(this, info.getTypeAttr());
                        finish();
                    }

                }
            }
        }
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    protected String getActionBarTitle() {
        // The action bar is opened but given an empty title while the routing runs.
        return "";
    }

}
