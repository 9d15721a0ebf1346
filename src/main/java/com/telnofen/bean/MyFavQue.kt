/*
 * Wraps a list of Question items in one serializable object that cannot be reassigned.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class MyFavQue(val list: List<Question>)
