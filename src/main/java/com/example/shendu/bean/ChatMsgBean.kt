/*
 * Mutable message record: ids, text and a string type, each defaulting to "".
 */
package com.example.shendu.bean

class ChatMsgBean {
    var messageId: String = ""
    var conversationId: String = ""
    var text: String = ""
    var type: String = ""
}
