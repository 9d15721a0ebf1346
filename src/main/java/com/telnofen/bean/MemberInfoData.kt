/*
 * Serializable member profile data whose fields must all be present except bind_wx, which defaults
 * to false.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class MemberInfoData(
    val avatar: String,
    val count: Count,
    val hash_id: String,
    val id: Int,
    val nickname: String,
    val mobile: String,
    val bind_wx: Boolean = false
)
