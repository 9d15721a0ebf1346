/*
 * Picks the Sale1 row layout from activity.id at bind time: item_supply when it is 1, otherwise
 * item_fav_buy.
 */
package com.telnofen.activity

import com.telnofen.R
import com.telnofen.bean.Sale1

class SaleLayoutPicker(private val activity: SearchResultActivity) :
    Function2<Sale1, Int, Int> {
    override fun invoke(p1: Sale1, p2: Int): Int {
        return if (activity.id == 1) {
            R.layout.item_supply
        } else {
            R.layout.item_fav_buy
        }
    }
}
