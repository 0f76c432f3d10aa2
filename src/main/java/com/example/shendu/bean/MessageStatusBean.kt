/*
 * Unread markers for five message categories, each an Int defaulting to 0; the class only stores
 * them and applies no rule to their values.
 */
package com.example.shendu.bean

class MessageStatusBean {

    /**
     * textPlatformAnnouncement : 0
     * textRemindPendingConfirm : 0
     * textRemindPendingPay : 0
     * textRemindPendingEndorse : 0
     * textRemindPendingSignIn : 0
     */
    var textPlatformAnnouncement //系统消息是否有未读
            = 0
    var textRemindPendingConfirm //提醒待确认是否有未读
            = 0
    var textRemindPendingPay //提醒待付款是否有未读
            = 0
    var textRemindPendingEndorse //提醒待背书是否有未读
            = 0
    var textRemindPendingSignIn //提醒待签收是否有未读
            = 0

}
