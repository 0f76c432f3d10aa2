/*
 * Home banner entry; imageUrl and href are read-only aliases for imgUrl and imgLinkAddress.
 */
package com.example.shendu.bean

class HomeBannerBean {

    var mainTitle: String = ""
    var imgLinkAddress: String = ""
    var imgUrl: String = ""

    val imageUrl: String
        get() = imgUrl

    val href: String
        get() = imgLinkAddress

}
