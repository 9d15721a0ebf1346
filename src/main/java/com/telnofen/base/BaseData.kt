/*
 * Holds a serializable response code and message, both defaulting when absent.
 */
package com.telnofen.base

import kotlinx.serialization.Serializable

@Serializable
data class BaseData(
    val code: Int = 0,
    val message: String = ""
)
