/*
 * Builds a settings row in code: a title on the left, a single-line content text that fills the
 * remaining width and is right-aligned, and a grey arrow at the end. The title and content are
 * read once from the layout's android:text and android:hint. After that, callers read or change
 * them through the getters and setters.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

/**
 * 设置页的一行：左侧标题，右侧内容和箭头。
 * 布局属性：android:text 标题，android:hint 内容。点击、tag 由布局设置在本控件上。
 */
public class SettingRow extends LinearLayout {

    // 按属性 id 升序：text < hint
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint};

    private TextView tvTitle;
    private TextView tvContent;

    public SettingRow(@NonNull Context context) {
        this(context, null);
    }

    public SettingRow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(CViewUtil.dp2px(context, 50));
        int padding = CViewUtil.dp2px(context, 15);
        setPadding(padding, 0, padding, 0);
        // The super constructor has already applied any android:background from the layout, so
        // white is only a default and does not replace it.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        tvTitle = new TextView(context);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#66000000"));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvContent.setMaxLines(1);
        // Zero width with weight 1 lets the content take all the space left between the title and
        // the arrow, which keeps the arrow at the right edge.
        LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        contentParams.leftMargin = CViewUtil.dp2px(context, 10);
        addView(tvContent, contentParams);

        ImageView ivArrow = new ImageView(context);
        ivArrow.setImageResource(R.mipmap.cl_arrow_right_gray);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = CViewUtil.dp2px(context, 6);
        addView(ivArrow, arrowParams);

        // obtainStyledAttributes needs the attribute array in ascending id order; index 0 is text
        // and index 1 is hint, matching ATTRS.
        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence title = ta.getText(0);
        CharSequence content = ta.getText(1);
        // The TypedArray is recycled right after both values are read and must not be used after
        // this.
        ta.recycle();
        // Missing attributes leave the views empty instead of setting null text.
        if (title != null) {
            tvTitle.setText(title);
        }
        if (content != null) {
            tvContent.setText(content);
        }
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public String getContent() {
        return tvContent.getText().toString();
    }

    public void setContentTextColor(int color) {
        tvContent.setTextColor(color);
    }
}
