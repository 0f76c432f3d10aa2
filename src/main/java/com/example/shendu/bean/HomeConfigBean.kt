/*
 * Holds four nullable lists of AppConfigBean home configuration entries, which getEnabledList
 * filters on demand.
 */
package com.example.shendu.bean

class HomeConfigBean {
    var tabConfig: List<AppConfigBean>? = null
    var iconConfig: List<AppConfigBean>? = null
    var productConfig: List<AppConfigBean>? = null
    var loanConfig: List<AppConfigBean>? = null

    /**
     * Builds a new list of the entries whose isEnabled() is true, keeping their order and leaving
     * the input unchanged; an empty input gives an empty list.
     */
    fun getEnabledList(list: List<AppConfigBean>): MutableList<AppConfigBean> {
        val cacheList: MutableList<AppConfigBean> = ArrayList()
        list.forEach {
            if (it.isEnabled()) {
                cacheList.add(it)
            }
        }
        return cacheList
    }
}
