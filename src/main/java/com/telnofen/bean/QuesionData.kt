/*
 * Wraps a mutable Question list for kotlinx serialization; an absent list decodes as empty.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class QuesionData(val list: MutableList<Question> = mutableListOf())
