/*
 * Serializable wrapper that holds a list of NewsTitle entries under the news key.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class NewsData(val news: List<NewsTitle>)
