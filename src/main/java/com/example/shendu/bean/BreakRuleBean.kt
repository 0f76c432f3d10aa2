/*
 * Immutable record of one rule's reason, description, count and two Long limits, which default to
 * 0.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class BreakRuleBean(
    val reason: String?,                 //违约原因
    val describe: String?,               //违约描述
    val cancelNum: Int?,                //作废次数
    val limitTime: Long = 0,             //限制时长
    val waitTime: Long = 0,              //限制承兑时间
)
