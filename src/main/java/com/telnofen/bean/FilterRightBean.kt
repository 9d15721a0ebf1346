/*
 * Serializable data holder for an id, a name and a select value.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing select field falls back to its default of 0.
 */
@Serializable
data class FilterRightBean(
    var id:Int,
    var name:String,
    var select:Int=0
)
