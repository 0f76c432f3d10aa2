// Stand-in for the LabelsView library's LabelsView: only the members this app calls; written from its callers.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shendu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式排列的标签（每个标签是一个 TextView，选中即 isSelected()）。
 * 选择方式由 selectType 决定（默认 NONE，只响应点击）；用户点击和 setSelects/clearAllSelect 引起的每一次
 * 选中或取消选中都会回调 OnLabelSelectChangeListener（用户点击时 label.isPressed() 为 true）。
 * getLabels/getSelectLabels/getSelectLabelDatas 返回可修改的新列表，选中下标按升序排列。
 */
public class LabelsView extends ViewGroup {

    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    private final List<Object> labelDatas = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private int labelBackgroundResId;
    private ColorStateList labelTextColor;
    private float labelTextSize;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int wordMargin;
    private int lineMargin;
    private int lines;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = SelectType.values()[ta.getInt(R.styleable.LabelsView_selectType, 0)];
        labelBackgroundResId = ta.getResourceId(R.styleable.LabelsView_labelBackground, 0);
        labelTextColor = ta.getColorStateList(R.styleable.LabelsView_labelTextColor);
        labelTextSize = ta.getDimension(R.styleable.LabelsView_labelTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paddingLeft = ta.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingLeft, (int) (10 * density));
        paddingTop = ta.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingTop, (int) (5 * density));
        paddingRight = ta.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingRight, (int) (10 * density));
        paddingBottom = ta.getDimensionPixelSize(R.styleable.LabelsView_labelTextPaddingBottom, (int) (5 * density));
        wordMargin = ta.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, (int) (5 * density));
        lineMargin = ta.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, (int) (5 * density));
        ta.recycle();
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /**
     * 重建全部标签，原有选中状态清空（不回调）；SINGLE_IRREVOCABLY 时选中第一个（不回调），始终有一个选中。
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelDatas.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            labelDatas.add(data);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            if (labelTextColor != null) {
                label.setTextColor(labelTextColor);
            }
            if (labelBackgroundResId != 0) {
                label.setBackgroundResource(labelBackgroundResId);
            }
            label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            final int position = i;
            label.setOnClickListener(v -> onLabelClick((TextView) v, position));
            label.setText(provider.getLabelText(label, position, data));
            addView(label);
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY && getChildCount() > 0) {
            getChildAt(0).setSelected(true);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return new ArrayList<>((List<T>) labelDatas);
    }

    public List<Integer> getSelectLabels() {
        List<Integer> selects = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selects.add(i);
            }
        }
        return selects;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> datas = new ArrayList<>();
        for (int position : getSelectLabels()) {
            datas.add((T) labelDatas.get(position));
        }
        return datas;
    }

    public void setSelects(List<Integer> positions) {
        int[] array = new int[positions == null ? 0 : positions.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = positions.get(i);
        }
        setSelects(array);
    }

    /**
     * 只保留 positions 选中（单选时只取第一个有效下标）：先取消其余，再选中，状态有变化的都回调。
     */
    public void setSelects(int... positions) {
        if (selectType == SelectType.NONE) {
            return;
        }
        List<TextView> targets = new ArrayList<>();
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                targets.add((TextView) getChildAt(position));
                if (selectType != SelectType.MULTI) {
                    break;
                }
            }
        }
        for (TextView label : allLabels()) {
            if (!targets.contains(label)) {
                setLabelSelect(label, false);
            }
        }
        for (TextView label : targets) {
            setLabelSelect(label, true);
        }
    }

    public void clearAllSelect() {
        for (TextView label : allLabels()) {
            setLabelSelect(label, false);
        }
    }

    /**
     * NONE 时清掉已有选中（不回调）。
     */
    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        if (selectType == SelectType.NONE) {
            for (TextView label : allLabels()) {
                label.setSelected(false);
            }
        }
    }

    public void setLabelBackgroundResource(int resId) {
        labelBackgroundResId = resId;
        for (TextView label : allLabels()) {
            label.setBackgroundResource(resId);
            label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public void setLabelTextColor(int color) {
        labelTextColor = ColorStateList.valueOf(color);
        for (TextView label : allLabels()) {
            label.setTextColor(labelTextColor);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    /**
     * 上次布局时标签排成的行数。
     */
    public int getLines() {
        return lines;
    }

    private List<TextView> allLabels() {
        List<TextView> labels = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            labels.add((TextView) getChildAt(i));
        }
        return labels;
    }

    private void onLabelClick(TextView label, int position) {
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labelDatas.get(position), position);
        }
        // Only NONE stops a click from changing selection here; the library's isIndicator mode,
        // which also keeps the user from changing the selection, is not read by this stub.
        if (selectType == SelectType.NONE) {
            return;
        }
        // In MULTI a click toggles a label with no upper or lower bound, as the library does when
        // maxSelect and minSelect are left at their default of 0; this stub reads neither of them.
        if (label.isSelected()) {
            if (selectType != SelectType.SINGLE_IRREVOCABLY) {
                setLabelSelect(label, false);
            }
        } else if (selectType == SelectType.MULTI) {
            setLabelSelect(label, true);
        } else {
            setSelects(position);
        }
    }

    private void setLabelSelect(TextView label, boolean select) {
        if (label.isSelected() == select || label.getParent() != this) {
            return;
        }
        label.setSelected(select);
        if (onLabelSelectChangeListener != null) {
            int position = indexOfChild(label);
            onLabelSelectChangeListener.onLabelSelectChange(label, labelDatas.get(position), select, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, contentWidth = 0, contentHeight = 0;
        lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The labels wrap onto as many lines as they need. The library's maxLines setting,
            // which caps the number of lines shown, is not read by this stub.
            if (lines == 0 || lineWidth + wordMargin + w > maxWidth) {
                if (lines > 0) {
                    contentHeight += lineHeight + lineMargin;
                }
                lines++;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += wordMargin + w;
                lineHeight = Math.max(lineHeight, h);
            }
            contentWidth = Math.max(contentWidth, lineWidth);
        }
        contentHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineStart = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!lineStart && x + wordMargin + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
                lineStart = true;
            }
            if (!lineStart) {
                x += wordMargin;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
            lineStart = false;
        }
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }
}
