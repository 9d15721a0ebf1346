/*
 * Serializable holder of four integer counts; with no defaults, decoding fails unless all four
 * keys are present.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class Count(
    val fav_sale1: Int,
    val fav_sale2: Int,
    val pub_sale1: Int,
    val pub_sale2: Int
)
