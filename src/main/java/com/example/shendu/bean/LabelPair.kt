/*
 * Key/value pair used as a picker row, shown by its value.
 */
package com.example.shendu.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * PickerView 水平选项数据显示使用
 */
class LabelPair<K, V>( @JvmField var key:K, @JvmField var value:V): IPickerViewData {
    override fun getPickerViewText(): String {
        // V must be a String at runtime, otherwise this cast throws ClassCastException.
        return value as String
    }
}
