/*
 * A RecyclerView that falls back to a vertical LinearLayoutManager when none was set, for example
 * through layout attributes read by the super constructor. It reports every touch event reaching
 * dispatchTouchEvent to an optional listener before normal handling. Item animations can be
 * switched off separately.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表控件：布局未指定 LayoutManager 时默认纵向线性排列；可监听分发到本控件的触摸事件。
 */
public class MyRecyclerView extends RecyclerView {

    private DispatchTouchListener dispatchTouchListener;

    public MyRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The super constructor may already have installed a layout manager from attrs; only an
        // empty slot is filled here.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public void setDispatchTouchListener(DispatchTouchListener dispatchTouchListener) {
        this.dispatchTouchListener = dispatchTouchListener;
    }

    /**
     * 关闭条目增删改动画，避免频繁刷新时闪烁
     */
    public void disableAnim() {
        setItemAnimator(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener only observes. It returns nothing, so the event is still handled by super
        // and the return value always comes from there.
        if (dispatchTouchListener != null) {
            dispatchTouchListener.onDispatch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Callback for watching touch events on this list; setting a null listener turns observation
     * off.
     */
    public interface DispatchTouchListener {
        void onDispatch(MotionEvent ev);
    }
}
