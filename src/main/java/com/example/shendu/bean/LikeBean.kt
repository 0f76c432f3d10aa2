/*
 * Serializable hall preference rule; HallContract.View receives lists of it, and resortLike sends
 * them back.
 */
package com.example.shendu.bean

import java.io.Serializable

/**
 * 大厅偏好规则
 */
class LikeBean : Serializable {
    var id: String? = null
    var searchName: String? = null //规则名称
    var priority = 0 //排序，从0开始
    var searchConditionValue: String? = null //筛选条件，LikeDataBean的json
}
