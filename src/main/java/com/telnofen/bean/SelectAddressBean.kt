package com.telnofen.bean

/**
 * The district picked in AddressPop.
 */
data class SelectAddressBean(val id: Int, val name: String)
