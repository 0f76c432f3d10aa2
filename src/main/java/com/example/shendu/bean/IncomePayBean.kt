/*
 * Mutable record of one account: number, type, branch, CNAPS code, bind state, holder and creation
 * time.
 */
package com.example.shendu.bean

class IncomePayBean {
    var accountNo: String? =null

    /**
     * @see [com.example.shendu.constant.AccountTypeEnum]
     */
    var accountType: Int =0

    var bankChildName: String? =null

    var bankCnaps: String? =null

    /**
     * @see [com.example.shendu.constant.CorpAccountBindStateEnum]
     */
    var bindType: Int =0

    /**
     * 账户持有者
     */
    var corpName: String? =null

    var createTime: String? =null
}
