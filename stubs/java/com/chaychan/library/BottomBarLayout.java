// Stand-in for the BottomBarLayout library's BottomBarLayout: only the members this app calls; written from its callers.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 横排的底部导航。子 View 中的 BottomBarItem 按顺序编号 0..n-1，点击或 setCurrentItem 都会选中该项并回调监听。
 */
public class BottomBarLayout extends LinearLayout {

    private final List<BottomBarItem> items = new ArrayList<>();
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        items.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                BottomBarItem item = (BottomBarItem) child;
                int position = items.size();
                items.add(item);
                item.setOnClickListener(v -> setCurrentItem(position));
                item.setStatus(position == currentItem);
            }
        }
    }

    /**
     * 选中 position 并回调 onItemSelected（代码调用时 item.isPressed() 为 false，点击时为 true）。
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        int previous = currentItem;
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == position);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(items.get(position), previous, position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
