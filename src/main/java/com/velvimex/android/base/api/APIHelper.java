/*
 * Lazily creates one shared request queue bound to the application context and hands it
 * AbsAPIRequestNew requests. One put method wraps the request with BaseAPINew(request), and the
 * other also passes the request's getMethodGet(). Before queuing, each put method checks mobile
 * and Wi-Fi connectivity. If neither is connected, nothing is sent, and the request's onError gets
 * code -1 with a no-connection message plus the object in its mReference, cast to Fragment.
 */
package com.velvimex.android.base.api;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.app.AppInfoHelper;
import com.velvimex.android.base.volley.RequestQueue;
import com.velvimex.android.base.volley.toolbox.Volley;
import com.belmera.usedcar.VelvimexApplication;

/**
 * 请求帮助类
 */
public class APIHelper {

    private Context mContext;
    private static APIHelper sInstance;

    private RequestQueue mRequestQueue;

    private APIHelper(Context context) {
        this.mContext = context;
        new Volley();
        // The queue is started once here, so requests added later by the put methods are
        // dispatched without further setup.
        mRequestQueue = Volley.newRequestQueue(mContext);
        mRequestQueue.start();
    }

    public static APIHelper getInstance() {
        if (sInstance == null)
            sInstance = new APIHelper(VelvimexApplication.getInstance().getApplicationContext());
        return sInstance;
    }

    public void putNewAPI(AbsAPIRequestNew request) {
        L.i("putNewAPI==" + request);
        if (!(AppInfoHelper.isMobileConnected() || AppInfoHelper.isWifiConnected())) {
            //无网络
            request.onError((Fragment) request.mReference.get(), -1, "您的互联网好像没有连接，请连接之后再试");
        } else {
            BaseAPINew mAPI = new BaseAPINew(request);
            mRequestQueue.add(mAPI.getAPIRequest());
        }
    }
    public void putNewAPIGet(AbsAPIRequestNew request) {
        L.i("putNewAPI==" + request);
        if (!(AppInfoHelper.isMobileConnected() || AppInfoHelper.isWifiConnected())) {
            //无网络
            request.onError((Fragment) request.mReference.get(), -1, "您的互联网好像没有连接，请连接之后再试");
        } else {
            BaseAPINew mAPI = new BaseAPINew(request,request.getMethodGet());
            mRequestQueue.add(mAPI.getAPIRequest());
        }
    }

}
