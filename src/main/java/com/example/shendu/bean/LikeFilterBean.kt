package com.example.shendu.bean

import java.io.Serializable

class LikeFilterBean:Serializable {
    /**
     * All fields are nullable Ints, so an unset filter stays null rather than 0.
     */
    var amountMultiplier: Int? =null
    var areaTag: Int? =null  // 区域标识 1 本地 2 国网 3 异地 4 我的常用 5 我的备案
    //排序方式 0 票面金额降序 1 票面金额升序 2 融资金额降序 3 融资金额升序 4 价格降序 5 价格升序 6 期限升序 7 期限降序
    var discernTag: Int? =null
    var fastTrade: Int? = null   //生效状态
}
