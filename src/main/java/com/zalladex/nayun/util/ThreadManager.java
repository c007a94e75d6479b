/*
 * Lazily built singleton that hands out one shared fixed-size thread pool, creating a new pool
 * whenever the previous one has been shut down.
 */
package com.zalladex.nayun.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：线程池管理类
 **/


public class ThreadManager {
    public static final int POOL_SIZE = 2;
    public static ThreadManager mThreadManager = null;
    private ExecutorService mExeService = null;
    private int mCpuNum = 0;

    ThreadManager() {
        mCpuNum = Runtime.getRuntime().availableProcessors();
    }

    public static synchronized ThreadManager instance() {
        if (mThreadManager == null) {
            mThreadManager = new ThreadManager();
        }
        return mThreadManager;
    }

    public synchronized ExecutorService getExeService() {
        if (mExeService == null || mExeService.isShutdown()) {
            // Twice the CPU count, capped at 3: one core gives 2 threads, and two or more give 3.
            int poolSize = (mCpuNum * POOL_SIZE);
            if (poolSize > 3) poolSize = 3;
            mExeService = Executors.newFixedThreadPool(poolSize);
        }
        return mExeService;
    }
}
