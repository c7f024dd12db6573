/*
 * Wraps the SocketTimeoutException that RequestQueue.perform catches ahead of its general
 * IOException case.
 */
package com.velvimex.android.base.volley;

/**
 * 类介绍：连接或读取超时
 */
public class TimeoutError extends VolleyError {

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
