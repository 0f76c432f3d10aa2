/*
 * Holds a protocol's name, an integer type and an integer remember flag.
 */
package com.example.shendu.bean

class ReportBean {
    var protocolName: String? = null
    var protocolType = 0
    var remember = 0
}
