/*
 * Handles a long-press on a favourites row by showing a confirmation popup whose cancel action
 * removes the favourite. On confirmation, the activity's type picks the list and the entry's
 * fav_id goes to the activity's cancleFav. The lambda handed to cancleFav then deletes the entry
 * locally and refreshes the screen. It shares the per-type lists, the binding and the type field
 * with the tap handler, so both rely on the lists matching the rows on display.
 */
package com.telnofen.activity.mine

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setModels
import com.lxj.xpopup.XPopup
import com.telnofen.view.PopCancleFav

class MyFavActivityLongClick (val activity: MyFavActivity): Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The lambda reads holder.modelPosition only when the cancel action fires, not when the
        // long-press happens.
        // The popup is only built and shown here; nothing is removed until the user confirms.
        XPopup.Builder(activity.mActivity).asCustom(PopCancleFav(activity.mActivity).setCancle{
            // As with taps, "sale2" and "info2" use the sale1 and info1 lists, and unlisted types
            // make the confirm do nothing.
            when (activity.type) {
                "sale1","sale2" -> {
                    // fav_id is read before cancleFav is called, and the removal inside its lambda
                    // reads holder.modelPosition again. Both uses expect that position to still
                    // point at the same entry.
                    activity.cancleFav(activity.sale1.get(holder.modelPosition).fav_id) {
                        activity.sale1.removeAt(holder.modelPosition)
                        // With one entry left at index 0, removal empties the list: the page is
                        // hidden, the empty view is shown, and setModels is skipped, so the hidden
                        // list keeps its old rows.
                        if (activity.sale1.isEmpty()) {
                            activity.mBinding.page.visibility = View.GONE
                            activity.mBinding.empty.empty.visibility = View.VISIBLE
                        }
                        else {
                            activity.mBinding.page.visibility = View.VISIBLE
                            activity.mBinding.empty.empty.visibility = View.GONE
                            // With three entries, removing index 1 leaves two, and the same list
                            // object is passed back to the RecyclerView to redraw.
                            activity.mBinding.favRv.setModels(activity.sale1)
                        }
                    }
                }
                "info1","info2" -> {
                    activity.cancleFav(activity.info1.get(holder.modelPosition).fav_id) {

                        activity.info1.removeAt(holder.modelPosition)
                        if (activity.info1.isEmpty()) {
                            activity.mBinding.page.visibility = View.GONE
                            activity.mBinding.empty.empty.visibility = View.VISIBLE
                        }
                        else {
                            activity.mBinding.page.visibility = View.VISIBLE
                            activity.mBinding.empty.empty.visibility = View.GONE
                            activity.mBinding.favRv.setModels(activity.info1)
                        }
                    }
                }
                "news" -> {
                    activity.cancleFav(activity.news.get(holder.modelPosition).fav_id) {
                        activity.news.removeAt(holder.modelPosition)
                        if (activity.news.isEmpty()) {
                            activity.mBinding.page.visibility = View.GONE
                            activity.mBinding.empty.empty.visibility = View.VISIBLE
                        }
                        else {
                            activity.mBinding.page.visibility = View.VISIBLE
                            activity.mBinding.empty.empty.visibility = View.GONE
                            activity.mBinding.favRv.setModels(activity.news)
                        }
                    }
                }
                "question" -> {
                    activity.cancleFav(activity.quesion.get(holder.modelPosition).fav_id) {
                        activity.quesion.removeAt(holder.modelPosition)
                        if (activity.quesion.isEmpty()) {
                            activity.mBinding.page.visibility = View.GONE
                            activity.mBinding.empty.empty.visibility = View.VISIBLE
                        }
                        else{
                            activity.mBinding.page.visibility = View.VISIBLE
                            activity.mBinding.empty.empty.visibility = View.GONE
                            activity.mBinding.favRv.setModels(activity.quesion)
                        }
                    }
                }



            }

        }).show()
    }
}
