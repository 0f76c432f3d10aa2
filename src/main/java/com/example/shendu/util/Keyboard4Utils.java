/*
 * Reports the soft keyboard height by re-measuring the window's visible frame on each global
 * layout, and calls the listener only when the value changes.
 */
package com.example.shendu.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 监听软键盘高度
 */
public class Keyboard4Utils {

    public interface KeyboardHeightListener {
        /**
         * @param keyboardHeight 软键盘高度(px)，收起时为0
         */
        void onKeyboardHeightChanged(int keyboardHeight);
    }

    /**
     * 根据窗口可见区域计算软键盘高度，高度变化时回调
     */
    public static void registerKeyboardHeightListener(Activity activity, KeyboardHeightListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        // A one-element array lets the lambda keep the last reported height between layout passes.
        final int[] lastHeight = {0};
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // This is the gap between the root view height and the bottom of the visible frame;
            // for example, a root of 2000 px with a visible bottom at 1200 px gives 800, which is
            // above the 400 px cutoff, so 800 is reported.
            int height = decorView.getRootView().getHeight() - rect.bottom;
            // 低于屏幕高度1/5时视为导航栏等，而不是软键盘
            if (height < decorView.getRootView().getHeight() / 5) {
                height = 0;
            }
            if (height != lastHeight[0]) {
                lastHeight[0] = height;
                listener.onKeyboardHeightChanged(height);
            }
        });
    }
}
