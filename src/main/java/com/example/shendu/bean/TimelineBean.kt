package com.example.shendu.bean

/**
 * 订单进度节点
 */
class TimelineBean {
    var type = 0 //节点序号
    var time: String? = null //节点时间
}
