package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

/**
 * 业务期限列表
 */
@NoArg
data class BillTermBean(
    val interestDay3: Int = 0,
    val interestDay6: Int = 0,
    val interestDay9: Int = 0,
    val interestDay12: Int = 0
)
