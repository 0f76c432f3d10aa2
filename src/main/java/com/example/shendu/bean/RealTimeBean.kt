/*
 * Holds real-time figures: count and amount of orders waiting to be taken and of orders in trade,
 * each pair in its own nested holder, plus a tip text.
 */
package com.example.shendu.bean

class RealTimeBean {
    /**
     * waitTakeOrder : {"waitOrderCount":"","waitOrderAmt":""}
     * tradingOrder : {"tradingCount":"","tradingAmt":""}
     */
    var waitTakeOrder: WaitTakeOrderDTO? = null
    var tradingOrder: TradingOrderDTO? = null
    var tips: String? = null

    class WaitTakeOrderDTO {
        var waitOrderCount: String? = null
        var waitOrderAmt: String? = null
    }

    class TradingOrderDTO {
        var tradingCount: String? = null
        var tradingAmt: String? = null
    }
}
