/*
 * Wraps a list of Sale1 items in one serializable object that cannot be reassigned.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class MyFavSale1(val list: List<Sale1>)
