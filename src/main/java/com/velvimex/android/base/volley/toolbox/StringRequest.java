/*
 * Request that takes its headers, form parameters and listeners from the constructor. It decodes
 * the reply bytes as text in the charset that RequestQueue read from Content-Type.
 */
package com.velvimex.android.base.volley.toolbox;

import com.velvimex.android.base.volley.Request;
import com.velvimex.android.base.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * 类介绍：回复为字符串的请求，请求头和表单参数在构造时给出
 */
public class StringRequest extends Request<String> {

    private final Map<String, String> mHeaders;
    private final Map<String, String> mParams;
    private final Response.Listener<String> mListener;

    public StringRequest(int method, String url, Map<String, String> headers, Map<String, String> params,
                         Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mHeaders = headers;
        this.mParams = params;
        this.mListener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Never returns null, because RequestQueue loops over the returned map's entries directly.
        return mHeaders == null ? Collections.<String, String>emptyMap() : mHeaders;
    }

    @Override
    protected Map<String, String> getParams() {
        // May be null, in which case getBody sends no body.
        return mParams;
    }

    @Override
    protected Response<String> parseNetworkResponse(byte[] data, String charset) {
        try {
            // A charset name the platform does not know throws UnsupportedEncodingException, and
            // the text is then decoded with the platform default charset below.
            return Response.success(new String(data, charset));
        } catch (UnsupportedEncodingException e) {
            return Response.success(new String(data));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        // Without a listener, the decoded text is dropped.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
