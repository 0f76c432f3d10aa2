/*
 * Notice item whose type picks the timestamp to show: types 2 and 9 use customizeTime and all
 * others use updatedAt.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg
import com.example.shendu.util.DateUtil

@NoArg
data class NoticeBean(
    var id: String,
    var title: String,
    var updatedAt: Long,
    var customizeTime: Long,
    var linkUrl: String,
    var cover: String,

    //8 S_SPECIAL 专题栏目 9 F_FROM_SDT 私董汇
    //公告和协议完全相同，显示和点击跳转方式相同，类型使用3
    // 资讯（文章）： type=2（无跳转链接） 活动(专栏)： type=9（跳h5）
    var type: Int
) {
    /**
     * A null stored value reads back as an empty string, so callers never see null.
     */
    var content: String? = ""
        get() = field ?: ""

    private fun isArticle(): Boolean {
        return isFromSdt() || type == 2
    }

    fun isFromSdt(): Boolean {
        return type == 9
    }

    /**
     * 如果是文章类型取他的编辑时间customizeTime，其他就取更新时间updatedAt
     */
    val updateDate: String
        get() = if (isArticle()) {
            // !! throws if DateUtil.getNormalDate returns null for the timestamp.
            DateUtil.getNormalDate(customizeTime)!!
        } else {
            DateUtil.getNormalDate(updatedAt)!!
        }
}
