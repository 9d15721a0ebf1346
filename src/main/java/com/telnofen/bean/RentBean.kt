/*
 * Serializable page of rent entries, carrying its page number and total count.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class RentBean(
    val list: List<RentInfoBean>,
    val page: Int,
    val total: Int
)
