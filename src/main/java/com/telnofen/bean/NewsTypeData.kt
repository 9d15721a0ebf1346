/*
 * Serializable id-name pair whose defaults let kotlinx decoding accept missing fields.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class NewsTypeData(
    var id: Int = 0,
    var name: String = ""
)
