/*
 * Maps home-screen entry type keys to mipmap image ids. Each constant pairs one key with one
 * image, and getImage finds the image for a key.
 */
package com.example.shendu.bean

import com.example.shendu.R
import kotlin.jvm.JvmStatic

enum class HomeConfigEnum constructor(@JvmField var type: String, // 类型标识
                                      var image: Int // 图片资源Id
) {
    pjxxq("HOME_PJXXQ", R.mipmap.home_top_hall),
    fbpj("HOME_FBPJ", R.mipmap.home_top_publish),
    yhdk("HOME_YHDK", R.mipmap.home_top_yhdk),
    hzsjm("HOME_HZSJM", R.mipmap.home_top_hzsjm),
    yqmt("HOME_YQMT", R.mipmap.home_yqmt),
    spzr("HOME_SPZR", R.mipmap.home_spzr),
    yhzt("HOME_YHZT", R.mipmap.home_yhzt),
    yhkh("HOME_YHKH", R.mipmap.home_yhkh),
    flzx("HOME_FLZX", R.mipmap.home_flzx),
    dyy("HOME_DYY", R.mipmap.home_dyy),
    lhyg("HOME_LHYG", R.mipmap.home_lhyg),
    qyzp("HOME_QYZP", R.mipmap.home_qyzp),
    qypx("HOME_QYPX", R.mipmap.home_qypx);

    companion object {
        @JvmStatic
        fun getImage(value: String): Int {
            // The scan runs in declaration order and matches the key exactly and case-sensitively,
            // so getImage("HOME_FBPJ") returns R.mipmap.home_top_publish.
            for (hce in HomeConfigEnum.values()) {
                if (hce.type == value) {
                    return hce.image
                }
            }
            // An unknown key gives 0, and no Android resource has that id, so callers should check
            // for it.
            return 0;
        }
    }
}
