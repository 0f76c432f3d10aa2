/*
 * Lazily creates two independent single-thread executors and returns the same instance on later
 * calls. Tasks on one executor run one at a time in submission order, while the two executors run
 * alongside each other. The synchronized getters prevent concurrent first calls from creating two
 * executors.
 */
package com.example.shendu.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程：文件上传用file，本地数据读取用calculator，各自单线程按提交顺序执行
 */
public class ThreadManager {

    private static ExecutorService file;
    private static ExecutorService calculator;

    public static synchronized ExecutorService getFile() {
        if (file == null) {
            file = Executors.newSingleThreadExecutor();
        }
        return file;
    }

    public static synchronized ExecutorService getCalculator() {
        if (calculator == null) {
            calculator = Executors.newSingleThreadExecutor();
        }
        return calculator;
    }
}
