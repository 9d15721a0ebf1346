/*
 * Shows a popup on long press of a rent row offering update or delete, and both act on the entry
 * at the row's model position in the activity's rentList. Delete passes the entry id to
 * deleteInfo; in its callback, the entry is removed and the screen refreshed.
 */
package com.telnofen.activity.mine

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels
import com.lxj.xpopup.XPopup
import com.telnofen.view.PopLongClick

class RentLongClickHandler(private val activity: MyPublishActivity) :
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
        updateinfo(rentList[holder.modelPosition].hash_id)
    }

    private fun onDelete(holder: BindingAdapter.BindingViewHolder) = activity.run {
        deleteInfo(rentList[holder.modelPosition].id) {
            rentList.removeAt(holder.modelPosition)
            // With the last entry gone both list sections hide and the empty view shows; otherwise
            // the rent section stays visible and receives the shortened list.
            if (rentList.isEmpty()) {
                mBinding.salell.visibility = View.GONE
                mBinding.xinxill.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.salell.visibility = View.GONE
                mBinding.xinxill.visibility = View.VISIBLE
                mBinding.empty.empty.visibility = View.GONE
                mBinding.xinxirv.setModels(rentList)
            }
        }
    }
}
