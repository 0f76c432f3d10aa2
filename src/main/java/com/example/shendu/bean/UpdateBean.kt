package com.example.shendu.bean

/**
 * 版本更新信息
 */
class UpdateBean {
    var version = 0 //最新版本号
    var lowestVersion = 0 //最低支持版本号，低于它需强制更新
    var downloadUrl: String? = null //安装包地址
    var content: String? = null //更新内容
}
