/*
 * Serializable multi-select filter lists. Three of the getters hide a list whose first element is
 * null.
 */
package com.example.shendu.bean

import java.io.Serializable

class LikeCheckBean:Serializable {
    var defectType: List<Int?>? = null
        get() {
            // A non-empty list that starts with null, such as [null, 2], reads as null, so a
            // leading null means no selection. An empty list is returned as it is.
            return if (!field.isNullOrEmpty() && null == field?.get(0)) {
                null
            } else field
        }

    var draftDeadline4Month: List<String>? =null   //票据期限下的可以多选的月份

    var draftType: List<Int?>? = null//票据种类
        get() {
            return if (!field.isNullOrEmpty() && null == field?.get(0)) {
                null
            } else field
        }

    //收款渠道 可多选
    var payChannel: List<Int?>? = null
        get() {
            if (!field.isNullOrEmpty() && null == field?.get(0)) {
                return null
            }
            return field
        }
}
