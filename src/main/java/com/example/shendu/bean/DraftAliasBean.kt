/*
 * Read-only draft alias with an id, three labels and an integer draft type.
 */
package com.example.shendu.bean

/**
 * @description: 票据别名
 */
class DraftAliasBean {
    val id:String? = null
    val label:String? = null
    val firstLabel:String? = null
    val secondLabel:String? = null
    val draftType:Int = 0
}
