/*
 * Checked exception carried by a failed Response and passed to Request.deliverError.
 * RequestQueue.perform itself creates only its three subclasses.
 */
package com.velvimex.android.base.volley;

/**
 * 类介绍：请求失败的基类，子类区分超时、服务器和网络错误
 */
public class VolleyError extends Exception {

    public VolleyError() {
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
