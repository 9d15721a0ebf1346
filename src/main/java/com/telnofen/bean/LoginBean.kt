/*
 * Serializable login result; missing fields decode as an empty token and false.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class LoginBean(
    var token: String  = "",
    var is_bind_user : Boolean = false
)
