/*
 * One header cell of a sortable list: a title and a small arrow glyph, centred in a frame, with
 * the sort direction kept as -1, 0 or 1. toggleIv and resetIv change the direction, and accent and
 * disable change the selected look. Each of these ends in updateArrow, which derives the glyph and
 * its colour from both states together. The constructor reads only the text attribute for the
 * title and starts the item unselected and unsorted.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

/**
 * 大厅排序栏的一项：标题加排序箭头。布局属性 android:text 为标题，android:tag 为排序列。
 * 不继承 LinearLayout：getOrientation 返回的是排序方向，-1 降序，1 升序，0 未排序。
 */
public class FilterView extends FrameLayout {

    /**
     * Single entry, so index 0 of the TypedArray is android:text.
     */
    private static final int[] ATTRS = {android.R.attr.text};
    /**
     * Translucent black used for the arrow whenever it is not showing an active sort on a selected
     * item.
     */
    private static final int ARROW_NORMAL = Color.parseColor("#4D000000");

    private TextView tvTitle;
    private TextView tvArrow;
    private int orientation = 0;
    private boolean isAccent;

    public FilterView(@NonNull Context context) {
        this(context, null);
    }

    public FilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        container.addView(tvTitle);

        tvArrow = new TextView(context);
        tvArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = CViewUtil.dp2px(context, 2);
        container.addView(tvArrow, arrowParams);

        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // A null AttributeSet, as from the one-argument constructor, gives no title and the title
        // view stays empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence title = ta.getText(0);
        ta.recycle();
        if (title != null) {
            tvTitle.setText(title);
        }
        disable();
        updateArrow();
    }

    /**
     * 排序方向：-1 降序，1 升序，0 未排序
     */
    public int getOrientation() {
        return orientation;
    }

    public void hideArrow() {
        tvArrow.setVisibility(GONE);
    }

    /**
     * 选中样式
     */
    public void accent() {
        isAccent = true;
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_red));
        updateArrow();
    }

    /**
     * 未选中样式
     */
    public void disable() {
        isAccent = false;
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text_color));
        updateArrow();
    }

    /**
     * 切换排序方向，首次点击为降序
     */
    public void toggleIv() {
        // Anything other than -1 becomes -1, so the sequence from unsorted is 0 → -1 → 1 → -1 → 1.
        orientation = orientation == -1 ? 1 : -1;
        updateArrow();
    }

    public void resetIv() {
        orientation = 0;
        updateArrow();
    }

    private void updateArrow() {
        // Unsorted also shows the down glyph, so only the colour tells 0 apart from -1.
        tvArrow.setText(orientation == 1 ? "▲" : "▼");
        // The arrow is red only when the item is both selected and sorted. A selected but unsorted
        // item, or a sorted but unselected one, keeps the grey arrow.
        if (isAccent && orientation != 0) {
            tvArrow.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_red));
        } else {
            tvArrow.setTextColor(ARROW_NORMAL);
        }
    }
}
