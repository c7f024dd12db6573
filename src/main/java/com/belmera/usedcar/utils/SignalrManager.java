/*
 * Keeps a SignalA hub connection that long-polls the bidding push server, and turns each
 * "updateprice" hub call into an event on the default EventBus. beginConnect builds a fresh
 * connection unless one is already connected, registers the hub callback and then starts it. The
 * callback parses the first argument as UserOrderBiddingData with Gson and posts it as a
 * UserOrderBiddingPushEvent. isRunning and stopConnect only read or stop the current connection.
 * The connect and stop methods are synchronized on the manager.
 */
package com.belmera.usedcar.utils;

import android.content.Context;
import android.content.OperationApplicationException;

import com.velvimex.android.base.event.IBaseEvent;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.UserOrderBiddingData;
import com.belmera.usedcar.bean.UserOrderBiddingPushEvent;
import com.belmera.usedcar.common.APIS;
import com.google.gson.Gson;
import com.ypy.eventbus.EventBus;
import com.zsoft.SignalA.ConnectionState;
import com.zsoft.SignalA.Hubs.HubConnection;
import com.zsoft.SignalA.Hubs.HubOnDataCallback;
import com.zsoft.SignalA.Hubs.IHubProxy;
import com.zsoft.SignalA.Transport.Longpolling.LongPollingTransport;
import com.zsoft.SignalA.Transport.StateBase;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * description:Signalr推送消息管理类
 */
public class SignalrManager {
    private Context mContext;
    private final String TAG="SignalaManager";
    /**
     * Null until beginConnect first calls init, and replaced on every reconnect.
     */
    private HubConnection hubConnection;
    private IHubProxy iHubProxy=null;
    public SignalrManager(Context context){
        mContext=context;
    }
    private void init(){
        // State changes and errors are only logged, and raw messages are ignored, so hub data
        // reaches the app only through the proxy callback.
        hubConnection = new HubConnection(APIS.USER_ORDER_BIDDING_PUSH_SERVER,mContext, new LongPollingTransport()) {
            @Override
            public void OnStateChanged(StateBase oldState, StateBase newState) {
                L.e("状态发生变化："+oldState.getState()+"->"+newState.getState());
            }

            @Override
            public void OnError(Exception e) {
                L.e(e.getMessage());
            }

            @Override
            public void OnMessage(String message) {

            }
        };
    }

    /**
     * Returns true only when a connection exists and its state is Connected. Otherwise result
     * stays false.
     */
    public boolean isRunning(){
        boolean result=false;
        if(hubConnection!=null){
            StateBase sb= hubConnection.getCurrentState();
            ConnectionState cs=sb.getState();
            L.e("推送服务："+sb.getState());
            if(cs==ConnectionState.Connected){
                return true;
            }
        }
        return result;
    }

    public synchronized void stopConnect(){
        if(hubConnection!=null){
            StateBase sb= hubConnection.getCurrentState();
            ConnectionState cs=sb.getState();
             // Stop is called only for a connection that is not already Disconnected.
             if(cs==ConnectionState.Disconnected){
                 L.e("推送服务正在运行中 或连接中....不需要重新启动！"+cs);
             }else{
                 L.e("推送服务停止");
                 hubConnection.Stop();
            }
        }
    }

    public synchronized void beginConnect(){
        if(hubConnection!=null){
            StateBase sb= hubConnection.getCurrentState();
            ConnectionState cs=sb.getState();
            // A Connected connection is kept as it is. Any other existing connection is stopped
            // before init replaces it.
            if(cs==ConnectionState.Connected){
                L.e("推送服务正在运行中 或连接中....不需要重新启动！"+cs);
                return;
            }else{
                L.e("推送服务停止");
                hubConnection.Stop();
            }
        }
        init();
        L.e("推送服务 开始连接....");
        // If CreateHubProxy throws, the exception is only printed.
        try {
            iHubProxy = hubConnection.CreateHubProxy("pushHubMobile");
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        // The callback is registered before Start, so it is in place for the first pushed call.
        iHubProxy.On("updateprice", new HubOnDataCallback() {
            public void OnReceived(JSONArray args) {
                // Null or empty arguments are ignored, only element 0 is parsed, and a
                // JSONException is printed and the update dropped.
                if (args != null && args.length()!=0) {
                    try {
                        String json=args.getString(0);
                        UserOrderBiddingData userOrderBiddingData= new Gson().fromJson(json,UserOrderBiddingData.class);
                        eventPost(new UserOrderBiddingPushEvent(userOrderBiddingData));
                        L.e(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        hubConnection.Start();
    }

    private void eventPost(IBaseEvent baseEvent) {
        EventBus.getDefault().post(baseEvent);
    }
}
