package com.telnofen.bean

/**
 * Posted when range slider id moves; title names the receiver.
 */
data class RefreshSeekBarBean(val id: Int, val left: Float, val right: Float, val title: String)
