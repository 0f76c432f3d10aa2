/*
 * Holds one bill order as the client receives it: money amounts as strings, timestamps as nullable
 * Longs, and nested Serializable DTOs for the counterparty's trade record, credit and dispute.
 * Derived properties turn raw codes into display values. draftStatus maps orderStatus, then
 * transactionStatus, then tabStatus onto a DraftStatusEnum status, and isInArgue builds on it.
 * cancelInitial and cancelReason read billOrderCancelMsg. buyerPayAmount uses draftPaymentAmount
 * when it is non-zero and otherwise falls back to calculateAmount, which discounts draftAmount by
 * lakhFee over interestDays through RateUtils.
 */
package com.example.shendu.bean

import android.text.TextUtils
import com.example.shendu.util.MoneyUtil
import com.example.shendu.util.RateUtils
import java.io.Serializable

open class OrderBean : OrderBaseBean(), Serializable {

    //是否选中
    var checked: Boolean = false

    //订单编号
    var orderNo: String? = null

    //卖家企业名称
    var corpName: String? = null

    var contactFlag: Boolean = false

    var mobileFlag: Boolean = false

    //浏览量
    var viewCount: Int = 0

    //订单状态
    var orderStatus: Int = 0

    //交易状态
    var transactionStatus: Int = 0

    var issueDate: String? = null

    //汇票号码
    var draftNo: String? = null

    //票据到期日
    var maturityDate: String? = null

    //票面金额
    var draftAmount: String? = null

    //购买时间
    var buyTime: Long? = null

    //发布时间
    var publishTime: Long? = null

    var belowTime: Long? = null

    var verifyTime: Long? = null

    var endorseTime: Long? = null
    var submissionTime: Long? = null
    var verifyEndTime: Long? = null
    var submissionEndTime: Long? = null
    var finishTime: Long? = null
    var payTime: Long? = null
    var payEndTime: Long? = null
    var endorseEndTime: Long? = null
    var cancelTime: Long? = null
    var cancelEndTime: Long? = null
    var failTime: Long? = null
    var createdAt: Long? = null
    var waitTakeTime: Long? = null

    var bargainCount: Int = 0

    var oppositeStatCorpTradeRecordDTO: OppositeStatCorpTradeRecordDTO? = null

    var oppositeCreditDTO: OppositeCreditDTO? = null
    var disputeInfo: DisputeInfoDTO? = null

    var sellerCorpId: String? = null
    var buyerCorpId: String? = null

    var draftActualAmount: String? = null

    //将要支付的金额
    var draftPaymentAmount: String? = null
    var endorseCount: String? = null
    var draftIds: String? = null
    var interestDays: Int = 0

    var buyerRegionBlacklist: List<AreaBlackBean>? = null
    var billOrderCancelMsg: OrderCancelBean? = null
    var contractUrl: String? = null
    /**
     * Private, so it is read only through getSellCorpName, which falls back to corpName while this
     * is null.
     */
    private var sellCorpName: String? = null // 卖方企业名称

    var tabStatus: Int = 0
    var acceptorType: Int = 0//接单方类型 9:BS机构
    var acceptorName: String? = null
    var prevBankCard: String? = null
    var orderBrokeStatus: Int = 0
    var bankAccount: String? = null // 银行账户
    var bankCode: String? = null // 银行编码
    var prevPayChannel: String? = null // 打款方式
    var traderCorpBankCards: List<BankListBean>? = null //持票方企业资金账户
    var traderAccounts: List<BankDefaultAccountBean>? = null // 接单方企业默认资金账户
    var platformServiceFee: String? = null //平台服务费（元）
    var buyCorpName: String? = null
    var buyCorpBankName: String? = null

    var cityName: String? = null
    var provinceName: String? = null
    var billingMethod: Int = 0
    /**
     * The getter computes its result from orderStatus, transactionStatus and tabStatus on every
     * read and does not read the backing field that the setter writes.
     */
    var draftStatus: Int = 0
        get() {
            // Starts as DDSB, the same status that the else branches give for unmatched codes.
            var draftStatus: Int = DraftStatusEnum.DDSB.status!!
            when (orderStatus) {
                0 -> {
                    draftStatus = DraftStatusEnum.DSH.status!!
                }
                1, 7 -> {
                    draftStatus = DraftStatusEnum.DDXJ.status!!
                }
                5 -> {
                    draftStatus = DraftStatusEnum.DDWC.status!!
                }
                6 -> {
                    draftStatus = DraftStatusEnum.DDSB.status!!
                }
                2 -> {
                    draftStatus = DraftStatusEnum.DSJ.status!!
                }
                3 -> {
                    draftStatus = DraftStatusEnum.DJD.status!!
                }
                // orderStatus 4 is the only order status that looks at transactionStatus.
                4 -> {
                    when (transactionStatus) {
                        0 -> {
                            // transactionStatus 0 defers to tabStatus. For example, orderStatus 4,
                            // transactionStatus 0 and tabStatus 3 give DZF. tabStatus 8 gives
                            // DDXJ, 9 gives DDWC, and 10 or any unlisted value gives DDSB.
                            draftStatus = when (tabStatus) {
                                //待审核
                                0 -> {
                                    DraftStatusEnum.DSH.status!!
                                }
                                //待接单
                                1 -> {
                                    DraftStatusEnum.DJD.status!!
                                }
                                //买家待确认
                                2 -> {
                                    DraftStatusEnum.DQR.status!!
                                }
                                //待支付
                                3 -> {
                                    DraftStatusEnum.DZF.status!!
                                }
                                //待背书
                                4 -> {
                                    DraftStatusEnum.DBS.status!!
                                }
                                //待签收
                                5 -> {
                                    DraftStatusEnum.DQS.status!!
                                }
                                //交易中
                                6 -> {
                                    DraftStatusEnum.JYZ.status!!
                                }
                                //取消中
                                7 -> {
                                    DraftStatusEnum.QXZ.status!!
                                }
                                8 -> {
                                    DraftStatusEnum.DDXJ.status!!
                                }
                                10 -> {
                                    DraftStatusEnum.DDSB.status!!
                                }
                                9 -> {
                                    DraftStatusEnum.DDWC.status!!
                                }
                                else -> {
                                    DraftStatusEnum.DDSB.status!!
                                }
                            }
                        }
                        12 -> {
                            draftStatus = DraftStatusEnum.DQR.status!!
                        }
                        13 -> {
                            draftStatus = DraftStatusEnum.DZF.status!!
                        }
                        15 -> {
                            draftStatus = DraftStatusEnum.DBS.status!!
                        }
                        16 -> {
                            draftStatus = DraftStatusEnum.DQS.status!!
                        }
                        17 -> {
                            draftStatus = DraftStatusEnum.JYZ.status!!
                        }
                        18 -> {
                            draftStatus = DraftStatusEnum.DDWC.status!!
                        }
                        // These are the same two codes that showAgreeCancel and cancelInitial
                        // treat as a pending cancellation.
                        27, 30 -> {
                            draftStatus = DraftStatusEnum.QXZ.status!!
                        }
                        else -> {
                            draftStatus = DraftStatusEnum.DDSB.status!!
                        }
                    }
                }
                else -> {
                    draftStatus = DraftStatusEnum.DDSB.status!!
                }
            }
            return draftStatus
        }
        set(value) {
            field = value
        }

    /**
     * Returns the current clock in milliseconds on each read, so it is never null despite its
     * nullable type.
     */
    val nowTime: Long?
        get() = System.currentTimeMillis()

    //是否是BS
    val isBs: Boolean
        get() = acceptorType == 9

    class OppositeStatCorpTradeRecordDTO : Serializable {
        var endorseRate: String? = null
        var confirmRate: String? = null
        var payRate: Float = 0.toFloat()
    }

    class OppositeCreditDTO : Serializable {
        var currentCreditPoints: String? = null
    }

    class DisputeInfoDTO : Serializable {
        var invokeThirdPartyTimes: Int = 0
        var replenishEvidenceTimes: Int = 0
        var remainEndorseTimeOutValue: Int = 0
        var remainSignTimeOutValue: Int = 0
        var disputeSource: Int = 0
        var dispute: Boolean = false
    }

    /**
     * False when disputeInfo is null. Otherwise it needs the dispute flag set and a computed
     * draftStatus other than DDSB, so a failed order never counts as in dispute.
     */
    val isInArgue: Boolean
        get() = disputeInfo?.dispute == true && draftStatus != DraftStatusEnum.DDSB.status

    /**
     * True only for the seller, and only while transactionStatus is 27 or 30.
     */
    fun showAgreeCancel(isSeller: Boolean): Boolean {
        return (transactionStatus == 27 || transactionStatus == 30) && isSeller
    }

    /**
     * Maps cancelParty 3, 2 and 1 to the system, holder and acceptor labels, and any other value
     * to empty. If the label is still empty and transactionStatus is 27 or 30, it defaults to the
     * acceptor. For example, with no cancel message and transactionStatus 30, it returns the
     * acceptor label.
     */
    val cancelInitial: String
        get() {
            var initial = ""
            if (billOrderCancelMsg != null) {
                if (billOrderCancelMsg!!.cancelParty == 3) {
                    initial = "系统"
                } else if (billOrderCancelMsg!!.cancelParty == 2) {
                    initial = "持票方"
                } else if (billOrderCancelMsg!!.cancelParty == 1) {
                    initial = "接单方"
                }
            }
            if (TextUtils.isEmpty(initial) && (transactionStatus == 27 || transactionStatus == 30)) {
                initial = "接单方"
            }
            return initial
        }


    /**
     * Returns an empty string when there is no cancel message. Otherwise it returns cancelMsg when
     * that is non-empty, and the CancelTypeEnum text for cancelType when it is empty.
     */
    val cancelReason: String?
        get() {
            var reason: String? = ""
            if (billOrderCancelMsg != null) {
                reason = if (TextUtils.isEmpty(billOrderCancelMsg!!.cancelMsg)) {
                    CancelTypeEnum.getValue(billOrderCancelMsg!!.cancelType)
                } else {
                    billOrderCancelMsg!!.cancelMsg
                }
            }
            return reason
        }
    /**
     * Passes draftAmount, lakhFee and interestDays to RateUtils.discountByLakh and returns its
     * discountAmt, throwing if that result is null.
     */
    fun calculateAmount(): String {

        val vo: RateUtils.RateBackBean =
            RateUtils.discountByLakh(draftAmount, lakhFee, interestDays)
        return vo.discountAmt!!
    }

    val buyerPayAmount: String?
        get() = if (!TextUtils.isEmpty(draftPaymentAmount) && draftPaymentAmount!!.toDouble() != 0.0) {
            draftPaymentAmount
        } else {
            MoneyUtil.add(calculateAmount(), "0")
        }


    /**
     * Returns null for a null list and an empty string for an empty list. Otherwise it joins each
     * entry's province and city with a full-width comma, so two entries give "P1C1，P2C2". A null
     * name is appended as the text "null".
     */
    fun getDraftAreaBlack(): String? {
        if (buyerRegionBlacklist == null) {
            return null
        }
        val sb: StringBuilder = StringBuilder()
        for (bean in buyerRegionBlacklist!!) {
            if (sb.length > 0) {
                sb.append("，")
            }
            sb.append(bean.provinceName).append(bean.cityName)
        }
        return sb.toString()
    }

    /**
     * Empty unless both provinceName and cityName are non-empty. When both are set, they are
     * joined with no separator.
     */
    val area: String
        get() {
            if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
                return provinceName + cityName
            }
            return ""
        }

    fun getSellCorpName(): String? {
        val sellerName = if (sellCorpName == null) corpName else sellCorpName
        return sellerName
    }

}
