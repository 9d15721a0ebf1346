/*
 * Serializable record of id, src, title and url; decoding fails unless every field is present.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class Swiper(
    val id: Int,
    val src: String,
    val title: String,
    val url: String,
)
