/*
 * Returns one fixed layout id for every item, ignoring model and position.
 */
package com.telnofen.activity.mine


/**
 * 固定返回列表项布局
 * */
class RentInfoLayout(val layout:Int):Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
