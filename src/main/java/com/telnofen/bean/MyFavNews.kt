/*
 * Wraps a list of New items in one serializable object; the list reference can be reassigned.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class MyFavNews(var list: List<New>)
