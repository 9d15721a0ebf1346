package com.telnofen.bean

/**
 * EventBus message between screens: id says what happened, title carries the detail.
 */
data class RefreshEventBean(val id: Int, val title: String)
