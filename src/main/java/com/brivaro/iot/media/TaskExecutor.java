/*
 * Holds one cached thread pool for the whole process. Each task takes an idle thread or a new one,
 * so long loops never wait behind each other.
 */
package com.brivaro.iot.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the audio record and playback loops.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable r) {
        pool.execute(r);
    }
}
