/*
 * Serializable news item; fav_id, type and is_del default to 0 when missing from input, and type
 * can change after decoding.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class New(
    val fav_id:Int=0,
    var type:Int=0,
    val category: Category,
    val id: Int,
    val thumb: String,
    val source: String,
    val time_fmt: String,
    val title: String,
    val is_del: Int=0
)
