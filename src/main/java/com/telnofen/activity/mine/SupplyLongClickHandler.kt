/*
 * Shows an update-or-delete popup on long press of a supply row, acting on the entry at the row's
 * model position in the activity's list. Update passes that entry's hash_id and type to
 * updatesale; delete passes its id to deletesale, whose callback removes the entry and refreshes
 * the screen.
 */
package com.telnofen.activity.mine

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels
import com.lxj.xpopup.XPopup
import com.telnofen.view.PopLongClick

class SupplyLongClickHandler(private val activity: MyPublishActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        XPopup.Builder(activity.mActivity).asCustom(
            PopLongClick(activity.mActivity, 1).setUpdate {
                onUpdate(
                    holder = holder
                )
            }
                .setDelete {
                    onDelete(
                        holder = holder
                    )
                }).show()
    }

    private fun onUpdate(holder: BindingAdapter.BindingViewHolder) = activity.run {
        updatesale(
            list[holder.modelPosition].hash_id,
            list[holder.modelPosition].type
        )
    }

    private fun onDelete(holder: BindingAdapter.BindingViewHolder) = activity.run {
        deletesale(list[holder.modelPosition].id) {
            list.removeAt(holder.modelPosition)
            // An emptied list hides both sections and shows the empty view; otherwise only the
            // supply section shows, given the remaining entries.
            if (list.isEmpty()) {
                mBinding.xinxill.visibility = View.GONE
                mBinding.salell.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.xinxill.visibility = View.GONE
                mBinding.empty.empty.visibility = View.GONE
                mBinding.salell.visibility = View.VISIBLE
                mBinding.salerv.setModels(list)
            }
        }
    }
}
