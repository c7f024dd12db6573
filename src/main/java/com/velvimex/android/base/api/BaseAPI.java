/*
 * Binds one AbsAPIRequest to its AbsAPIResponse by building a StringRequest at construction from
 * the request's method and headers, the base URL plus its api path, and the common parameters
 * merged with its own. Successful replies go straight to the response's setResponse. Transport
 * failures become a ResponseData JSON with errorCode -1 and a message chosen by error type, then
 * take the same setResponse path, so both outcomes end in onSuccess or onError. BatAPI reads the
 * request and response back out to batch several calls.
 */
package com.velvimex.android.base.api;

import com.velvimex.android.base.log.L;
import com.velvimex.android.base.volley.NetworkError;
import com.velvimex.android.base.volley.Response;
import com.velvimex.android.base.volley.ServerError;
import com.velvimex.android.base.volley.TimeoutError;
import com.velvimex.android.base.volley.VolleyError;
import com.velvimex.android.base.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BaseAPI {
    public static final String TAG = "BaseAPI";
    private StringRequest mStringRequest;
    private APIListener mAPIListener;
    private APIErrorListener mAPIErrorListener;
    private AbsAPIRequest mRequest;
    private AbsAPIResponse mResponse;

    private BaseAPI(){

    }
    public BaseAPI(AbsAPIRequest pRequest, AbsAPIResponse pResponse){
        this.mRequest = pRequest;
        this.mResponse = pResponse;
        mAPIListener = new APIListener();
        mAPIErrorListener = new APIErrorListener();
        // getApi, getParams, getMethod and getHeader are read here, once, when the BaseAPI is
        // constructed.
        mStringRequest = new StringRequest(mRequest.getMethod(), getAPIUrl(),
                mRequest.getHeader(), getAllParams(), mAPIListener, mAPIErrorListener);
    }

    public AbsAPIResponse getAPIResponse(){
        return mResponse;
    }

    public AbsAPIRequest getRequest() {
        return mRequest;
    }

    private String getAPIUrl(){
        String url = Constans.BASE_URL.concat(mRequest.getApi());
        return url;
    }

    private Map<String,String> getAllParams(){
        Map<String,String> allParams = new HashMap<>();
        // Common parameters go in first so that a request's own value wins for any key present in
        // both. For example, a request-supplied userId replaces the shared one.
        allParams.putAll(Constans.getParams());
        Map<String,String> tempMap = mRequest.getParams();
        if (tempMap!= null){
            allParams.putAll(tempMap);
        }
        return allParams;
    }

    StringRequest getAPIRequest(){
        return mStringRequest;
    }

    private class APIListener implements Response.Listener<String>{
        @Override
        public void onResponse(String response) {
            L.i(TAG+" data response"+response);
            mResponse.setResponse(response);
        }
    }
    private class APIErrorListener implements Response.ErrorListener{
        @Override
        public void onErrorResponse(VolleyError error) {
            L.i(TAG+" error response"+error);
            ResponseData responseData = new ResponseData();
            // Other VolleyError types leave msg unassigned, but errorCode is still set to -1, so
            // setResponse routes them to onError.
            if (error instanceof TimeoutError){
                responseData.msg = "您的网络不给力啊，请稍后再试";
            }else if (error instanceof ServerError){
                responseData.msg = "服务器不可用，请稍后再试";
            }else if (error instanceof NetworkError){
                responseData.msg = "您的互联网好像没有连接，请连接之后再试";
            }
            responseData.errorCode = -1;
            mResponse.setResponse(new Gson().toJson(responseData));
        }
    }

}
