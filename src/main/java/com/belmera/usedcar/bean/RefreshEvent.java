/*
 * Event wrapping a UserOrderCancelOrderData, given at construction and replaceable through
 * setData, for passing through the IBaseEvent interface.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

public class RefreshEvent implements IBaseEvent<UserOrderCancelOrderData> {

    private UserOrderCancelOrderData refresh;

    /**
     * Stores data as given; a null is kept and later returned by getData.
     */
    public RefreshEvent(UserOrderCancelOrderData data){
        this.refresh=data;
    }


    @Override
    public UserOrderCancelOrderData getData() {
        return refresh;
    }

    @Override
    public void setData(UserOrderCancelOrderData data) {
        this.refresh = data;
    }
}
