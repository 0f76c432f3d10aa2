package com.example.shendu.bean

//定向出票
class TargetPersonBean {
    /**
     * Defaults to false, so every entry starts unselected.
     */
    var agentCorpName: String ?= null
    var agentCorpInviteCode: String ?= null
    var checked: Boolean = false
}
