/*
 * Holds one lazily made pool of three threads for shared background work, such as the downloads in
 * ImageHelper. Because the getter is synchronized, only one pool is ever created. Tasks beyond
 * three wait in the pool's unbounded queue.
 */
package com.velvimex.android.base.modules.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 类介绍：共用的后台线程池
 */
public class ThreadPools {
    private static final int WORK_THREAD_COUNT = 3;
    private static ExecutorService sWorkThreadPool;

    public static synchronized ExecutorService getWorkThreadPool() {
        if (sWorkThreadPool == null) {
            sWorkThreadPool = Executors.newFixedThreadPool(WORK_THREAD_COUNT);
        }
        return sWorkThreadPool;
    }
}
