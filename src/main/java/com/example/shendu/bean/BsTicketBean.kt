/*
 * Ticket summary with id, acceptor name and average interest, all nullable.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
data class BsTicketBean(
        val id: String? = null,
        val acceptorName: String? = null,
        val averageAnnualInterest: String? = null       // 平均年息
)
