package com.example.shendu.bean

/**
 * 保存支付通道列表的相关信息。
 *
 *
 * 不是只包含了银企直连的相关信息，还包含了其他支付通道的通道状态。
 */
class PayBankBean {
    /**
     * 用户的可用支付通道，多个逗号分割
     */
    var payType: String? = null
    /**
     * 亿联
     */
    var zfylStatus // 通道开通状态（0：未签约 1：审核中 2：审核成功 3：审核失败）
            = 0
    var zfylBanStatus // 通道禁用状态(0：启用，-1：禁用)
            = 0
    /**
     * 合利宝
     */
    var zfhlbStatus // 通道开通状态（0：未签约 1：审核中 2：审核成功 3：审核失败）
            = 0
    var zfhlbBanStatus // 通道禁用状态(0：启用，-1：禁用)
            = 0
    /**
     * 百信
     */
    var zfbxStatus // 通道开通状态（0：未签约 1：审核中 2：审核成功 3：审核失败）
            = 0
    var zfbxBanStatus // 通道禁用状态(0：启用，-1：禁用)
            = 0
    /**
     * 连连
     */
    var zfllStatus // 通道开通状态（0：未签约 1：审核中 2：审核成功 3：审核失败）
            = 0
    var zfllBanStatus // 通道禁用状态(0：启用，-1：禁用)
            = 0

    /**
     * 众邦
     */
    var zfzbStatus // 通道开通状态（0：未签约 1：审核中 2：审核成功 3：审核失败）
            = 0
    var zfzbBanStatus // 通道禁用状态(0：启用，-1：禁用)
            = 0
    /**
     * Each channel's data starts as an empty ElcBankBean, not null.
     */
    var zfylData = ElcBankBean()
    var zfbxData = ElcBankBean()
    var zfhlbData = ElcBankBean()
    var zfllData = ElcBankBean()
    var zfzbData = ElcBankBean()

    /**
     * 卖家收款账户列表
     */
    var zpBankList: List<BankListBean>? = null

    /**
     * 买家付款账户列表
     */
    var zfBankList: List<BankListBean>? = null
    /**
     * 判断亿联是否开通
     */
    fun zfylOpen(): Boolean {
        // A channel counts as open only when review succeeded (2) and it is not banned (0). Any
        // other pair, such as 2 with -1, is closed.
        return zfylStatus == 2 && zfylBanStatus == 0
    }

    /**
     * 判断百信是否开通
     */
    fun zfbxOpen(): Boolean {
        return zfbxStatus == 2 && zfbxBanStatus == 0
    }

    /**
     * 判断合利宝是否开通
     */
    fun zfhlbOpen(): Boolean {
        return zfhlbStatus == 2 && zfhlbBanStatus == 0
    }

    /**
     * 判断众邦是否开通
     */
    fun zfzbOpen(): Boolean {
        return zfzbStatus == 2 && zfzbBanStatus == 0
    }

    /**
     * 判断连连是否开通（连连通道始终视为未开通）
     */
    fun zfllOpen(): Boolean {
        // This ignores zfllStatus and zfllBanStatus, so Lianlian never counts as open here or in
        // hasPayType.
        return false
    }

    /**
     * 是否有任一支付通道已开通
     */
    fun hasPayType(): Boolean {
        // This is false only when every channel check fails.
        return zfylOpen() || zfbxOpen() || zfllOpen() || zfhlbOpen() || zfzbOpen()
    }
}
