/*
 * Detects the soft keyboard by comparing the visible window frame with the root view height on
 * every global layout pass. Changes are reported with the keyboard height and how far the edit
 * view is covered. lastShow and lastHeight hold the last reported state for the instance, so
 * layouts with an unchanged state report nothing.
 */
package com.example.shendu.util;

import android.graphics.Rect;
import android.view.View;

/**
 * 监听软键盘弹出与收起
 */
public class SoftInputUtil {

    private boolean lastShow;
    private int lastHeight;

    public interface ISoftInputChanged {
        /**
         * @param showSoftInput 软键盘是否弹出
         * @param height        软键盘高度(px)
         * @param showHeight    输入框被软键盘遮住的高度(px)，没有遮住时为0
         */
        void onChanged(boolean showSoftInput, int height, int showHeight);
    }

    public void attachSoftInput(View editText, View rootView, ISoftInputChanged listener) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int rootHeight = rootView.getRootView().getHeight();
            // For example, a root height of 2000 px and a frame bottom of 1200 give 800, which is
            // above 2000/5 = 400 and so counts as a keyboard.
            int height = rootHeight - rect.bottom;
            // 低于屏幕高度1/5时视为导航栏等，而不是软键盘
            boolean show = height > rootHeight / 5;
            if (!show) {
                height = 0;
            }
            if (show == lastShow && height == lastHeight) {
                return;
            }
            lastShow = show;
            lastHeight = height;
            int[] location = new int[2];
            editText.getLocationOnScreen(location);
            int editBottom = location[1] + editText.getHeight();
            // If the edit view's bottom is at 1500 and the frame bottom at 1200, 300 px are
            // covered; an edit view that ends above the frame gives 0.
            int showHeight = show ? Math.max(editBottom - rect.bottom, 0) : 0;
            listener.onChanged(show, height, showHeight);
        });
    }
}
