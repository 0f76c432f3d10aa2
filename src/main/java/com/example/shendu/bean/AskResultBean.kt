/*
 * Holds one bank's quote result as mutable nullable strings; expand defaults to false and can be
 * changed after construction.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
class AskResultBean(var bankName: String?,
                    var bankDesc: String?,
                    var bankCode: String?,
                    var creditStatus: String?,
                    var returnMsg: String?,
                    var interest: String?,
                    var discountRate: String?,
                    var discountAmt: String?,
                    var tenAmount:String?,
                    var offerInfo: String?,
                    var expand:Boolean=false)
