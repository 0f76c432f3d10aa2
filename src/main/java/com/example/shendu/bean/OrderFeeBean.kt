/*
 * Serializable holder for an order's fee figures: seller, buyer and platform fees before discount,
 * plus voucher amounts after.
 */
package com.example.shendu.bean

import java.io.Serializable

/**
 * 订单收费
 */
class OrderFeeBean : Serializable {
    var id = 0
    var draftId: String? = null
    var sellerFee = 0//卖家服务费（优惠前）
    var buyerFee = 0// 买家服务费（优惠前）
    var platformFee //混票手续费点（优惠前）
            : String? = null
    var sellerVoucherFee = 0// 卖家优惠券金额（优惠后）
    var buyerVoucherFee = 0// 买家优惠券金额（优惠后）
}
