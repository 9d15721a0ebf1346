/*
 * Serializable id and name pair, with a mutable select value that defaults to zero when absent.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class NewsTitle(val id: Int, val name: String, var select: Int = 0) {

}
