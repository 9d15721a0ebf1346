/*
 * Serializable record whose fields all have defaults, so input missing any key still decodes,
 * using empty strings, zero, or default-constructed Category and User.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class SuggestInfoData(
    val category: Category = Category(),
    val hash_id: String = "",
    val id: Int = 0,
    val info_type: String = "",
    val source: String = "",
    val thumb: String = "",
    val time_fmt: String = "",
    val title: String = "",
    val user: User = User()
)
