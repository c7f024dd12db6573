/*
 * Runs a task on the shared work thread pool from ThreadPools and returns without waiting for it.
 */
package com.belmera.usedcar.utils;

import com.velvimex.android.base.modules.threadpool.ThreadPools;

/**
 * 类介绍：在后台线程池里执行任务
 */
public class ThreadPoolUtils {

    public static void execute(Runnable runnable) {
        ThreadPools.getWorkThreadPool().execute(runnable);
    }
}
