package com.example.shendu.bean

import com.contrarywind.interfaces.IPickerViewData

class TimingPickerBean(data: String, name: String) : IPickerViewData {
    var data: String
    var name: String

    init {
        this.data = data
        this.name = name
    }

    /**
     * Joins data and name with no separator, e.g. "08" and ":00" give "08:00".
     */
    override fun getPickerViewText(): String {
        return data + name
    }
}
