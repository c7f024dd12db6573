/*
 * Returns a new RequestQueue on each call, whose worker threads are made on the first add or
 * start.
 */
package com.velvimex.android.base.volley.toolbox;

import android.content.Context;

import com.velvimex.android.base.volley.RequestQueue;

/**
 * 类介绍：创建请求队列
 */
public class Volley {

    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
