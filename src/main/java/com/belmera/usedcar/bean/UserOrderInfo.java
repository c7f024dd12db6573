/*
 * Reply to the my-orders request: the base reply fields plus a list of UserOrder in data, which is
 * null when nothing fills it.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;
import java.util.List;

/**
 * 类介绍：我的订单列表的回复
 */
public class UserOrderInfo extends ResponseData {
    private List<UserOrder> data;

    public List<UserOrder> getData() {
        return data;
    }
}
