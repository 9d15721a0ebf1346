/*
 * Returns item_fav_no_pic when thumb is the empty string, otherwise item_suggest; position is
 * ignored.
 */
package com.telnofen.activity.mine

import com.telnofen.R
import com.telnofen.bean.New

object NewItemLayout : Function2<New, Int, Int> {
    override fun invoke(item: New, position: Int): Int {
        return if (item.thumb == "") R.layout.item_fav_no_pic else R.layout.item_suggest
    }
}
