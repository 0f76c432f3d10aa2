/*
 * Reply holding one url, received by ElcContract.ElcView.onElcAccount.
 */
package com.example.shendu.bean

/**
 * 电子账户用户中心
 */
class ElcAccountBean {
    var url: String? = null //用户中心地址
}
