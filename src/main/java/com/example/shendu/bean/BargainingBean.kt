/*
 * Holds one bargaining record between a buyer and a seller over a draft, and turns its state
 * fields into display text. getStatusStr maps bargainingState to a label, and the wording depends
 * on whether the viewer is the seller. convertTimes picks a round prefix from bargainCount, and
 * showCatchOrder reads isDeleted. The labels are taken only from bargainingState and never from
 * bargainStatus.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
class BargainingBean(
    /**
     * id
     */
    val id: String?,
    /**
     * 角色类型：1-买方，2-卖方
     */
    val role: Int = 0,
    /**
     * 订单号
     */
    val orderNo: String?,
    /**
     * 票号
     */
    val draftNo: String?,
    /**
     * 票面图片地址
     */
    val frontImageUrl: String?,
    /**
     * 承兑人。企业名称
     */
    val acceptorName: String?,
    /**
     * 票据金额。例如：1000.13
     */
    val draftAmount: String?,
    /**
     * 到期日期。例如：2023-12-09
     */
    val maturityDate: String?,
    /**
     * 当前争价-首次议价  万元收益（明细）。买方报价。例如：1364
     */
    val lakhFee: String?,
    /**
     * 当前争价-首次议价-年化利率。买方报价年化。例如：3.023
     */
    val annualInterest: String?,
    /**
     * 计息天数
     */
    val interestDays: Int = 0,
    /**
     * 争价结束时间。时间戳。例如：11
     */
    val endTime: Long = 0,
    /**
     * 我的最后一次报价。万元收益（明细）。买方报价/卖方报价。例如：1364
     */
    val bidLakhFee: String?,
    /**
     * 我的最后一次报价。年化利率。买方报价年化/卖方报价年化。例如：3.023
     */
    val bidAnnualInterest: String?,
    /**
     * 对方最近一次报价。万元收益（明细）。买方报价/卖方报价。例如：1364
     */
    val dickerLakhFee: String?,
    /**
     * 对方最近一次报价。年化利率。买方报价年化/卖方报价年化。例如：3.023
     */
    val dickerAnnualInterest: String?,
    /**
     * 争价状态。例如：1
     */
    val bargainStatus: Int = 0,
    /**
     * 争价状态。例如：1
     */
    val bargainingState: Int = 0,
    /**
     * 议价次数
     */
    val bargainCount: Int = 0,
    /**
     * 是否删除：0.否；1.是
     */
    val isDeleted: Int = 0,
    val isFinished: Int = 0,
    val updatedAt:Long = 0
) {
    /**
     * Codes 0 to 9 map to fixed labels. For codes 1, 3, 5, 7 and 8 the label depends on the
     * viewer's side: for example, state 3 gives "我已拒绝" to the seller and "持票方拒绝" to the buyer. For
     * the other codes both sides see the same text.
     */
    fun getStatusStr(isSeller:Boolean):String{
        when(bargainingState) {
            0 -> {
                return "买方发起议价"
            }
            1 -> {
                return if(isSeller) "买方撤销议价" else "我已撤回"
            }
            2 -> {
                return "卖方同意议价"
            }
            3 -> {
                return if(isSeller) "我已拒绝" else "持票方拒绝"
            }
            4 -> {
                return "卖方还价"
            }
            5 -> {
                return if(isSeller) "我已撤回" else "持票方撤回还价"
            }
            6 -> {
                return "买方同意还价"
            }
            7 -> {
                return if(isSeller) "接单方拒绝还价" else "我已拒绝"
            }
            8 -> {
                return if(isSeller) "超时议价失败" else "持票方超时未确认"
            }
            9 -> {
                return "订单信息已变更"
            }
        }
       // A state outside 0 to 9, including a negative one, gives an empty string, so callers get
       // blank text rather than an error.
       return ""
    }

    /**
     * A bargainCount of 0 or 1 gives the first-round prefix, and 2 or more gives the second-round
     * prefix; for example, a count of 3 gives "二次议价：".
     */
    fun convertTimes():String{
        return if(bargainCount > 1) "二次议价：" else "首次议价："
    }

    /**
     * Returns true only when isDeleted is exactly 0, so any other value, not just 1, counts as
     * deleted.
     */
    fun showCatchOrder():Boolean{
        return isDeleted == 0
    }
}
