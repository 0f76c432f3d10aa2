/*
 * Holds upload credential fields, and its host getter rewrites the stored value on every read.
 */
package com.example.shendu.bean

import android.text.TextUtils

class StsBean {
    /**
     * policy：policy
     * signature：signature
     * dir：文件夹，用于区分不同用户和业务图片保存的文件夹
     * host：域名
     * accessKeyId：AccessKeyId
     */
    var policy: String? = null
    var signature: String? = null
    var dir: String? = null
    var host: String? = null
      get() = if (!TextUtils.isEmpty(field)) {
          field!!.replace("-internal","")
      } else {
          field
      }
    var accessKeyId: String? = null
}
