/*
 * Returns the layout given at construction for every item and position, ignoring both.
 */
package com.telnofen.activity

class FixedLayoutType2(val layout:Int) : Function2<Any,Int,Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }

}
