/*
 * Single-line EditText that draws a unit label inside its right edge, optionally with a vertical
 * divider, and limits numeric input by unit. XML attributes set the unit, paddings and
 * integer-digit limit. The first measure reserves right padding so typed text stays clear of the
 * label, and onDraw paints label and divider on each draw. UnitFilter, also attachable to plain
 * EditTexts through setUnitFilter, rejects edits whose integer or decimal part gets too long for
 * 万, 元 or %.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

import java.util.Arrays;

public class UnitEditText extends AppCompatEditText {

    private static final int DEFAULT_MAX_INT_COUNT = 5;
    public static final String UNIT_WAN = "万";
    public static final String UNIT_YUAN = "元";
    public static final String UNIT_BAI = "%";
    public static final String UNIT_SHOU = "手";

    private Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String unit;

    private int mWidth;
    private int mHeight;

    private int rightPadding;
    private int linePadding;
    private int lineTopPadding;
    private int textRightPadding;
    private int textLeftPadding;


    /**
     * -1 means UnitFilter uses its per-unit default.
     */
    private int maxIntCount = -1;

    private boolean showLine = true;

    /**
     * Skips attribute reading and init, so this instance has no unit, no filter and the platform
     * background.
     */
    public UnitEditText(@NonNull Context context) {
        super(context);
    }

    public UnitEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attribute indices within R.styleable.UnitEditText
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UnitEditText);
        // linePadding falls back to rightPadding, so rightPadding has to be read first.
        unit = array.getString(R.styleable.UnitEditText_unit);
        showLine = array.getBoolean(R.styleable.UnitEditText_showLine, true);
        rightPadding = array.getDimensionPixelOffset(R.styleable.UnitEditText_rightPadding, 0);
        linePadding = array.getDimensionPixelOffset(R.styleable.UnitEditText_linePadding, rightPadding);
        lineTopPadding = array.getDimensionPixelOffset(R.styleable.UnitEditText_lineTopPadding, 0);
        textRightPadding = array.getDimensionPixelOffset(R.styleable.UnitEditText_textRightPadding, CViewUtil.dp2px(context, 8));

        // Read only when present, so an absent attribute keeps -1.
        if (array.hasValue(R.styleable.UnitEditText_maxIntCount)) {
            maxIntCount = array.getInteger(R.styleable.UnitEditText_maxIntCount, -1);
        }

        // Gravity is set here because setPadding in onMeasure later reserves the label's space on
        // the right.
        if (array.getBoolean(R.styleable.UnitEditText_gravityRight, false)) {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else {
            setGravity(Gravity.CENTER_VERTICAL);
        }

        array.recycle();

        init(context);
    }

    /**
     * Zero values become defaults after the XML pass: rightPadding 8dp, linePadding half of
     * rightPadding, lineTopPadding 6dp. With 8dp at density 2, rightPadding is 16px and
     * linePadding 8px. Without a left padding, textLeftPadding copies textRightPadding. The filter
     * is appended to any existing filters.
     */
    private void init(Context context) {
        setSingleLine();
        setBackgroundResource(R.drawable.et_stroke_style);
        unitPaint.setColor(ContextCompat.getColor(context, R.color.unit_color));
        // The label uses the text size at init time, so a later setTextSize does not resize it.
        unitPaint.setTextSize(getTextSize());
        if (rightPadding == 0) rightPadding = CViewUtil.dp2px(context, 8);
        if (linePadding == 0) linePadding = rightPadding / 2;
        if (lineTopPadding == 0) lineTopPadding = CViewUtil.dp2px(context, 6);
        if (getPaddingLeft() == 0) {
            textLeftPadding = textRightPadding;
        } else {
            textLeftPadding = getPaddingLeft();
        }
        linePaint.setColor(Color.parseColor("#FFD8D8D8"));
        linePaint.setStyle(Paint.Style.STROKE);

        linePaint.setStrokeWidth(CViewUtil.dp2px(context, 1));
        setUnitFilter(this, unit, maxIntCount);
    }

    /**
     * The label's right edge sits rightPadding in from the view's right; adding getScrollX keeps
     * it fixed while the single-line text scrolls. The divider sits linePadding left of the label
     * and spans lineTopPadding in from top and bottom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (unit == null) return;
        float measureText = unitPaint.measureText(unit);
        float unitStartX = mWidth + getScrollX() - measureText - rightPadding;
        canvas.drawText(unit, unitStartX, getBaseline(), unitPaint);
        if (showLine) {
            float lineStartX = unitStartX - linePadding;
            canvas.drawLine(lineStartX, lineTopPadding, lineStartX, mHeight - lineTopPadding, linePaint);
        }

    }

    /**
     * Padding is set only on the first measure, while mWidth is still 0; later size changes keep
     * it. Example: width 300, label 20, rightPadding 16, line shown, scroll 0: lineStartX =
     * 300-20-16-16 = 248, right padding = 52 plus textRightPadding. Top and bottom padding become
     * 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mWidth == 0) {
            mWidth = getMeasuredWidth();
            if (unit != null) {
                float measureText = unitPaint.measureText(unit);
                float unitStartX = mWidth + getScrollX() - measureText;
                float lineStartX = unitStartX - rightPadding;
                if (showLine) lineStartX = lineStartX - rightPadding;
                setPadding(textLeftPadding, 0, (int) (mWidth + getScrollX() - lineStartX + textRightPadding), 0);
            } else {
                setPadding(textLeftPadding, 0, 0, 0);
            }
        }
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    public String getTextStr() {
        return getText().toString();
    }

    /**
     * Caps integer digits at 5 for every unit, so a 万 field gets 5 digits instead of the default
     * 6.
     */
    public static void setUnitFilter(EditText editText, String unit) {
        setUnitFilter(editText, unit, 5);
    }

    /**
     * Copies the existing filters and appends one, so each call adds another UnitFilter.
     */
    public static void setUnitFilter(EditText editText, String unit, int maxIntLength) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = new UnitFilter(unit, maxIntLength);
        editText.setFilters(newFilters);
    }

    public static class UnitFilter implements InputFilter {

        private String unit;
        private int maxIntCount;

        public UnitFilter(String unit, int maxIntCount) {
            this.unit = unit;
            this.maxIntCount = maxIntCount;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String s = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int max = maxIntCount;
            if (UNIT_WAN.equals(unit)) {//最大999999.999999
                return getFilStr(s, source, max == -1 ? 6 : max, 6);
            } else if (UNIT_YUAN.equals(unit)) {//99999.99
                return getFilStr(s, source, max == -1 ? 5 : max, 2);
            } else if (UNIT_BAI.equals(unit)) {//99999.9999
                return getFilStr(s, source, max == -1 ? 5 : max, 4);
            }
            return source;
        }

        /**
         * The input replaces the destination range in filter and the combined text is checked. A
         * rejection returns "" and drops the whole insertion. Example: with 元, "123.4" plus "56"
         * gives 3 decimals and is refused.
         */
        private CharSequence getFilStr(String text, CharSequence source, int maxInt, int maxDecimal) {
            // split drops trailing empty strings, so "12." gives an empty decimal part, and ".5"
            // gives an empty integer part.
            String[] split = text.split("\\.");
            String int_mum = split.length > 0 ? split[0] : "";
            String decimal_num = split.length > 1 ? split[1] : "";
            if (int_mum.length() > maxInt)
                return "";
            if (decimal_num.length() > maxDecimal)
                return "";
            return source;
        }
    }
}
