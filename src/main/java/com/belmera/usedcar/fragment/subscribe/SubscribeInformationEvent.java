/*
 * Event that carries one SubscribeInformation through the event bus; the home fragment reads its
 * service address and coordinates from it.
 */
package com.belmera.usedcar.fragment.subscribe;

import com.velvimex.android.base.event.IBaseEvent;
import com.belmera.usedcar.bean.SubscribeInformation;

public class SubscribeInformationEvent implements IBaseEvent<SubscribeInformation> {
    /**
     * Null until setData is called; getData returns whatever was last stored.
     */
    private SubscribeInformation subscribeInformation;

    @Override
    public SubscribeInformation getData() {
        return subscribeInformation;
    }

    @Override
    public void setData(SubscribeInformation data) {
        subscribeInformation = data;
    }
}
