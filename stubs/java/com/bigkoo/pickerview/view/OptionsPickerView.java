// Stand-in for the Android-PickerView library's OptionsPickerView: only the members this app calls; written from its callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 一列或两列（第二列随第一列联动）的选项选择器，每列是一个 NumberPicker。
 * 选中位置可在 setPicker 之前或之后设置，显示时生效。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private int option1;
    private int option2;
    private String titleText;
    private NumberPicker picker1;
    private NumberPicker picker2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    protected CharSequence getTitle() {
        return titleText;
    }

    @Override
    protected View createContentView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        picker1 = new NumberPicker(context);
        layout.addView(picker1, lp);
        setColumn(picker1, options1, option1);
        picker2 = null;
        if (options2 != null) {
            picker2 = new NumberPicker(context);
            layout.addView(picker2, new LinearLayout.LayoutParams(lp));
            setColumn(picker2, column2(picker1.getValue()), option2);
            picker1.setOnValueChangedListener((p, oldVal, newVal) ->
                    setColumn(picker2, column2(newVal), picker2.getValue()));
        }
        return layout;
    }

    private List<T> column2(int index) {
        return index < options2.size() ? options2.get(index) : null;
    }

    private void setColumn(NumberPicker picker, List<T> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        picker.setEnabled(size > 0);
    }

    @Override
    protected void returnData() {
        if (options1 == null || options1.isEmpty()) {
            return;
        }
        option1 = picker1.getValue();
        option2 = picker2 == null ? 0 : picker2.getValue();
        if (picker2 != null) {
            List<T> column = column2(option1);
            if (column == null || column.isEmpty()) {
                return;
            }
        }
        if (listener != null) {
            // The third index is always 0 here, because this stub builds one or two columns; the
            // library's picker can show a third.
            listener.onOptionsSelect(option1, option2, 0, clickView);
        }
    }
}
