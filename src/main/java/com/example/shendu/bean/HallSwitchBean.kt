/*
 * Wraps two integer display switches; a value of zero means the matching element is hidden.
 */
package com.example.shendu.bean

class HallSwitchBean {
    private val tradingHallSwitch = 0//发布大厅显示开关
    private val publishSwitch = 0//发布显示开关

    fun isHideSort(): Boolean {
        return tradingHallSwitch == 0
    }

    fun isHideTarget(): Boolean {
        return publishSwitch == 0
    }
}
