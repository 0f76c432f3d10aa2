/*
 * Serializable aggregate of every filter section. Each section getter creates and stores an empty
 * bean the first time it reads null, so reads return an object even after a null was assigned.
 */
package com.example.shendu.bean

import java.io.Serializable

class LikeDataBean:Serializable {
    var acceptInput:LikeAcceptBean?=null
    get() {
        // Lazy creation writes to the field, so reading a section makes it part of any later
        // serialized form of this object.
        if(field ==null){
            field = LikeAcceptBean()
        }
        return field
    }
    var checkboxForm:LikeCheckBean?=null
    get() {
        if(field ==null){
            field = LikeCheckBean()
        }
        return field
    }
    var corpOrderRisksConfig:LikeRiskBean?=null
    get() {
        if(field ==null){
            field = LikeRiskBean()
        }
        return field
    }
    var form:LikeFormBean?=null
    get() {
        if(field ==null){
            field = LikeFormBean()
        }
        return field
    }
    var inputForm:LikeInputBean?=null
    get() {
        if(field ==null){
            field = LikeInputBean()
        }
        return field
    }
    var tableFilterData:LikeFilterBean?=null
    get() {
        if(field ==null){
            field = LikeFilterBean()
        }
        return field
    }
    /**
     * Both flags default to true, meaning the deadline is shown and is picked by day rather than
     * by month.
     */
    var showDeadline :Boolean= true//是否展示票据期限
    var showDeadlineDateorDay :Boolean= true//true：按日，false：按月

}
