/*
 * Event wrapping a NetworkData through IBaseEvent so the connection flag can travel as an event;
 * data starts null.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.event.IBaseEvent;

/**
 * 兼容360D客户端网络状态显示的Event事件
 */
public class NetworkEvent implements IBaseEvent<NetworkData> {
    private NetworkData data;

    @Override
    public NetworkData getData() {
        return data;
    }

    @Override
    public void setData(NetworkData networkData) {
        this.data = networkData;
    }
}
