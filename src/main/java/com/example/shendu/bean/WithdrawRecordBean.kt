package com.example.shendu.bean

import com.example.shendu.util.DateUtil

class WithdrawRecordBean {
    /**
     * Reads never return null, and a missing value reads as "". Callers cannot assign it.
     */
    var bankChildName: String? = null
    get() {
        return field ?: ""
    }
    private set
    var accountNo: String? = null

    var reason: String? = null
    get() {
        return field ?: ""
    }
    private set
    var amount: String? = null
    var createdAt: Long? = null

    /** // 提现操作状态（0失败 1提现中 2成功）  */
    var withdrawStatus: Int = 0
    /**
     * Exposed only in formatted form through getHandleTime.
     */
    private var handleTime : Long? = null
    var withdrawType: Int = 0

    val acctNo: String
        get() = accountNo ?: ""

    val createTime: String
        get() = DateUtil.getNormalDateTime(createdAt)

    // 格式化后的处理时间
    fun getHandleTime(): String = DateUtil.getNormalDateTime(handleTime)
}
