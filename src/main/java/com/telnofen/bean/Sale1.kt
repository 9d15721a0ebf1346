/*
 * Holds one sale record decoded with kotlinx.serialization; fields with defaults may be missing
 * from input, while a missing field without a default makes decoding fail.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * Only type and district are var, so these can be changed after decoding.
 */
@Serializable
data class Sale1(

    // 默认值，防止字段缺失时反序列化失败
    val fav_id: Int = 0,
    var type: Int = 0,
    val info_type: String = "",

    // 必需字段 (这些字段必须在输入中存在，否则将报错)
    val ad: String,
    val content: String,
    val id: Int,
    val price_fmt: String,
    val qnet: String,
    val st: String,
    val time_fmt: String,
    val valid_days_fmt: String,

    // 可选字段
    var district: Category? = null,

    // 可能缺失的字段
    val hash_id: String = "",
    val is_del: Int = 0,
    val mt: String = ""
)
