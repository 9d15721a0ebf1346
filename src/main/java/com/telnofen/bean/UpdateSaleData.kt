package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON reply that omits a key still decodes, taking the default
 * instead of failing. Unknown keys still fail unless the Json instance is set to ignore them.
 */
@Serializable
data class UpdateSaleData(
    val ad: String = "",  //广告
    val addtime: Int = 0, // 添加时间
    val time_fmt: String = "", // 发布时间
    val content: String = "", // 内容
    val district_id: Int = 0, // 所在城区id
    val fcad: String = "", // 详细地址
    val g: String = "", // 纬度
    val hash_id: String = "", // id
    val hash_user_id: String = "", // 用户hash_user_id
    val id: Int = 0, // id
    val info_type: String = "", // 信息类型
    val media: MutableList<String> = mutableListOf(),
    val media_url: MutableList<String> = mutableListOf(),
    val mt: String = "", // 动态到期时间
    val price: Int = 0, // 价格
    val qnet: String = "", // 连接
    val recovery_rate: String = "", // 转化率
    val st: String = "", // 到期时间
    val t2: String = "", // 定时发布时间
    val type: Int = 0, // 信息类型
    val user_id: Int = 0, // 用户id
    val vad: String = "", // 位置
    val valid_days: Int = 0, // 有效天数
    val valid_days_fmt: String = "", // 有效天数
    val y: String = "", // 经度
    val district: Category = Category(0, ""),
    val enable: Int = 0,

    )
