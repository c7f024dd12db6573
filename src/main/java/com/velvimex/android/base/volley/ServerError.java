/*
 * Built by RequestQueue for a status outside 200–299; a 404 gives the message "HTTP 404".
 */
package com.velvimex.android.base.volley;

/**
 * 类介绍：服务器返回了错误状态码
 */
public class ServerError extends VolleyError {

    public ServerError(int statusCode) {
        super("HTTP " + statusCode);
    }
}
