package com.telnofen.bean

/**
 * The validity period picked in DaysPop.
 */
data class PopDayBean(val id: Int, val name: String)
