/*
 * Returns the layout given at construction for every item and position.
 */
package com.telnofen.activity

class SearchResultItemType1: Function2<Any,Int,Int>{

    private var layout  = -1
    constructor(layout: Int){
        this.layout  = layout
    }

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
