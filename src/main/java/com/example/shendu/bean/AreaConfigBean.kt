/*
 * A tree of labelled integer values that can be shown in a picker, with each node holding its
 * child nodes.
 */
package com.example.shendu.bean

import com.contrarywind.interfaces.IPickerViewData
import com.example.shendu.annotations.NoArg

@NoArg
data class AreaConfigBean(
    var label: String,
    var value: Int,
    var children: List<AreaConfigBean>
): IPickerViewData{
    /**
     * The picker displays only the label.
     */
    override fun getPickerViewText(): String {
        return label
    }
}
