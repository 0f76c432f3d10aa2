/*
 * Holds a bank name and bank number as editable values.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class AcceptorBean(
    var bankName: String,
    var bankNo: String
)
