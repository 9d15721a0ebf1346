/*
 * Serializable item holding id, src, title and url, each defaulting when missing from input.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class Col1(
    val id: Int = 0,
    val src: String = "",
    val title: String = "",
    val url: String = "",
)
