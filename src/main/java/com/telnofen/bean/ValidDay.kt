/*
 * Serializable id and name pair whose mutable select value defaults to zero.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class ValidDay (
        val id:Int,
        val name:String,
        var select: Int = 0
)
