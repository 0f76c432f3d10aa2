/*
 * Holds integer counts per order state plus an all total, each starting at zero.
 */
package com.example.shendu.bean

class OrderBadgeBean {
    var all = 0
    var sell = 0
    var pend = 0
    var confirm = 0
    var payment = 0
    var endorse = 0
    var sign = 0
    var check = 0
    var cancel = 0
    var draftDown = 0
    var finish = 0
    var fail = 0
}
