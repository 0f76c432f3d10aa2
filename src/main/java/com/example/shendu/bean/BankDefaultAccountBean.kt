/*
 * Holds a default bank account's id, payment channel and card id.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class BankDefaultAccountBean(val id: String?,val paymentChannel: String?,val traderCorpBankCardId: String?)
