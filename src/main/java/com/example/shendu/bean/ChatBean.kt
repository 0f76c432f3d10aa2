/*
 * Chat list item whose type field serves as the adapter's item type, chosen from the ROBOT_* and
 * USER_TEXT constants. Text is built up in content, and isJson marks which types are JSON kinds.
 */
package com.example.shendu.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChatBean : MultiItemEntity {
    var type = 0
    /**
     * type doubles as the adapter's itemType, so setting type picks the layout.
     */
    override val itemType: Int
        get() = type

    var suggest: List<String>? = null     //客服回答显示的
    var messageId: String = ""
    var conversationId: String = ""
    var content: String = ""

    var jsonBean: ChatMsgJsonBean? = null

    var like: Int = 0
    var showVote: Boolean = false

    /**
     * Appends rather than replaces, starting from "", so repeated calls build the text in order.
     */
    fun addText(msg: String) {
        content += msg
    }

    /**
     * 不显示：  relation  draft
     */
    fun notSuggest(): Boolean {
        // 3 and 4 are ROBOT_RELATION and ROBOT_DRAFT.
        return itemType == 3 || itemType == 4
    }

    fun isJson(): Boolean {
        return isJsonType(itemType)
    }

    companion object {
        const val ROBOT_LOADING = 0
        const val ROBOT_TEXT = 1
        const val ROBOT_DRAFT_PRICE = 2
        const val ROBOT_RELATION = 3
        const val ROBOT_DRAFT = 4
        const val ROBOT_IMG = 5
        const val ROBOT_ROUTER = 6
        const val ROBOT_HELLO = 7    //问候语

        const val USER_TEXT = 10

        /**
         * Builds a new array on every call; true for types 2 to 7, false for 0, 1 and 10.
         */
        fun isJsonType(type: Int): Boolean {
            return arrayOf(
                ROBOT_DRAFT_PRICE, ROBOT_RELATION, ROBOT_DRAFT,
                ROBOT_IMG, ROBOT_ROUTER, ROBOT_HELLO
            ).contains(type)
        }
    }
}
