package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

/**
 * 争价数量
 */
@NoArg
data class BargainingCountBean(
    val all:Int = 0,
    val buyer:Int = 0,
    val seller:Int = 0
    )
