package com.example.shendu.bean

/**
 * 消息未读数量接口
 * */
class UnreadBean {
    /**
     * Both counts default to 0, so a missing field reads as nothing unread.
     */
    var buyerCount  = 0
    var sellerCount = 0
}
