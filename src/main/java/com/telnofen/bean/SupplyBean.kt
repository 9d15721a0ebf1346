package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * One page of the supply and wanted list.
 */
@Serializable
data class SupplyBean(
    val list: List<SupplyInfoBean>,
    val page: Int,
    val total: Int
)
