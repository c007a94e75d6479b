/*
 * One process-wide cached thread pool, separate from TaskExecutor's. A task reuses an idle thread
 * or starts a new one and never waits in a queue.
 */
package com.brivaro.iot.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool for media start and stop.
 */
public class ThreadPool {
    private static final ThreadPool INSTANCE = new ThreadPool();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable r) {
        pool.execute(r);
    }
}
