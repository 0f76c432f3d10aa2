package com.example.shendu.bean

import android.text.TextUtils

class MessageBean : OrderBean() {
    /*
      来自极光的消息类型：
      1. 您在委托挂单中的XX票已成功交易，点击跳转我的委托
      2. 买入意向已更新，点击可查看，点击跳转【我的-汇票管理-买入意向】
      3. 您有未完成的汇票承兑申请，请完成电子签署点击进入承兑申请详情页
      4. 尊敬的用户，您的账户已被限制交易，请联系客服处理
      6. 您持有XXXX汇票的承兑申请未通过。 100=拒绝承兑
      6. 您持有XXXX汇票的承兑申请审核通过
      7. 您持有XXXX汇票的承兑申请审核未通过。 100=拒绝承兑
     */
    var isRead = 0

    //属于哪一类消息
    var msgType = 0

    var bodyJson: String? = null

    /**
     * It only changes msg, which gets a prefix when this is non-empty.
     */
    var lastSixDraftNo: String? = null

    //有票号后六位时在消息前加上票号
    val msg: String? = null
        get() = if (!TextUtils.isEmpty(lastSixDraftNo)) {
            "票号后6位：" + lastSixDraftNo!! + ", " + field
        } else {
            // A null or empty lastSixDraftNo returns the stored message unchanged, which may be
            // null.
            field
        }

    //消息标题
    val title: String
        get() =
            when (msgType) {
                1 -> "交易提醒"
                2 -> "意向订单消息"
                // Types 3 and 4 share one title; 7 and unlisted types get the default.
                3, 4 -> "违约情况"
                6 -> "审核结果提醒"
                else -> "交易通知"
            }

    var auditStatus = 0

    var id: String? = null
}
