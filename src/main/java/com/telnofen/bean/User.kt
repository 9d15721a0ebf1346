/*
 * Serializable user record whose fields all have defaults, so decoding accepts missing keys.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val avatar: String = "",
    val id: Int = 0,
    val nickname: String = ""
)
