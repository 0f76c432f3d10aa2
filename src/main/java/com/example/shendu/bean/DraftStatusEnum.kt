/*
 * Maps draft order status codes to display labels and back, using a linear scan over all constants
 * in declaration order.
 */
package com.example.shendu.bean

enum class DraftStatusEnum  private constructor(@JvmField var status: Int, @JvmField var value: String) {
    DSH(0, "待审核"),
    DSH1(8, "待审核"),
    DSJ(9, "待上架"),
    DJD(10, "待接单"),
    DQR(20, "待确认"),
    KKZ(15, "扣款中"),
    KKZ1(25, "扣款中"),
    DZF(30, "待支付"),
    DBS(31, "待背书"),
    DQS(32, "待签收"),
    JYZ(33, "校验中"),
    DDWC(40, "订单完成"),
    DDXJ(50, "订单下架"),
    DDSB(51, "订单失败"),
    DDSB1(52, "订单失败"),
    QXZ(53, "取消中"),
    QXZ1(54, "取消中");

    companion object {
        /**
         * Returns the code of the first constant whose label matches, or -1 if none does; labels
         * repeat, so the label shared by DSH and DSH1 gives 0, never 8.
         */
        fun getStatus(value: String): Int {
            DraftStatusEnum.values().forEach { e ->
                if (e.value == value) {
                    return e.status
                }
            }
            return -1
        }

        @JvmStatic
        fun getValue(value:Int): String? {
            DraftStatusEnum.values().forEach { e ->
                if (e.status == value) {
                    return e.value
                }
            }
            return null
        }
    }
}
