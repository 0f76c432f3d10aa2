/*
 * Holds one bank account record; as IPickerViewData it supplies the text a picker shows for it,
 * and Serializable lets the whole record be passed along as one object.
 */
package com.example.shendu.bean

import com.contrarywind.interfaces.IPickerViewData
import com.example.shendu.annotations.NoArg
import java.io.Serializable

/**
 * 银行账户
 */
@NoArg
data class BankListBean(
    /**
     * 主键id
     */
    val id: String?,
    /**
     * 银行卡号
     */
    val bankAccount: String?,
    /**
     * 默认账号标识：0.非默认 1.默认
     */
    val accountStatus: Int = 0,
    /**
     * 支行名称
     */
    val bankBranch: String,
    /**
     * 户名
     */
    val bankAccountName: String?,
    /**
     * 开户联行号
     */
    val bankBranchCode: String?
) : IPickerViewData, Serializable {
    /**
     * Picker rows show the non-null bankBranch, so two accounts at the same branch look identical.
     */
    override fun getPickerViewText(): String {
        return bankBranch
    }
}
