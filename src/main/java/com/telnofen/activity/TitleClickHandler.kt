/*
 * Handles a title tab click: it marks only the clicked entry of activity.titleList as selected,
 * resets page to 1, and copies that entry's id, info_type and type into the activity's type,
 * infoType and id. It then redraws the tabs and calls getList last.
 */
package com.telnofen.activity

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels

class TitleClickHandler(private val activity: SearchResultActivity) : Function2<BindingAdapter.BindingViewHolder,Int,Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        for (i in 0 until activity.titleList.size) {
            activity.titleList[i].select = 0
        }
        activity.titleList[holder.modelPosition].select = 1

        activity.page = 1
        activity.type = activity.titleList[holder.modelPosition].id
        activity.infoType = activity.titleList[holder.modelPosition].info_type
        activity.id = activity.titleList[holder.modelPosition].type
        activity.mBinding.titlerv.setModels(activity.titleList)

        activity.getList()

    }
}
