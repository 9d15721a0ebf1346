/*
 * Shows the user's own questions as a paged list, loading ten rows per page. A row can be opened
 * in a web page, or long-pressed to delete it. initView sets up the adapter and the refresh and
 * load-more handlers, and doBusiness runs the first load. getList and delete share the page
 * counter and the list that backs the adapter. A row leaves the local list only after the server
 * delete returns.
 */
package com.telnofen.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.telnofen.R
import com.telnofen.WebActivity
import com.telnofen.base.BaseActivity
import com.telnofen.base.BaseData
import com.telnofen.bean.QuesionData
import com.telnofen.bean.Question
import com.telnofen.databinding.ActivityMyQuesitionBinding
import com.telnofen.view.PopLongClick
import kotlinx.coroutines.job

class MyQuesitionActivity : BaseActivity<ActivityMyQuesitionBinding>() {
    /**
     * One-based page sent with each request. Load-more raises it before getList runs, and a failed
     * load above page 1 lowers it again.
     */
    var page = 1
    /**
     * Rows gathered across all loaded pages. The click handlers index into this list by
     * modelPosition, so it must stay in step with the adapter.
     */
    var list = ArrayList<Question>()
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.tvTitle.text = "我的提问"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        applyDebouncingClickListener(mBinding.toolbar.llBack)
        mBinding.quesionrv.linear().setup {
            addType<Question>(R.layout.item_queson)
            onBind {
                var model = getModel<Question>()
                findView<TextView>(R.id.publish_conent).text = model.content
                findView<ImageView>(R.id.user_tx).visibility = View.GONE
                findView<TextView>(R.id.publish_time).text = "提问于" +model.time_fmt
                findView<TextView>(R.id.user_name).visibility = View.GONE
            }

            onLongClick(R.id.itemClick) {
                XPopup.Builder(mActivity)
                    .asCustom(PopLongClick(mActivity,2).setDelete {
                        // Reads the id before removeAt, because modelPosition would then point at
                        // the next item. The row is removed once the server has deleted it.
                        delete(list.get(modelPosition).id) {
                            list.removeAt(modelPosition)
                            // Deleting the last row hides the list and shows the empty view, the
                            // same switch getList makes.
                            if (list.isEmpty()){
                                mBinding.page.visibility=View.GONE
                                mBinding.empty.empty.visibility=View.VISIBLE
                            }else{
                                mBinding.page.visibility=View.VISIBLE
                                mBinding.empty.empty.visibility=View.GONE
                                mBinding.quesionrv.setModels(list)
                            }
                        }
                    }).show()
            }

            onClick(R.id.itemClick){
                var intent = Intent(mActivity,WebActivity::class.java)
                // The page address uses hash_id, while delete uses the numeric id.
                intent.putExtra("url","http://m.qaportal.example/#/pages/qa/qa?id=${list.get(modelPosition).hash_id}&")
                startActivity(intent)
            }
        }

        mBinding.page.onLoadMore {
            page++
            getList()
            // This runs as soon as getList starts, so the indicator closes after a fixed 2000
            // delay rather than when the request ends.
            mBinding.page.finishLoadMore(2000)
        }

        mBinding.page.onRefresh {
            page = 1
            getList()
            mBinding.page.finishRefresh(2000)
        }
    }



    override fun doBusiness() {
        getList()
    }

    override fun onDebouncingClick(view: View?) {
        if (view==mBinding.toolbar.llBack){
            finish()
        }
    }



    fun getList() {
        scopeDialog{
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            val r: QuesionData = Get<QuesionData>("https://api.qaportal.example/api/query/search") {
                param("info_type", "question")
                param("scope", "own")
                param("page", page)
                param("list_rows", 10)
            }.await()
            // Page 1 replaces the rows and later pages append. For example, page 3 adds rows 21–30
            // after the first 20.
            if (page == 1) {
                list.clear()
            }
            list.addAll(r.list)
            // The empty view shows only when nothing has been loaded at all. A later page that
            // returns no rows leaves the earlier rows shown.
            if (list.isEmpty()){
                mBinding.page.visibility=View.GONE
                mBinding.empty.empty.visibility=View.VISIBLE
            }else{
                mBinding.page.visibility=View.VISIBLE
                mBinding.empty.empty.visibility=View.GONE
                mBinding.quesionrv.setModels(list)
            }
        }
    }

    /**
     * The callback runs only if await returns without throwing, so the row stays when the delete
     * request fails.
     */
    fun delete(id:Int, deleted: () -> Unit) {
        scopeDialog {
            Post<BaseData>("https://api.qaportal.example/api/question/del") {
                json("id" to id)
            }.await()
            ToastUtils.showLong("删除成功")
            deleted()
        }
    }
}
