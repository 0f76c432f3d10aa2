// Stand-in for the Android-PickerView library's OnOptionsSelectListener: only the members this app calls; written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 确定后回调各列的下标；v 是 show(View) 传入的 View，没有则为 null。
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
