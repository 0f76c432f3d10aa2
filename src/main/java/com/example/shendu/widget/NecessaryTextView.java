/*
 * TextView that reserves a strip at its left and draws a red asterisk there after the normal text,
 * on the baseline of the first line.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;

/**
 * 必填项标题：文字左侧绘制红色 "*"。
 */
public class NecessaryTextView extends AppCompatTextView {

    private static final String MARK = "*";
    private Paint paint;
    private int markWidth;

    public NecessaryTextView(Context context) {
        this(context, null);
    }

    public NecessaryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.primary_red));
        // The mark uses the text size read at construction, so it matches the label's font size.
        paint.setTextSize(getTextSize());
        // 星号宽度加上一个星号宽度的间隔，留在文字左侧
        markWidth = (int) (paint.measureText(MARK) * 2);
        // The reserved width is added to any left padding from XML. The text shifts right and the
        // mark sits inside that padding.
        setPadding(getPaddingLeft() + markWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout there is no Layout to take a baseline from, so nothing extra is drawn.
        if (getLayout() == null) {
            return;
        }
        float baseline = getTotalPaddingTop() + getLayout().getLineBaseline(0);
        // x is the start of the reserved strip. Example: with XML padding 0 and an asterisk 10px
        // wide, markWidth is 20, padding becomes 20, and the asterisk is drawn at x 0 with a 10px
        // gap before the text.
        canvas.drawText(MARK, getPaddingLeft() - markWidth, baseline, paint);
    }
}
