/*
 * Chooses the row layout for a New: item_fav_no_pic when thumb is empty, otherwise item_suggest.
 */
package com.telnofen.activity

import com.telnofen.R
import com.telnofen.bean.New

object NewLayoutPicker : Function2<New, Int, Int> {
    override fun invoke(p1: New, p2: Int): Int {
        return if (p1.thumb == "") {
            R.layout.item_fav_no_pic
        } else {
            R.layout.item_suggest
        }
    }
}
