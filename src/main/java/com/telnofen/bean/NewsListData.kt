/*
 * Serializable page of news entries with its page number and total; absent fields decode as empty
 * or zero.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class NewsListData(
    val list: List<NewsInfoData> = mutableListOf(),
    val page: Int = 0,
    val total: Int = 0
) {

}
