/*
 * Holds two server flags that decide whether two prompts appear; each prompt shows only when its
 * flag is exactly 0, never when the flag is null.
 */
package com.example.shendu.bean

class LoginUserInfoBean {
    var userRiskWarnFlag /*0 弹看涨看跌签署信息协议弹框 1 不弹*/: Int? = null
    var stockUserRegisterFlag /*0 弹是否进行投资者风险提示 2不提示*/: Int? = null

    fun showAllAlert(): Boolean =
        userRiskWarnFlag != null && userRiskWarnFlag == 0

    fun showRegisterAlert(): Boolean =
        stockUserRegisterFlag != null && stockUserRegisterFlag == 0
}
