/*
 * Serializable pair of an integer id and a name, both required when decoding.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class Source(
    val id: Int,
    val name: String
)
