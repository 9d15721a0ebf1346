/*
 * Serializable wrapper that decodes a required "fav" list of MyFavTitleData entries.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class FavTitleData(
    val fav: List<MyFavTitleData>
)
