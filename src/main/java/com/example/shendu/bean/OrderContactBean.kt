/*
 * Holds an order's contact phone number and a contact URL, both nullable.
 */
package com.example.shendu.bean

class OrderContactBean {
    //联系电话
    var mobile: String? = null

    var contactUrl: String? = null
}
