package com.example.shendu.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 是否绑定微信bean
 * */
class WxBindBean : BaseBean<Any>() {
    /** 是否绑定了微信:0=否;1=是  */
    @JsonProperty
    private var isBind = 0

    @JsonProperty
    private var isFollow = 0

    /**
     * 是否绑定了微信
     * @return
     */
    fun isBind(): Boolean = isBind == 1

    /**
     * Only the value 1 counts as followed. Any other number reads false.
     */
    fun isFollow(): Boolean = isFollow == 1
}
