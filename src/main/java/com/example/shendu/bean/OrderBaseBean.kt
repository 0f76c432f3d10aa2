/*
 * Serializable order data that also derives display values. payType joins the enabled payment
 * types from draftOrderPay, and getPaymentChannel falls back on it when no channel is set.
 * frontImg falls back to the first of imageUrls, and flaw formats defects through CViewUtil.
 * isBuyerMargin and isNewDraft read the open getters, so subclasses can change both.
 */
package com.example.shendu.bean

import android.text.TextUtils
import com.example.shendu.util.CViewUtil
import java.io.Serializable

open class OrderBaseBean : Serializable {
    /**
     * 是否交易保证金
     */
    var margin = false
    /* 	需要收货凭证*/    var needVoucher = false

    /**
     * 代理开票
     */
    var agentOrder = false
    /**
     * 电子开票
     */
    var serialDraft = false
    /**
     * 识票标签
     */
    var discernTag = false
    /**
     * 是否秒发
     */
    var fastTrade = false
    /**
     * 是否交易保证金
     */
    var orderReceiveMargin = false
    /**
     * 交易保证金金额
     */
    var marginAmount: String? = null
    /**
     * 保证金使用计算后金额
     */
    var marginBalanceAmount = 0.0


    var sellerMarginAmount = 0.00
        private set
    /**
     * 我要砍价
     */
    var bargaining = false
    /**
     * 收款方式、收款银行
     */
    var draftOrderPay: OrderPayTypeBean? = null
    /* 票面照片*/
    var imageUrls: List<String>? = null
    var radarType = false
    var defects: FlawBean? = null
    /**
     * 砍价底线
     */
    var bargainingLimit: String? = null
    /**
     * 单万到手
     */
    var lakhFee: String? = null
    /**
     * 年化率
     */
    var annualInterest: String? = null
    /**
     * 票面正面单独
     */
    var frontImageUrl: String? = null

    private var paymentChannel: String? = null
    /* 未设置收款渠道时按收款方式拼接 */
    fun getPaymentChannel(): String? {
        // An empty string counts as unset too, so a channel of "" also falls back to payType.
        return if (TextUtils.isEmpty(paymentChannel)) payType else paymentChannel
    }

    fun setPaymentChannel(paymentChannel: String?) {
        this.paymentChannel = paymentChannel
    }

    var draftJson: String? = null

    private var showSellerConfirm = false

    private var draftType = false

    /**
     * This is open so subclasses can override it; isBuyerMargin delegates here rather than reading
     * the field.
     */
    open fun getShowSellerConfirm():Boolean {
        return showSellerConfirm
    }

    open fun getDraftType():Boolean {
        return draftType
    }

    /**
     * 子票号起
     */
    var subTicketStart: String? = null
    /**
     * 子票号止
     */
    var subTicketEnd: String? = null


    /**
     * 票面正面
     */
    val frontImg: String?
        get() {
            // Falls back only when frontImageUrl is null or empty and the list has an entry;
            // otherwise frontImageUrl is returned, possibly null or empty.
            if (TextUtils.isEmpty(frontImageUrl)) {
                if (imageUrls != null && !imageUrls!!.isEmpty()) {
                    return imageUrls!![0]
                }
            }
            return frontImageUrl
        }

    val payType: String
        get() {
            if (draftOrderPay == null) return ""
            // Type strings are appended with no separator in a fixed order; e.g. accepting Helipay
            // and Lianlianpay yields the zfhlb type followed by the zfll type.
            var paywy = ""
            if (draftOrderPay!!.acceptYillionpay) paywy = paywy + PayTypeEnum.zfyl.type
            if (draftOrderPay!!.acceptHelipay) paywy = paywy + PayTypeEnum.zfhlb.type
            if (draftOrderPay!!.acceptLianlianpay) paywy = paywy + PayTypeEnum.zfll.type
            if (draftOrderPay!!.acceptAipay) paywy = paywy + PayTypeEnum.zfbx.type
            if (draftOrderPay!!.acceptZbankpay) paywy = paywy + PayTypeEnum.zfzb.type
            return paywy
        }

    val flaw: String
        get() {
            if (defects == null) return ""
            return CViewUtil.appendFlaw(defects!!, false)
        }

    val isBuyerMargin: Boolean
        get() = getShowSellerConfirm()

    val isNewDraft: Boolean
        get() = getDraftType()
    /**
     * Null ends render as empty, e.g. start "A" with a null end gives "A-", and both null give
     * "-".
     */
    val subTicketRange: String
        get() = (if (subTicketStart == null) "" else subTicketStart) + "-" + (if (subTicketEnd == null) "" else subTicketEnd)
}
