/*
 * Describes one draft order in a batch. The amounts and the expiry date are kept as raw strings,
 * and discountDays defaults to 0. It adds these fields to OrderBaseBean and is Serializable, so it
 * can be passed as a whole.
 */
package com.example.shendu.bean

import java.io.Serializable

class BatchOrderBean: OrderBaseBean(), Serializable {
    /**
     * 主键Id
     */
    var id: String? = null

    /**
     * 票号
     */
    var draftNo: String? = null
    /**
     * 承兑人
     */
    var acceptance :String ? = null
    /**
     * 卖方企业名称
     */
    var sellerCorp: String? = null;
    /**
     * 汇票到期日
     */
    var expiryDate: String? = null;
    /**
     * 汇票金额
     */
    var draftAmt: String? = null
    /**
     * 出让对价
     */
    var payAmt: String? = null

    /**
     * 贴现天数
     */
    var discountDays = 0
}
