package com.telnofen.bean

/**
 * The two ends of one range slider.
 */
data class ProgressBean(var left: Float, var right: Float)
