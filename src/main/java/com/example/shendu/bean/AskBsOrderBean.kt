/*
 * Holds one order record with its create and expiry dates as Long values that default to 0, and
 * its name, amounts, rate and status fields as nullable strings.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class AskBsOrderBean(val createDate:Long=0,
                        val name:String?,
                        val counterfoilNo:String?,
                        val acceptor:String?,
                        val orderStatusCode:String?,
                        val orderStatusMsg:String?,
                        val counterfoilAmt:String?,
                        val expiryDate: Long=0,
                        val rate:String?,
                        val transactionAmt:String?)
