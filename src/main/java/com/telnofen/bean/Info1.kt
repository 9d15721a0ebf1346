/*
 * Holds one entry's content, type fields, ids, formatted time, user and delete flag as a
 * kotlinx-serializable record.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from decoded input become 0, "" or User().
 */
@Serializable
data class Info1(
    val fav_id: Int = 0,
    var type: Int = 0,
    val info_type: String = "",
    val content: String = "",
    val id: Int = 0,
    val time_fmt: String = "",
    val user: User = User(),
    val hash_id: String = "",
    val is_del: Int = 0
)
