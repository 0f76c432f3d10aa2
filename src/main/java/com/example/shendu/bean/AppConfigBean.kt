package com.example.shendu.bean

import com.example.shendu.BuildConfig
import com.example.shendu.annotations.NoArg
import com.example.shendu.util.MMKVUtil

@NoArg
data class AppConfigBean(
    var title: String,
    var desc: String,
    var url: String,
    var enabled: Int = 1, // 1-启用 0-禁用
    var audit: Int = 1, // 1-启用 0-禁用(审核专用)
    var needLogin: Int = 0, // 1-需要登录 0-不需要登录
    var code: String,
    var labels: List<String>,
){

    /**
     * Hidden only when the stored APP_CONFIG_VERSION is below this build's VERSION_CODE and audit
     * is 0. A missing key reads as 0, so it counts as below. At VERSION_CODE or above, audit is
     * ignored.
     */
    private fun isAuditHide(): Boolean{
        return MMKVUtil.getInt("APP_CONFIG_VERSION", 0) < BuildConfig.VERSION_CODE && audit == 0
    }

    /**
     * Any enabled value other than 1 counts as disabled.
     */
    fun isEnabled(): Boolean{
        return enabled == 1 && !isAuditHide()
    }

    /**
     * Any value other than 1 means no login is needed.
     */
    fun isNeedLogin(): Boolean{
        return needLogin == 1
    }

}
