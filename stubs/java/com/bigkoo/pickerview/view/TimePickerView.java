// Stand-in for the Android-PickerView library's TimePickerView: only the members this app calls; written from its callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 日期选择器（DatePicker，限定在 startDate..endDate 之间）；type 要求时、分时再加一个 TimePicker。
 */
public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean[] type;
    private Calendar date;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate,
                          Calendar date, boolean[] type) {
        super(context);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        setDate(date);
    }

    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    @Override
    protected View createContentView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        timePicker = null;
        // Year, month and day always show in this stub, and the seconds flag is never read, so
        // seconds come back as 0. The library shows each column whose flag is set.
        if (type != null && type.length > 4 && (type[3] || type[4])) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        return layout;
    }

    @Override
    protected void returnData() {
        Calendar selected = Calendar.getInstance();
        selected.clear();
        if (timePicker != null) {
            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute());
        } else {
            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        date = selected;
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
