/*
 * Maps every list item to the same layout id given at construction.
 */
package com.telnofen.activity.mine


/**
 * 固定返回列表项布局
 * */
class SupplyInfoLayout(val layout:Int):Function2<Any, Int, Int>{
   override fun invoke(p1: Any, p2: Int): Int {
      return layout
   }

}
