/*
 * Wraps the IOException that RequestQueue.perform catches when a request fails for a reason other
 * than a timeout.
 */
package com.velvimex.android.base.volley;

/**
 * 类介绍：无法连接或读取失败
 */
public class NetworkError extends VolleyError {

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
