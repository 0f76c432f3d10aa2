/*
 * JvmField exposes both properties to Java as public fields without getters or setters.
 */
package com.example.shendu.bean

/**
 * 字典项，InfoView直接读写字段
 */
class SysDictBean {
    @JvmField
    var paramKey: String? = null
    @JvmField
    var paramValue: String? = null
}
