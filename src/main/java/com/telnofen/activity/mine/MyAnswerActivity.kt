/*
 * Shows the user's own answers in a paged list inside a refresh and load-more layout, fetched page
 * by page by getList into the shared list field. Long-pressing an item opens a popup whose delete
 * action calls delete and, after the server confirms, removes the item and redraws. Tapping an
 * item opens its question in WebActivity. The page counter is reset on refresh and increased on
 * load more, and getList clears list only for page 1, so a refresh replaces the contents while
 * later pages append.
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
import com.telnofen.databinding.ActivityMyAnswerBinding
import com.telnofen.view.PopLongClick
import kotlinx.coroutines.job

class MyAnswerActivity : BaseActivity<ActivityMyAnswerBinding>() {
    /**
     * 1-based page index sent with each request; getList steps it back when a request for a page
     * above 1 fails.
     */
    var page = 1

    /**
     * Holds every loaded Question in display order and is handed to the adapter by setModels; the
     * click handlers index it with modelPosition, so it must stay in step with what the adapter
     * shows.
     */
    var list = ArrayList<Question>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.tvTitle.text = "我的回答"
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.quesionrv.linear().setup {
            addType<Question>(R.layout.item_queson)
            onBind {
                val model = getModel<Question>()
                findView<TextView>(R.id.publish_conent).text = model.content
                findView<ImageView>(R.id.user_tx).visibility=View.GONE
                findView<TextView>(R.id.publish_time).text = "回答于"+model.time_fmt
                findView<TextView>(R.id.user_name).visibility=View.GONE
            }
            onLongClick(R.id.itemClick) {
                XPopup.Builder(mActivity)
                    .asCustom(
                        PopLongClick(mActivity,2).setDelete {
                            // The item is removed locally once the server has deleted it
                            delete(list[modelPosition].id) {
                                // Drops the pressed entry, then makes the same empty-or-list
                                // choice as getList, so deleting the last answer shows the empty
                                // view.
                                list.removeAt(modelPosition)
                                if (list.isEmpty()) {
                                    mBinding.page.visibility=View.GONE
                                    mBinding.empty.empty.visibility=View.VISIBLE
                                } else {
                                    mBinding.page.visibility=View.VISIBLE
                                    mBinding.empty.empty.visibility=View.GONE
                                    mBinding.quesionrv.setModels(list)
                                }
                            }
                    })
                    .show()
            }
            onClick(R.id.itemClick) {
                // A question_id of 0 marks a question its asker has removed, so only a non-zero id
                // opens the page.
                if(list[modelPosition].question_id==0){
                    ToastUtils.showShort("该问题已被提问者删除")
                }else{
                    var intent = Intent(mActivity, WebActivity::class.java)
                    // The page is addressed by hash_question_id rather than question_id, and the
                    // query ends with a trailing "&".
                    intent.putExtra("url", "http://m.app.example/#/pages/qa/qa?id=" + list[modelPosition].hash_question_id+"&")
                    startActivity(intent)
                }
            }
        }
        mBinding.page.onLoadMore {
            // For example, with page 1 loaded, this sets page 2 and requests answers 11 to 20,
            // since list_rows is 10.
            page += 1
            getList()
            // getList only launches the request, so the indicator closes on a fixed delay rather
            // than when loading ends.
            mBinding.page.finishLoadMore(2000 )
        }
        mBinding.page.onRefresh {
            page = 1
            getList()
            mBinding.page.finishRefresh(2000)
        }
        applyDebouncingClickListener(mBinding.toolbar.llBack)
    }

    /**
     * page starts at 1, so this first call loads the first page and fills list from empty.
     */
    override fun doBusiness() {
        getList()

    }
    override fun onDebouncingClick(view: View?) {
        if (view == mBinding.toolbar.llBack) {
            finish()
        }
    }

    fun getList() {
        scopeDialog {
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            // await suspends until the response arrives, while scopeDialog keeps its dialog shown.
            val data = Get<QuesionData>("https://api.app.example/api/user/ask") {
                param("page", page)
                param("list_rows", 10)
            }.await()
            // Page 1 means a first load or a refresh, so old items are dropped before appending;
            // after three pages, a refresh leaves only the first ten.
            if (page == 1) {
                list.clear()
            }
            list.addAll(data.list)

            if (list.isEmpty()) {
                mBinding.page.visibility=View.GONE
                mBinding.empty.empty.visibility=View.VISIBLE
            } else {
                mBinding.page.visibility=View.VISIBLE
                mBinding.empty.empty.visibility=View.GONE
                mBinding.quesionrv.setModels(list)
            }

        }

    }
    /**
     * Returns at once; the response is awaited inside the dialog scope and its result is not read.
     * deleted runs once the request has succeeded.
     */
    fun  delete(id:Int, deleted: () -> Unit){
        // The answer to remove is named by its id, sent as a JSON body.
        scopeDialog {
            Post<BaseData>("https://api.app.example/api/ask/del"){
                json("id" to id)
            }.await()
            deleted()
        }
    }
}
