/*
 * Check result: pass defaults to false, failType to 0.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class BsCheckBean(
        val pass: Boolean = false,    // 是否通过
        val failType: Int = 0        // 不通过原因
)
