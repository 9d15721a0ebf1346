/*
 * Serializable record pairing an id and name with a mutable select value and two type fields.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode payloads missing any key; only select is reassignable.
 */
@Serializable
data class MyFavTitleData(
    val id: String = "",
    val name: String = "",//标题
    var select:Int = 0,
    val type: Int = 1,
    val info_type: String = ""
)
