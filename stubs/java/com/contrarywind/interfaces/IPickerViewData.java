// Stand-in for the Android-PickerView library's IPickerViewData: only the members this app calls; written from its callers.
package com.contrarywind.interfaces;

/**
 * 选项在选择器中显示的文字。
 */
public interface IPickerViewData {
    String getPickerViewText();
}
