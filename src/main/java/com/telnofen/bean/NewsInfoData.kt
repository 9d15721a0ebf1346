package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * 资讯的信息数据
 */
@Serializable
data class NewsInfoData(
    val time_fmt: String = "",
    val category: NewsTypeData = NewsTypeData(),
    val hash_id: String = "",
    val id: Int = 0,
    val info_type: String = "",
    val source: String = "",
    val thumb: String = "",
    val title: String = "",
    val user: User = User()
)
