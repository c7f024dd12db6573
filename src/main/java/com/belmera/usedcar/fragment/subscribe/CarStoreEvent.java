/*
 * Event object that carries one SubscribeCarStore value: setData stores it as given and getData
 * returns it, null until set.
 */
package com.belmera.usedcar.fragment.subscribe;

import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.bean.SubscribeCarStore;

//订阅车辆EventBus
public class CarStoreEvent implements IBaseEvent<SubscribeCarStore> {

    private SubscribeCarStore subscribeCarStore;
    @Override
    public SubscribeCarStore getData() {
        return subscribeCarStore;
    }

    @Override
    public void setData(SubscribeCarStore subscribeCarStore) {
        this.subscribeCarStore=subscribeCarStore;
    }
}
