/*
 * A kotlinx.serialization data record made of text fields, an integer id and type, and nested
 * Category and User values.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * Only mt and type have defaults, so only those keys may be missing when decoding; a missing key
 * for any other field makes decoding fail.
 */
@Serializable
data class SupplyInfoBean(
    val mt: String = "",
    val ad: String,
    val time_fmt: String,
    val district: Category,
    val hash_id: String,
    val id: Int,
    val info_type: String,
    val price_fmt: String,
    val qnet: String,
    val st: String,
    val user: User,
    val valid_days_fmt: String,
    val content: String,
    val type:Int = 1
)
