package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

/**
 * provinceName and cityName sit outside the constructor, so equals, hashCode and copy ignore them.
 */
@NoArg
data class AreaBlackBean(
    var id: String,
    var traderCorpId: String,
    var provinceCode: String,
    var cityCode: String,
    var createdAt: Long
) {
    // Names are filled in later and never read back as null
    var provinceName: String? = ""
        get() = field ?: ""

    var cityName: String? = ""
        get() = field ?: ""
}
