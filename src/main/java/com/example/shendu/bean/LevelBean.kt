package com.example.shendu.bean

/**
 * 会员等级与积分
 */
class LevelBean {
    var level = 0 //等级
    var point: String? = null //积分
    var credit: String? = null //信用分
    var efficiency: String? = null //效率分
}
