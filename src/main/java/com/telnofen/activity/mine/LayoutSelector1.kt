/*
 * Item-layout picker returning one fixed layout for every item and position.
 */
package com.telnofen.activity.mine

class LayoutSelector1(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int) = layout
}
