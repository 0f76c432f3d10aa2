// Stand-in for the Android-PickerView library's OnTimeSelectListener: only the members this app calls; written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 确定后回调选中的时间；v 是 show(View) 传入的 View，没有则为 null。
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
