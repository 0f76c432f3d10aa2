package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

/**
 * 黑名单列表
 */
@NoArg
class BlackPersonBean(
    /**
     * 黑名单表id,当再次拉黑时用于更新唯一
     */
    val id: String?,
    /**
     * 拉黑方id
     */
    val traderCorpId: String?,
    /**
     * 被拉黑id
     */
    val opponentTraderCorpId: String?,
    /**
     * 被拉黑名称
     */
    val opponentTraderCorpName: String?,
    /**
     * 拉黑类型 0买方拉黑 1承兑人拉黑
     *
     */
    val blackType: Int = 0,
    /**
     * 拉黑时间
     */
    val createdAt: Long = 0
)
