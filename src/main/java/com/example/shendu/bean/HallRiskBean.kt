/*
 * Draft risk data for the trading hall: four endorsement-threshold markers, an overall risk
 * marker, matched keyword lists and endorsement records.
 */
package com.example.shendu.bean

/**
 * @description: 票据风险
 */
class HallRiskBean {
    var numberOfDaysCountMaxMarker = false//连续背书天数标记
    var everyDayEndorseCountMarker = false//每日背书次数标记
    var todayEndorseCountMaxMarker = false//当日背书次数标记
    var endorseCountMaxMarker = false//背书记录数标记 大于系统设置值
    var riskMarker = false
    var fontKeyWords: List<String>? = null
    var endorseKeyWords: List<String>? = null
    var draftEndorseInfos: List<DraftEndorseInfosDTO>? = null

    /**
     * One endorsement record, with its time and count both kept as strings.
     */
    class DraftEndorseInfosDTO {
        var endorseTime: String? = null
        var endorseNum: String? = null
    }
}
