/*
 * Pairs an integer config type, 0 by default, with nullable content.
 */
package com.example.shendu.bean

import com.example.shendu.annotations.NoArg

@NoArg
class AppConfigDataBean(
    var configType: Int = 0, //0-原有平台配置 1-新的聚合平台
    var configContent: String?
)
