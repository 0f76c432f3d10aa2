/*
 * Carries one acceptor name and its interest rate, both as nullable strings.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class AskBsPriceBean(val acceptorName:String?,
                          val interestRate:String?)
