/*
 * Holds one chat message's scene, title, text, optional tip and an untyped payload.
 */
package com.example.shendu.bean

class ChatMsgJsonBean {
    var scene = ""
    var title = ""
    var text = ""
    var tip: String? = ""
    var data: Any? = null
}
