/*
 * Wraps a list of Info1 items for kotlinx serialization, empty by default.
 */
package com.telnofen.bean

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class MyFavInfo1(val list: ArrayList<Info1> = arrayListOf())
