package com.example.shendu.bean

class CancelRequestBean {
    /**
     * {
     * "validateCode": "234224",   //验证码
     * "cancelType": 1,                //取消类型
     * "cancelMsg": "取消原因自定义", //取消类型 - 其他 填写的原因
     * "cancelParty": 1                //0 服务器， 1卖家， 2 买家
     * "phone": ""                    //取消操作方手机号
     * }
     */
    var validateCode: String? = null
    var cancelType: Int? = null
    /**
     * cancelMsg holds free text for the "other" cancel type.
     */
    var cancelMsg: String? = null
    /**
     * cancelParty uses 0 for the server, 1 for the seller and 2 for the buyer.
     */
    var cancelParty: Int? = null

    /**
     * 取消操作方手机号
     */
    var phone: String? = null
}
