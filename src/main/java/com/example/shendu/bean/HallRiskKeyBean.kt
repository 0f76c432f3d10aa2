/*
 * A risk keyword with its integer id and a long update time.
 */
package com.example.shendu.bean

class HallRiskKeyBean {

    var id: Int = 0

    /**
     * 关键字
     */
    var riskKeyword: String? = null

    /**
     * 更新时间(关键字)
     */
    var updatedAt: Long = 0
}
