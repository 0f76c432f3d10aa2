/*
 * Records an order's cancellation type code, cancelling party and message.
 */
package com.example.shendu.bean

import java.io.Serializable

class OrderCancelBean : Serializable {
    var cancelType = 0

    var cancelParty = 0

    var cancelMsg = ""
}
