/*
 * Holds one serializable bundle of nine lists, with paired fields sharing the Col1, Info1 and
 * Sale1 types.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization needs all nine keys when decoding.
 */
@Serializable
data class FirstBean(
    val col1: List<Col1>,
    val col2: List<Col1>,
    val info1: List<Info1>,
    val info2: List<Info1>,
    val news: List<New>,
    val question: List<Question>,
    val sale1: List<Sale1>,
    val sale2: List<Sale1>,
    val swiper: List<Swiper>
)
