/*
 * Turns one AbsAPIRequestNew into a StringRequest, built once in the constructor from the merged
 * parameters, the resolved URL and the request's headers. For GET, the parameters are also encoded
 * into the query string. A response is parsed with Gson into the request's class: errorCode 0 goes
 * to onSuccess and any other code to onError. Parse failures and transport errors are turned into
 * a ResponseData with errorCode -1 and delivered the same way.
 */
package com.velvimex.android.base.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.volley.NetworkError;
import com.velvimex.android.base.volley.Request;
import com.velvimex.android.base.volley.Response;
import com.velvimex.android.base.volley.ServerError;
import com.velvimex.android.base.volley.TimeoutError;
import com.velvimex.android.base.volley.VolleyError;
import com.velvimex.android.base.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 类介绍：把一个AbsAPIRequestNew包装成StringRequest，回复解析后交回请求对象
 */
public class BaseAPINew {
    public static final String TAG = "BaseAPINew";
    private StringRequest mStringRequest;
    private AbsAPIRequestNew mRequest;

    public BaseAPINew(AbsAPIRequestNew request) {
        this(request, request.getMethod());
    }

    public BaseAPINew(AbsAPIRequestNew request, int method) {
        this.mRequest = request;
        // Parameters and URL are captured here, so a parameter added to the request later is not
        // sent.
        Map<String, String> params = getAllParams();
        String url = getAPIUrl();
        if (method == Request.Method.GET) {
            // For example, a URL that already contains "?x=1" gets "&" plus the encoded
            // parameters, while one without "?" gets "?" plus them.
            url = url + (url.contains("?") ? "&" : "?") + Request.encodeParameters(params);
        }
        mStringRequest = new StringRequest(method, url, mRequest.getHeader(), params,
                new APIListener(), new APIErrorListener());
    }

    /**
     * 相对路径拼在BASE_URL后面（去掉开头的'/'），完整地址原样使用
     */
    private String getAPIUrl() {
        String api = mRequest.getApi();
        if (api.startsWith("http://") || api.startsWith("https://")) {
            return api;
        }
        // For example, "/user/info" and "user/info" give the same URL.
        return Constans.BASE_URL.concat(api.startsWith("/") ? api.substring(1) : api);
    }

    /**
     * 先放通用参数，请求自己的同名参数覆盖它们
     */
    private Map<String, String> getAllParams() {
        Map<String, String> allParams = new HashMap<>();
        // Common parameters go in first, so a request parameter with the same key replaces them.
        allParams.putAll(Constans.getParams());
        allParams.putAll(mRequest.getParams());
        return allParams;
    }

    StringRequest getAPIRequest() {
        return mStringRequest;
    }

    /**
     * 接收者已被回收时不再回调
     */
    @SuppressWarnings("unchecked")
    private void deliver(ResponseData data) {
        Object reference = mRequest.mReference.get();
        if (reference == null) {
            return;
        }
        // Any nonzero errorCode, from the server or set locally to -1, goes to onError with its
        // msg.
        if (data.errorCode != 0) {
            mRequest.onError(reference, data.errorCode, data.msg);
        } else {
            mRequest.onSuccess(reference, data);
        }
    }

    private class APIListener implements Response.Listener<String> {
        @Override
        public void onResponse(String response) {
            L.i(TAG + " data response" + response);
            ResponseData data;
            try {
                // Gson returns null for an empty response, and JsonParseException also covers
                // syntax errors, so both end in the null branch below.
                data = (ResponseData) new Gson().fromJson(response, mRequest.getClazz());
            } catch (JsonParseException e) {
                data = null;
            }
            if (data == null) {
                data = new ResponseData();
                data.errorCode = -1;
                // The message includes the raw response text.
                data.msg = "数据解析异常" + response;
            }
            deliver(data);
        }
    }

    private class APIErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            L.i(TAG + " error response" + error);
            ResponseData data = new ResponseData();
            // A VolleyError of any other type leaves msg null.
            if (error instanceof TimeoutError) {
                data.msg = "您的网络不给力啊，请稍后再试";
            } else if (error instanceof ServerError) {
                data.msg = "服务器不可用，请稍后再试";
            } else if (error instanceof NetworkError) {
                data.msg = "您的互联网好像没有连接，请连接之后再试";
            }
            // Every transport failure gets -1, which defaultNoNetworkHandle in AbsBaseFragment
            // treats as no network.
            data.errorCode = -1;
            deliver(data);
        }
    }
}
