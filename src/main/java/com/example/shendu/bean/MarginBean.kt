/*
 * Serializable holder of margin account amounts, each a nullable string in yuan; every field is a
 * read-only val starting at null, so this code never sets them.
 */
package com.example.shendu.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class MarginBean : Serializable {

    companion object {
        private const val serialVersionUID = -462482052431988698L
    }

    /**
     * 可用保证金，单位元
     */
    val balanceAmt: String? = null

    /**
     * 冻结保证金，单位元
     */
    val frozenAmt: String? = null

    /**
     * 累计充值金额，单位元
     */
    val rechargeAmt: String? = null

    /**
     * 累计赠送金额，单位元
     */
    val givingAmt: String? = null

    /**
     * 累计兑奖金额，单位元
     */
    val rewardAmt: String? = null

    /**
     * 累计兑换金额，单位元
     */
    val exchangeAmt: String? = null

    /**
     * 累计兑现金额
     */
    val exchangeReward: String? = null

}
