// Stand-in for the BottomBarLayout library's BottomBarItem: only the members this app calls; written from its callers.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shendu.R;

/**
 * 底部导航的一项：上图标、下文字。选中时换成 iconSelected / textColorSelected。
 */
public class BottomBarItem extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;
    private Drawable iconNormal;
    private Drawable iconSelected;
    private ColorStateList textColorNormal;
    private ColorStateList textColorSelected;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormal = ta.getDrawable(R.styleable.BottomBarItem_iconNormal);
        iconSelected = ta.getDrawable(R.styleable.BottomBarItem_iconSelected);
        textView.setText(ta.getText(R.styleable.BottomBarItem_itemText));
        textColorNormal = ta.getColorStateList(R.styleable.BottomBarItem_textColorNormal);
        textColorSelected = ta.getColorStateList(R.styleable.BottomBarItem_textColorSelected);
        ta.recycle();
        if (textColorNormal == null) {
            textColorNormal = textView.getTextColors();
        }
        if (textColorSelected == null) {
            textColorSelected = textColorNormal;
        }
        setStatus(false);
    }

    public TextView getTextView() {
        return textView;
    }

    void setStatus(boolean selected) {
        setSelected(selected);
        Drawable icon = selected && iconSelected != null ? iconSelected : iconNormal;
        imageView.setImageDrawable(icon);
        imageView.setVisibility(icon == null ? GONE : VISIBLE);
        textView.setTextColor(selected ? textColorSelected : textColorNormal);
    }
}
