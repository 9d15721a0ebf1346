/*
 * Returns the constructor's layout id for every item and position.
 */
package com.telnofen.activity.mine

private class InterfaceLayoutType(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
