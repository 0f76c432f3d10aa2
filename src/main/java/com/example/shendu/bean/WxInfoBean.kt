package com.example.shendu.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class WxInfoBean : Serializable { //用户是否绑定微信信息
    @JsonProperty
    private var isBind = 0
    var openId: String? = null
    var unionId: String? = null

    fun isBind(): Boolean = isBind == 1

    companion object {
        /**
         * Changing this breaks deserialization of instances serialized earlier.
         */
        private const val serialVersionUID = 2635861809419922971L
    }
}
