/*
 * A key-value node that can nest, with children either null or a list of further nodes.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class AskBsBankBean(
    val paramValue: String?,
    val paramKey: String?,
    val children: List<AskBsBankBean>?
)
