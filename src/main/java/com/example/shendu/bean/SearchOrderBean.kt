package com.example.shendu.bean

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * Filter request. Most fields default to null, but allDefects starts at 1, periodType at 0,
 * receiveFeeType at 1 and pageSize at 10.
 */
class SearchOrderBean {
    /**
     * 金额
     */
    var draftAmountMin: String? = null
    /**
     * The bounds are strings, like the minimum. This class never checks that the minimum is below
     * the maximum.
     */
    var draftAmountMax: String? = null

    /**
     * 费率
     */
    var per10DeductionMin: String? = null
    /**
     * The same string pair as the amount bounds, with no ordering check here.
     */
    var per10DeductionMax: String? = null

    /**
     * 是否全选汇票瑕疵
     */
    var allDefects: Int? = 1

    /**
     * 汇票瑕疵 背书瑕疵
     */
    var defectsAba: Int? = null

    /**
     * 滚动背书
     */
    var defectsTurnAround: Int? = null

    /**
     * 有效背书
     */
    var defectsInconformity: Int? = null

    /**
     * 期后背书
     */
    var defectsAbb: Int? = null

    /**
     * 不得转让
     */
    var defectsDuplicated: Int? = null

    /**
     * 空白未背书
     */
    var defectsPledgeEndorsement: Int? = null

    /**
     * 质押背书
     */
    var defectsAbca: Int? = null

    /**
     * 带票付技术服务费
     */
    var defectsPromise: Int? = null

    /**
     * 回头票
     */
    var defectsReturnFront: Int? = null

    /**
     * 其他
     */
    var defectsOther: Int? = null

    /**
     * 不含瑕疵票
     */
    var acceptDefectsWithout: Int? = null

    /**
     * 同城
     */
    var areaTag: Int? = null

    /**
     * 根据当前起始日期和天数，得出结束日期传
     * 经传beginMaturityDate 入参
     */
    var periodType = 0

    /**
     * 收款人包含关键字
     */
    var accepterKeyword: String? = null

    /**
     * 收款人不含关键字
     */
    val unKeywords: String?
        get() = exclusionAccepterKeyword

    /**
     * 支付方式 a: 代付  b: 商票直贴  c: 会票  d: 银承
     */
    @JsonIgnore
    var items: List<String>? = null

    /**
     * 排除
     */
    var exclusionAccepterKeyword: String? = null

    /**
     * 是否允许贴现 0:否 1:是
     */
    var discernTag: Int? = null

    /**
     * 收款人成立时间 年单位
     */
    var successTime: Int? = null

    /**
     * 到期日区间
     */
    var beginMaturityDate: String? = null
    /**
     * This pairs with beginMaturityDate. Both are free strings, so no date format is enforced
     * here.
     */
    var endMaturityDate: String? = null

    /**
     * 年化
     */
    var yearRate: String? = null

    /**
     * 金额升降序 -1:降序 0:无关 1:升序
     */
    var amountSort: Int? = null

    /**
     * 倍数 降序
     */
    var amountMultiplier: Int? = null

    /**
     * 入账天数  降序
     */
    var interestDaysSort: Int? = null

    /**
     * 年化
     */
    var annualInterestSort: Int? = null

    /**
     * 下单时间 降序
     */
    var createAtSort: Int? = null

    /**
     * 每10万扣费
     */
    var lakhFeeSort: Int? = null

    /**
     * 收款人类型
     */
    var acceptorType: List<Int>? = null

    /**
     * 接单费
     */
    var per10Fee: String? = null
    /**
     * This is non-null with a default of 1, so it always carries a value, unlike the nullable
     * filters.
     */
    var receiveFeeType = 1

    var endorseCount: Int? = null

    /**
     * 1、匹配，2、不匹配，3、不校验
     */
    var corpOrderRisksConfig: LikeRiskBean? = null

    /**
     * 汇票类型 1银票 0 商票
     */
    var draftType: Int? = null

    var acceptAipay //国信E市付
            : Int? = null
    var acceptZbankpay //正策市场
            : Int? = null
    var acceptYillionpay //亿联E盈
            : Int? = null
    var acceptLianlianpay //连连支付
            : Int? = null
    var acceptHelipay // 合力付
            : Int? = null
    var margin // 0默认显示 非零可买
            : Int? = null
    var fastTrade // 1秒单 0否 非零可买
            : Int? = null
    var pageNum //当前页
            : Int? = null
    /**
     * pageSize always has a value of 10 or more, but pageNum may still be null.
     */
    var pageSize = 10 //每页多少条
    var orderStatus //订单状态（0正常）
            : Int? = null
    /**
     * Both lists reuse InterestDaysDTO, which holds both day and month bounds.
     */
    var interestDays: List<InterestDaysDTO>? = null
    var interestMonths: List<InterestDaysDTO>? = null

    /**
     * Range element, for example days 90 to 120 or months 0 to 1. Every bound may be null.
     */
    class InterestDaysDTO {
        /**
         * interestDaysMax : 120
         * interestDaysMin : 90
         */
        var interestDaysMax: Int? = null
        var interestDaysMin: Int? = null

        /**
         * interestMonthsMax : 1
         * interestMonthsMin : 0
         */
        var interestMonthsMax: Int? = null
        var interestMonthsMin: Int? = null
    }
}
