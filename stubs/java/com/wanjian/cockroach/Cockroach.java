// Stand-in for the Cockroach library's Cockroach: only the members this app calls; written from its callers.
package com.wanjian.cockroach;

import android.content.Context;
import android.os.Looper;

/**
 * 只做一件事：子线程未捕获的异常交给 ExceptionHandler.onUncaughtExceptionHappened，不让它结束进程。
 * 主线程的异常照常交给原来的处理器（不拦截主线程的消息循环）。重复 install 只换 handler。
 */
public class Cockroach {

    private static volatile ExceptionHandler exceptionHandler;
    private static boolean installed;

    public static synchronized void install(Context context, ExceptionHandler handler) {
        exceptionHandler = handler;
        if (installed) {
            return;
        }
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread != Looper.getMainLooper().getThread() && exceptionHandler != null) {
                exceptionHandler.onUncaughtExceptionHappened(thread, throwable);
            } else if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
