/*
 * Serializable category record whose defaults let decoding succeed when id or name is absent.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: Int = 0,
    val name: String = "",
)
