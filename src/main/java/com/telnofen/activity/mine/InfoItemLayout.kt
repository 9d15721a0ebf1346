/*
 * Returns item_queson for Info1 items with type 1, otherwise item_fav_rent; position is ignored.
 */
package com.telnofen.activity.mine

import com.telnofen.R
import com.telnofen.bean.Info1

object InfoItemLayout : Function2<Info1, Int, Int> {
    override fun invoke(item: Info1, position: Int): Int {
        return if (item.type == 1) R.layout.item_queson else R.layout.item_fav_rent
    }
}
