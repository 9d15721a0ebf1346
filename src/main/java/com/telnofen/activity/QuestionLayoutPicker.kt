/*
 * Returns the fixed layout passed in, whatever the item or position.
 */
package com.telnofen.activity

class QuestionLayoutPicker(val layout:Int):Function2<Any,Int,Int>{
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
