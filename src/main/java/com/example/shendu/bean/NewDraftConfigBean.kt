package com.example.shendu.bean

/**
 * 发布订单配置
 * @property openSwitch Boolean 开关  true 打开 false 关闭
 * @property minAmount Double?  最小金额 默认为10W
 * @property mobileFlag Int 当前用户在小程序端是否拥有操作权限, 0-否, 1-是
 */
class NewDraftConfigBean {
    var openSwitch = false
    var minAmount: Double? = null
    /**
     * Defaults to 2, outside the documented 0/1 values, until set.
     */
    var mobileFlag = 2
}
