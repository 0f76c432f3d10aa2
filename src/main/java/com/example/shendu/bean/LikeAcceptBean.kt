/*
 * Serializable pair of include and exclude keyword filters for the accepter.
 */
package com.example.shendu.bean

import java.io.Serializable

class LikeAcceptBean :Serializable{
    var accepterKeyword: String? = null //接收方关键字包含
    var exclusionAccepterKeyword: String?= null   //接收方关键字排除
}
