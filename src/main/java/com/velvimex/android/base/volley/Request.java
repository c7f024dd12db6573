/*
 * Base of an HTTP request that RequestQueue runs. Subclasses supply headers, form parameters,
 * response parsing and delivery. The queue reads the method, URL and body on a worker thread, then
 * calls deliverResponse or deliverError on the main thread. The body is the form-encoded parameter
 * map, or nothing when there are no parameters.
 */
package com.velvimex.android.base.volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * 类介绍：请求基类，子类给出请求头、表单参数和结果解析
 */
public abstract class Request<T> {

    public interface Method {
        /**
         * RequestQueue compares only against GET, so every other value, this one included, is sent
         * as POST.
         */
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
    }

    private static final String PARAMS_ENCODING = "UTF-8";

    private final int mMethod;
    private final String mUrl;
    private final Response.ErrorListener mErrorListener;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.mMethod = method;
        this.mUrl = url;
        this.mErrorListener = errorListener;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    protected Map<String, String> getParams() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + PARAMS_ENCODING;
    }

    /**
     * 表单编码的参数，null值按空串发送
     */
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            // Returning null makes RequestQueue send no body and set no Content-Type.
            return null;
        }
        return encodeParameters(params).getBytes();
    }

    public static String encodeParameters(Map<String, String> params) {
        StringBuilder encoded = new StringBuilder();
        try {
            // Pairs follow the map's iteration order and are joined by '&'. For example, a = "x y"
            // followed by b = null gives "a=x+y&b=", since URLEncoder turns spaces into '+'.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                String value = entry.getValue() == null ? "" : entry.getValue();
                encoded.append(URLEncoder.encode(entry.getKey(), PARAMS_ENCODING)).append('=')
                        .append(URLEncoder.encode(value, PARAMS_ENCODING));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the JVM, so this wrap only satisfies the checked
            // exception.
            throw new RuntimeException(e);
        }
        return encoded.toString();
    }

    protected abstract Response<T> parseNetworkResponse(byte[] data, String charset);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        // With no error listener, the error is dropped.
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
        }
    }
}
