/*
 * Pairs a count with a nullable list of AskBsOrderBean order records.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class AskBsOrderDataBean(var count: Int=0,
                          var data: List<AskBsOrderBean>?)
