/*
 * Runs named tasks on one shared cached thread pool, off the calling thread.
 */
package com.zalladex.lechange.business.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs named tasks off the main thread.
 */
public class TaskPoolHelper {
    /**
     * A cached pool reuses idle threads and creates new ones when all are busy.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public abstract static class RunnableTask implements Runnable {
        public final String name;

        public RunnableTask(String name) {
            this.name = name;
        }
    }

    public static void addTask(RunnableTask task) {
        POOL.execute(task);
    }
}
