package com.example.shendu.bean

import kotlin.jvm.JvmStatic

/**
 * type: 1智付亿联 2智付百信 3智付连连 4智付合利宝 5智付众邦
 */
enum class PayTypeEnum(@JvmField var type: String, @JvmField var value: String)
{
    /**
     * Declaration order differs from type order, and lookups never depend on it.
     */
    zfyl("1", "智付亿联"), zfhlb("4", "智付合利宝"), zfll("3", "智付连连"), zfbx("2", "智付百信"), zfzb("5", "智付众邦"),  //智票专用
    zphlb("6", "智票合利宝"), sqf("9", "票++商企付");

    companion object {
        /**
         * 根据 交易列表中的支付方式Value 获取到 对应的 type，供支付页面使用
         * @param value 交易列表中的支付方式Value，例如：智付亿联、智付百信
         * @return  对应的 type，找不到时为 null
         */
        @JvmStatic
        fun getType(value: String): String? {
            // A linear scan that returns the first match, or null when no entry has that value.
            for (pte in values()) {
                if (pte.value == value) {
                    return pte.type
                }
            }
            return null
        }

        /**
         * 通过type获取value
         */
        fun getValue(value: String): String? {
            // Despite the parameter name, this matches against type, so "4" gives 智付合利宝.
            for (pte in values()) {
                if (pte.type == value) {
                    return pte.value
                }
            }
            return null
        }
    }
}
