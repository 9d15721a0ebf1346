/*
 * Serializable filter options: required district and valid_days lists, keyed by their exact
 * property names.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class FilterBean(
    val district: List<FilterRightBean>,
    val valid_days: List<ValidDay>
)
