/*
 * Tallies the successful and failed cancellations in one batch request.
 */
package com.example.shendu.bean

data class BatchCancelBean(
    var successCount: Int = 0,
    var failureCount: Int = 0
):BaseBean<Any>()
