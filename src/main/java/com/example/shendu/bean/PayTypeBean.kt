package com.example.shendu.bean

class PayTypeBean {
    var id //主键（如需获取第三方账户id需用此字段调用的getBankUserIdByUserId接口）
            : String? = null
    var traderCorpId //用户id
            : String? = null
    /**
     * These codes match the type strings in PayTypeEnum.
     */
    var paymentChannel //支付通道 1、亿联 2、百信  3、智付连连 4、合利宝
            = 0
    var paymentChannelSort //支付通道排序
            = 0
    var traderCorpBankCardId //用户银行卡绑定信息主键id（关联取银行卡信息）
            : String? = null
    var accountStatus //银企直连开户状态 0 未审核 1审核中 2 已开通 3 失败
            = 0
    var banStatus //开户成功后状态：0 启用  -1禁用
            = 0
    var accountFailReason //开户失败原因
            : String? = null
    var accountSuccessTime //开户成功 注册完成时间
            : String? = null
    var jdAccountNo //开户成功 京东账户
            : String? = null

    /**
     * 是否开通
     */
    fun isOpen(): Boolean {
        // This is the same rule as PayBankBean. A failed account (3) or a banned one (-1) is never
        // open.
        return accountStatus == 2 && banStatus == 0
    }
}
