package com.example.shendu.bean

import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * 定时价格类
 * */
class TimingBean {
    var id: String? = null

    var week: Int = 0

    var configStatus: Int = 0  //0禁用  1启用

    var upExecutionTime: String? = null

    var downExecutionTime: String? = null

    /**
     * Excluded from JSON by Jackson, so these local edit flags are never sent or read back.
     */
    @JsonIgnore
    var modified: Boolean = false //本地修改过

    @JsonIgnore
    var modifiedOpen: Boolean = false //本地修改过 开关风格
}
