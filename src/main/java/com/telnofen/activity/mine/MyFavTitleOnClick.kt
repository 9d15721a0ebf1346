/*
 * Handles a tab click. It marks only the clicked tab as selected, resets paging, switches the list
 * type to the tab's id, rebinds the tabs and reloads the list.
 */
package com.telnofen.activity.mine

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.setModels

class MyFavTitleOnClick(private val activity: MyFavActivity) : Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(itemClick: BindingViewHolder, position: Int) {
        for (i in 0..<activity.titleList.size) {
            activity.titleList[i].select = 0
        }
        activity.titleList[itemClick.modelPosition].select = 1
        activity.page = 1
        activity.type = activity.titleList[itemClick.modelPosition].id
        // page and type are set before getList, so the reload fetches the new tab from page 1.
        activity.mBinding.titlerv.setModels(activity.titleList)
        activity.getList()
    }
}
