// Stand-in for the Cockroach library's ExceptionHandler: only the members this app calls; written from its callers.
package com.wanjian.cockroach;

public abstract class ExceptionHandler {

    /**
     * 子线程未捕获的异常；该线程结束，进程继续运行。
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onMayBeBlackScreen(Throwable e);

    protected abstract void onEnterSafeMode();
}
