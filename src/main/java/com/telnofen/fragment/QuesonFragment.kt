/*
 * Shows a paged, searchable list of questions and reloads it from a search endpoint. `initView`
 * wires up the row binding, pull-to-refresh, load-more and the search field. `doBusiness` triggers
 * the first load. Every path that changes `page` or the keyword ends in `loadList`, which fetches
 * one page and either replaces `list` (page 1) or appends to it. `list` and `page` are the shared
 * state. The EventBus registration made in `initView` is released in `onDestroy`, and while
 * registered, `refresh` can force a reload from page 1.
 */
package com.telnofen.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.telnofen.R
import com.telnofen.WebActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.activity.publish.PublishQuesionActivity
import com.telnofen.base.BaseImmersionFragment
import com.telnofen.bean.QuesionData
import com.telnofen.bean.Question
import com.telnofen.bean.RefreshEventBean
import com.telnofen.databinding.FragmentQuesonBinding
import com.telnofen.utils.FuncHelper
import kotlinx.coroutines.job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuesonFragment : BaseImmersionFragment<FragmentQuesonBinding>()  {

     
     /**
      * One builder is reused for every row, so it is cleared at the start of each bind before the
      * row's text is rebuilt.
      */
     var spannableStringBuilder = SpannableStringBuilder()

     /**
      * Holds the results from all pages loaded so far. Item clicks look up the tapped question
      * here by `modelPosition`.
      */
     public var list = arrayListOf<Question>()

     /**
      * The 1-based page sent to the server. Refresh, search, clear, an emptied field and the
      * refresh event reset it to 1; load-more increments it.
      */
     var page=1
     public companion object {
          @JvmStatic
          fun newInstance(title:String): QuesonFragment {
               // `mTitle` is set directly on the new instance rather than passed through
               // arguments.
               val   fragment = QuesonFragment()
               fragment.mTitle=title
               return fragment
          }
     }

     override fun initData(bundle: Bundle?) {
          super.initData(bundle)
     }

     override fun initView(savedInstanceState: Bundle?, contentView: View?) {

          // Registration is needed for the `refresh` subscriber to receive events and is undone in
          // `onDestroy`.
          EventBus.getDefault().register(this)
          applyDebouncingClickListener(mBinding.ivPublish, mBinding.toolbar.deleteWord, mBinding.toolbar.btnSearch)

          mBinding.toolbar.tvTitle.text="问答"



          mBinding.toolbar.search.visibility= View.VISIBLE

          mBinding.rentList.linear().setup {

               addType<Question>(R.layout.item_queson)
               onBind {
                    spannableStringBuilder.clear()
                    val content=getModel<Question>().content
                    // The leading "1 " is a placeholder: the span covers only index 0..1. For
                    // content "abc" the text becomes "1 abc", the icon replaces the "1" and the
                    // space stays as a gap.
                    spannableStringBuilder.append("1 $content")
                    val drawable: Drawable? = resources.getDrawable(
                         R.mipmap.queson
                    )


                    // The leading "1" is replaced by the question icon
                    drawable!!.setBounds(0, 0, 45, 45)
                    val span = ImageSpan(drawable)
                    spannableStringBuilder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    findView<TextView>(R.id.publish_conent).setText(spannableStringBuilder)
                    findView<ImageView>(R.id.user_tx).visibility=View.GONE
                    // Builds a line such as "3人收藏 | 5人回答" from `fav_count` and `ask_count`.
                    findView<TextView>(R.id.publish_time).setText(getModel<Question>().fav_count.toString()+"人收藏 | "+getModel<Question>().ask_count+"人回答")

                    findView<TextView>(R.id.user_name).setText("提问于" +getModel<Question>().time_fmt)

               }



               onClick(R.id.itemClick){




                    // Logged-in users open the question in `WebActivity` using the tapped item's
                    // `hash_id`. Others get a toast and go to login with `CLEAR_TASK|NEW_TASK`,
                    // which clears the current task, so Back does not return here.
                    if (FuncHelper.isLogin()) {
                         val intent = Intent(
                              mActivity,
                              WebActivity::class.java
                         )



                         intent.putExtra("url","http://m.qa-portal.example/#/pages/qa/qa?id="+list.get(modelPosition).hash_id+"&")
                         startActivity(intent)

                    } else {
                         ToastUtils.showLong("请先登录");
                         val intent = Intent(
                              mActivity,
                              LoginActivity::class.java
                         )
                         intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                 Intent.FLAG_ACTIVITY_NEW_TASK
                         startActivity(intent)
                    }

               }
          }


          mBinding.page.onRefresh {
               // Resetting to 1 makes `loadList` replace the list instead of appending.
               // `finishRefresh(2000)` is called right after the request starts, not when it
               // completes.
               page=1
               loadList();
               mBinding.page.finishRefresh(2000);
          }
          mBinding.page.onLoadMore {
               // If this page fails, the completion handler in `loadList` steps `page` back.
               page+=1
               loadList();
               mBinding.page.finishLoadMore(2000);
          }


          mBinding.toolbar.etSearch.addTextChangedListener(object: TextWatcher{
               override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
               ) {
               }

               // Only an empty field triggers action: it restores the unfiltered first page and
               // the search button. Typing text alone never queries; the search button does.
               override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (mBinding.toolbar.etSearch.text.toString().equals("")) {
                         mBinding.toolbar.deleteWord.visibility = View.GONE
                         mBinding.toolbar.btnSearch.visibility = View.VISIBLE
                         page = 1;
                         list.clear();
                         mBinding.rentList.adapter?.notifyDataSetChanged()
                         loadList()
                    }
               }

               override fun afterTextChanged(s: Editable?) {
               }
          })
     }

     override fun doBusiness() {
          loadList()
     }

     override fun onDebouncingClick(view: View) {
          // Views are compared by identity against the three views registered for debounced
          // clicks.
          if (view === mBinding.ivPublish){
               publish()
          } else if(view===mBinding.toolbar.deleteWord){
               delete();
          } else if(view===mBinding.toolbar.btnSearch){
               search();
          }
     }



     fun delete() {
          // Clearing the text also fires the watcher's empty-field branch.
          mBinding.toolbar.etSearch.setText("");
          list.clear();
          mBinding.rentList.adapter?.notifyDataSetChanged()
          page = 1;
          loadList();
          mBinding.toolbar.deleteWord.visibility = View.GONE;
          mBinding.toolbar.btnSearch.visibility = View.VISIBLE;
     }

     /**
      * Restarts from page 1 with the field's current text as the keyword and swaps the search
      * button for the delete button.
      */
     fun search() {
          list.clear()
          mBinding.rentList.adapter?.notifyDataSetChanged()
          page = 1;
          loadList();
          mBinding.toolbar.deleteWord.visibility = View.VISIBLE;
          mBinding.toolbar.btnSearch.visibility = View.GONE;
     }

     fun publish() {
          val intent = Intent(
               mActivity,
               PublishQuesionActivity::class.java
          )

          startActivity(intent)

     }


     /**
      * The keyword is read from the field when the request is built. An empty result on a later
      * page leaves the list visible, because the empty view only shows when the merged list is
      * empty.
      */
     fun loadList() {

          scopeDialog {
               // a failed load-more steps back, so the next one asks for the same page again
               coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }

               val data = Get<QuesionData>("https://api.qa-portal.example/api/query/search") {
                    param("info_type", "question")
                    param("scope", "all")
                    param("page", page)
                    param("list_rows", 10)
                    param("keywords", mBinding.toolbar.etSearch.text.toString())
               }.await()
               // Page 1 replaces the old results. Otherwise, for example, 10 existing rows plus a
               // 10-row page 2 gives 20 rows.
               if (page == 1) {
                    list.clear();
               }
               list.addAll(data.list);
               if (list.isEmpty()) {

                    mBinding.page.visibility = View.GONE;
                    mBinding.empty.empty.visibility = View.VISIBLE;
               } else {
                    mBinding.page.visibility = View.VISIBLE;
                    mBinding.empty.empty.visibility = View.GONE;
                    mBinding.rentList.models=list

               }

          }


     }


     override fun onDestroy() {

          super.onDestroy()
          // Unregistration happens after `super.onDestroy()`, matching the registration in
          // `initView`.
          EventBus.getDefault().unregister(this)


     }
     /**
      * Delivered on the posting thread. Only id 98 is handled; it resets to page 1 and reloads,
      * and any other id is ignored.
      */
     @Subscribe(threadMode = ThreadMode.POSTING)
     fun refresh(refreshEventBean: RefreshEventBean) {
          when (refreshEventBean.id) {
               98 -> {
                    page = 1;
                    loadList()
               }
          }

     }
}
