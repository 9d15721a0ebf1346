/*
 * Holds one serializable question record; only ask_count and question_id can change after
 * construction.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * Only content has no default, so decoding input that lacks it fails.
 */
@Serializable
data class Question(
    val fav_id: Int = 0,
    var ask_count: Int = 0,
    val content: String,
    val fav_count: Int = 0,
    val id: Int = 0,
    val time_fmt: String = "",
    val type: Int = 0,
    val hash_id: String = "",
    val hash_question_id: String = "",
    var question_id: Int = 0,
    val is_del: Int = 0,
)
