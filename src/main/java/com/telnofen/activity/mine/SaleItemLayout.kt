/*
 * Returns item_supply when type is 1, otherwise item_fav_buy; position is ignored.
 */
package com.telnofen.activity.mine

import com.telnofen.R
import com.telnofen.bean.Sale1

object SaleItemLayout : Function2<Sale1, Int, Int> {
    override fun invoke(item: Sale1, position: Int): Int {
        return if (item.type == 1) R.layout.item_supply else R.layout.item_fav_buy
    }
}
