package com.telnofen.bean

/**
 * Posted once per finished upload; flag is the number of uploads finished so far.
 */
data class UpPhotoBean(val flag: Int)
