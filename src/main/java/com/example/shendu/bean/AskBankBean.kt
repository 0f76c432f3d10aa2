/*
 * Holds a bank name and its channel type, either of which may be null.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class AskBankBean(
    val bankName: String?,
    val bankChannelType: String?
)
