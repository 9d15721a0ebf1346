/*
 * Holds one member's id, hashid, mobile, avatar and login fields, serializable via
 * kotlinx.serialization.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class MenmerInfoBean(
    var id:Int,
    var hashid:String,
    var mobile:String,
    var avatar:String,
    var login_time:Int,
    var login_ip:String
)
