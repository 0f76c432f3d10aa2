package com.example.shendu.bean

/**
 * 函押模板信息
 * */
class YjStatusBean {
    /**
     * 函押开通:0=开通;1=未开通
     * */
    var openStatus = 0
}
