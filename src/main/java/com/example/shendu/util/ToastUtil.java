/*
 * Shows short toasts with the application context. A call on the main thread shows the toast at
 * once, and a call from any other thread is posted to a main-looper Handler. Null or empty
 * messages are ignored, and showToast and showShort behave identically.
 */
package com.example.shendu.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.shendu.MyApplication;

/**
 * 吐司工具类，使用Application的Context，任意线程可调用
 */
public class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), msg, duration).show();
        } else {
            handler.post(() -> Toast.makeText(MyApplication.getInstance(), msg, duration).show());
        }
    }
}
