/*
 * Chooses the row layout for an Info1: item_queson when its type is 1, otherwise item_fav_rent.
 */
package com.telnofen.activity

import com.telnofen.R
import com.telnofen.bean.Info1

object InfoLayoutPicker : Function2<Info1, Int, Int> {
    override fun invoke(p1: Info1, p2: Int): Int {
        return if (p1.type == 1) {
            R.layout.item_queson
        } else {
            R.layout.item_fav_rent
        }
    }
}
