/*
 * Gives the constructor's layout id for every item and position, ignoring both arguments.
 */
package com.telnofen.activity.mine

class QuestionItemLayout (val layout: Int): Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {

        return layout
    }
}
