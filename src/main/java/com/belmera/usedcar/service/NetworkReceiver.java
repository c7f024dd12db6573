/*
 * Reacts to broadcasts by reading the mobile and Wi-Fi NetworkInfo from ConnectivityManager. It
 * then posts a NetworkEvent on the default EventBus. The event holds a NetworkData that is true
 * when either network is connected and false otherwise.
 */
package com.belmera.usedcar.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belmera.usedcar.bean.NetworkData;
import com.belmera.usedcar.bean.NetworkEvent;
import com.ypy.eventbus.EventBus;

public class NetworkReceiver extends BroadcastReceiver {

    /**
     * Fetched lazily from the first context received, then reused for later broadcasts to this
     * same receiver instance.
     */
    ConnectivityManager manager;
    @Override
    public void onReceive(Context context, Intent intent) {
        if(context==null||intent==null)
            return;

        if(manager == null){
            manager   =   (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);//获取连接管理器
        }

        NetworkInfo mobileNetworkInfo   =   manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);//获取本地的可用网络信息
        NetworkInfo wifiNetworkInfo   =   manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);//获取本地的可用网络信息

        // If both network types report null info, no event is posted at all.
        if(mobileNetworkInfo==null&&wifiNetworkInfo==null)
            return;

        // For example, mobile info null with Wi-Fi connected gives true, while both present but
        // disconnected gives false.
        OnNetworkChanged(context,(mobileNetworkInfo!=null&&mobileNetworkInfo.isConnected())||(wifiNetworkInfo!=null&&wifiNetworkInfo.isConnected()));
    }

    private void OnNetworkChanged(Context context,boolean connected){
        // Wraps the flag in NetworkData inside a NetworkEvent, so subscribers receive it by event
        // type.
        NetworkEvent networkEvent=new NetworkEvent();
        networkEvent.setData(new NetworkData(connected));
        EventBus.getDefault().post(networkEvent);
    }
}
