/*
 * Serializable record whose properties all have defaults, so decoded input may omit any of them.
 */
package com.telnofen.bean

import kotlinx.serialization.Serializable

@Serializable
data class VersionModel(
        var has_new: Boolean = false,
        var title: String = "",
        var content: String = "",
        var apk_url: String = "",
        var is_force: Boolean = false
)
