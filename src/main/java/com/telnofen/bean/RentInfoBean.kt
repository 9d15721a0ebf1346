/*
 * Serializable rent entry whose snake_case property names serve as its JSON keys; a missing media
 * field decodes as null.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class RentInfoBean(
    val time_fmt: String,
    val content: String,
    val hash_id: String,
    val id: Int,
    val info_type: String,
    val media: List<String>? = null,
    val user: User
)
