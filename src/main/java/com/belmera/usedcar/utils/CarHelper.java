/*
 * Maps numeric car-sale order states 0 to 8, matching the constants declared below, to display
 * text, and applies that text and a click listener to list views. Two static tables hold the
 * labels: stateMap pairs each state with a status and a follow-up action, and stateStoreMap gives
 * the status alone. DEFAULT is 0 and TRADE_CLOSE is 8, and every code in that range has an entry
 * in both tables.
 */
package com.belmera.usedcar.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CarHelper {
    public static final int DEFAULT = 0;
    public static final int ORDER_SUCCESS = 1;
    public static final int CHECK_WAITING = 2;
    public static final int CHECK_SUCCESS = 3;
    public static final int TRADING = 4; //正在交易
    public static final int TRADE_OVER = 5;
    public static final int ACCOUNT_WAITING = 6;
    public static final int TRADE_SUCCESS = 7;
    public static final int TRADE_CLOSE = 8;
    private static CarHelper instance;

    private static Map<Integer, String> stateMap = new HashMap<>();
    private static Map<Integer, String> stateStoreMap = new HashMap<>();

    static {
        stateMap.put(0, "一键优价卖车");
        stateMap.put(2, "待检测,查看订单");
        stateMap.put(1, "已预约,查看订单");
        stateMap.put(3, "已检测，查看检测报告");
        stateMap.put(4, "竞价中，查看实时竞价");
        stateMap.put(5, "竞价结束，查看竞价结果");
        stateMap.put(6, "待过户，查看过户资料");
        stateMap.put(7, "交易成功，查看订单");
        stateMap.put(8, "交易关闭，再次预约");
        stateStoreMap.put(0, "一键优价卖车");
        stateStoreMap.put(2, "待检测");
        stateStoreMap.put(1, "已预约");
        stateStoreMap.put(3, "已检测");
        stateStoreMap.put(4, "竞价中");
        stateStoreMap.put(5, "竞价结束");
        stateStoreMap.put(6, "待过户");
        stateStoreMap.put(7, "交易成功");
        stateStoreMap.put(8, "交易关闭");

    }

    public static CarHelper getInstance() {
        if (instance == null) {
            instance = new CarHelper();
        }
        return instance;
    }

    /**
     * state is a decimal string parsed with Integer.valueOf, so "3" shows the CHECK_SUCCESS label,
     * a non-numeric string throws NumberFormatException, and a number outside 0 to 8 sets null
     * text. A null view, or a null or empty state, returns before anything changes.
     */
    public void setCarView(View view, View parentView, String state, View.OnClickListener listener) {
        if (view == null || state == null || "".equals(state)) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(stateMap.get(Integer.valueOf(state)));
        } else if (view instanceof Button) {
            ((Button) view).setText(stateMap.get(Integer.valueOf(state)));
        }
        // When a parent is given, it gets the same listener, so taps on the parent and on the
        // label are handled alike.
        if (parentView != null) {
            parentView.setOnClickListener(null);
            parentView.setOnClickListener(listener);
        }
        view.setOnClickListener(null);
        view.setOnClickListener(listener);
    }

    /**
     * Both getters return null for a state that has no entry.
     */
    public String getValue(int state) {
        return stateMap.get(state);
    }

    public String getStoreValue(int state) {
        return stateStoreMap.get(state);
    }

}
