/*
 * Screen for choosing filter criteria: one district from a fetched list plus three numeric ranges,
 * each held as a left/right pair in progressList. A left RecyclerView lists four headings, and
 * isSelected decides which one is highlighted. A right RecyclerView shows the district choices and
 * range rows, built from rightBean once the request in getAddress returns. The two lists stay in
 * step through EventBus: scrolling the right list moves the highlight, and refreshLeft,
 * refreshRight and refreshSeekbar apply events posted to this screen. submit compares the ranges
 * with their zero baselines, fills paramsBean and posts it before closing, while reset returns
 * everything to zero.
 */
package com.telnofen.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.telnofen.adapter.FilterLeftAdapter
import com.telnofen.adapter.FliterRightAdapter
import com.telnofen.base.BaseActivity
import com.telnofen.bean.FilterBean
import com.telnofen.bean.FilterParamsBean
import com.telnofen.bean.FilterRightItemBean
import com.telnofen.bean.ProgressBean
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.RefreshSeekBarBean
import com.telnofen.databinding.ActivityFilterBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FilterActivity : BaseActivity<ActivityFilterBinding>() {
    var leftAdapter: FilterLeftAdapter? = null
    var rightAdapter: FliterRightAdapter? = null
    var leftList = ArrayList<String>()
    /**
     * One flag per left heading, 1 for the highlighted entry and 0 otherwise; the scroll listener
     * and refreshLeft both index into it by position.
     */
    var isSelected = ArrayList<Int>()
    var ids = ArrayList<Int>()
    /**
     * Three left/right ranges, read by initData and submit as index 0 for huifen, 1 for huifa and
     * 2 for guding.
     */
    var progressList = ArrayList<ProgressBean>()
    /**
     * Baselines that submit compares each range against; they stay 0f here, so any range not at
     * (0, 0) counts as changed.
     */
    var huifaleft = 0f
    var huifaright = 0f
    var huifenleft = 0f
    var huifenright = 0f
    var gudingleft = 0f
    var gudingright = 0f
    var paramsBean = FilterParamsBean()
    var rightBean = FilterRightItemBean()
    /**
     * District id to preselect when flag is set, and later the id chosen in submit.
     */
    var addressid = 0
    var flag=false
    override fun initData(bundle: Bundle?) {
        // Starts with the first heading highlighted: [1, 0, 0, 0].
        isSelected.add(1)
        isSelected.add(0)
        isSelected.add(0)
        isSelected.add(0)
        leftList.add("产地")
        leftList.add("灰分")
        leftList.add("挥发分")
        leftList.add("固定碳")
        // Heading ids 1 to 4 are handed to the right adapter through rightBean in getAddress.
        ids.add(1)
        ids.add(2)
        ids.add(3)
        ids.add(4)
        progressList.add(ProgressBean(0f, 0f))
        progressList.add(ProgressBean(0f, 0f))
        progressList.add(ProgressBean(0f, 0f))
        // When flag is true the caller passes back earlier choices, and each range extra is a
        // comma-separated pair; for example "10,25" splits into left 10f and right 25f.
        flag=intent.getBooleanExtra("flag",false)
        if (flag){
            addressid=intent.getIntExtra("addressid",0)
            Log.e("huifen",""+addressid)
            var huifen=intent.getStringExtra("huifen")
            Log.e("huifen",huifen)
            progressList[0].left=huifen.split(",")[0].toFloat()
            progressList[0].right=huifen.split(",")[1].toFloat()
            var huifa=intent.getStringExtra("huifa")
            Log.e("huifen",huifa)
            progressList[1].left=huifa.split(",")[0].toFloat()
            progressList[1].right=huifa.split(",")[1].toFloat()
            var guding=intent.getStringExtra("guding")
            Log.e("huifen",guding)
            progressList[2].left=guding.split(",")[0].toFloat()
            progressList[2].right=guding.split(",")[1].toFloat()
        }
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        applyDebouncingClickListener(
            mBinding.reset,
            mBinding.submitFilter,
            mBinding.toolbar.llBack
        )
        EventBus.getDefault().register(this)
        mBinding.toolbar.search.visibility = View.GONE
        mBinding.toolbar.llBack.visibility = View.VISIBLE
        mBinding.toolbar.tvTitle.text = "更多筛选"
        leftAdapter = FilterLeftAdapter(mActivity, leftList, isSelected)
        mBinding.filterLeft.layoutManager = LinearLayoutManager(mActivity)
        mBinding.filterLeft.adapter = leftAdapter
        // Makes the left highlight follow the right list: when the scroll state changes, the last
        // visible row position picks the heading. For example, with rows 0 to 2 visible, heading 2
        // is highlighted and the rest are cleared.
        mBinding.filterRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.findFirstVisibleItemPosition()
                    //获取最后一个可视的view
                    var lastView = layoutManager.findLastVisibleItemPosition()
                    for (index in 0 until isSelected.size) {
                        isSelected[index] = 0
                    }
                    isSelected[lastView] = 1
                    if (leftAdapter != null) {
                        leftAdapter!!.notifyDataSetChanged()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
    }

    /**
     * rightAdapter stays null until this request finishes, which is why every notify call checks
     * it first.
     */
    override fun doBusiness() {
        getAddress()

    }

    /**
     * reset keeps the screen open, while submit and back both close it.
     */
    override fun onDebouncingClick(view: View?) {
        if (view == mBinding.reset) {
            reset()

        } else if (view == mBinding.submitFilter) {
            submit()

        } else if (view == mBinding.toolbar.llBack) {

            finish()
        }
    }

    /**
     * 获取产地地址
     */
    fun getAddress() {
        // scopeDialog runs the request in a coroutine while showing a dialog; the keys parameter
        // is a JSON array string naming the groups requested.
        scopeDialog {
            var bean = Get<FilterBean>("https://api.filterapp.example/api/category") {
                param("keys", "[\"district\",\"valid_days\"]")
            }.await()
            rightBean!!.list = bean.district
            if (flag){
               // Restores the earlier district choice by marking every entry whose id matches
               // addressid; 0 means none was passed.
               if (addressid!=0){
                   for (index in 0 until rightBean.list.size){
                       if (rightBean.list[index].id==addressid){
                           rightBean.list[index].select=1
                       }
                   }
               }
            }
            // Ranges and heading ids are attached before the adapter is built, so its rows can
            // show restored values.
            rightBean!!.progressBeans = progressList
            rightBean!!.ids = ids
            Log.e("huifen1",rightBean.list.toString())
            Log.e("huifen2",""+rightBean.progressBeans[0].left+rightBean.progressBeans[0].right)
            Log.e("huifen3",""+rightBean.progressBeans[1].left+rightBean.progressBeans[0].right)
            Log.e("huifen4",""+rightBean.progressBeans[2].left+rightBean.progressBeans[0].right)
            // The right list gets its layout manager and adapter only here, after the data has
            // arrived.
            rightAdapter = FliterRightAdapter(mActivity, rightBean)
            mBinding.filterRight.layoutManager = LinearLayoutManager(mActivity)
            mBinding.filterRight.adapter = rightAdapter!!
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(mActivity)
    }

    /**
     * EventBus dispatches by event type, so refreshLeft and refreshRight both receive every
     * RefreshEventBean and each acts only on its own title; POSTING runs them on the posting
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refreshLeft(eventBean: RefreshEventBean) {
        if (eventBean.title.equals("refreshLeft")) {
            for (index in 0 until isSelected.size) {
                isSelected[index] = 0
            }
            // eventBean.id is the heading position, and the right list is scrolled to the same
            // position, so heading i and right row i correspond.
            isSelected[eventBean.id] = 1
            mBinding.filterRight.scrollToPosition(eventBean.id)
            if (leftAdapter != null) {
                leftAdapter!!.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refreshSeekbar(event: RefreshSeekBarBean) {
        // event.id selects the range, 0 to 2 as in progressList.
        if (event.title.equals("refreshSeekbar")) {
            progressList[event.id].right = event.right
            progressList[event.id].left = event.left
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refreshRight(eventBean: RefreshEventBean) {
        // Single choice: clears every district, then marks the one at position eventBean.id.
        if (eventBean.title.equals("refreshRight")) {
            for (index in 0 until rightBean.list.size) {
                rightBean.list[index].select = 0
            }
            rightBean.list[eventBean.id].select = 1
            if (rightAdapter != null) {
                rightAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * 重置所有数据
     */
    fun reset() {
        // Clears highlights, district choices and ranges in place, then redraws both lists.
        for (i in 0 until isSelected.size) {
            isSelected[i] = 0
        }
        for (i in 0 until rightBean.list.size) {
            rightBean.list[i].select = 0
        }
        for (i in 0 until progressList.size) {
            progressList[i].left = 0f
            progressList[i].right = 0f
        }
        if (rightAdapter != null) {
            rightAdapter!!.notifyDataSetChanged()
        }
        if (leftAdapter != null) {
            leftAdapter!!.notifyDataSetChanged()
        }
        // flge false tells subscribers that no filter is active.
        paramsBean.flge = false
    }

    /**
     * 提交过滤数据
     */
    fun submit() {
        // The title labels the posted event for its subscribers.
        paramsBean.title = "first"
        // flge becomes true if any district is selected or any range differs from its baseline; if
        // several districts are marked, the last one in list order wins.
        for (i in 0 until rightBean.list.size) {
            if (rightBean.list[i].select==1){
                paramsBean.flge=true
                addressid=rightBean.list[i].id
                paramsBean.addressId=addressid
            }
        }
        // Example: progressList[1] at (5, 20) differs from (0, 0), so huifa becomes [5, 20] and
        // flge becomes true; a range left at (0, 0) leaves its paramsBean array untouched.
        if (huifaleft != progressList[1].left || huifaright != progressList[1].right) {
            paramsBean.flge = true
            paramsBean.huifa[0] = progressList[1].left
            paramsBean.huifa[1] = progressList[1].right
        }
        if (huifenleft != progressList[0].left || huifenright != progressList[0].right) {
            paramsBean.flge = true
            paramsBean.huifen[0] = progressList[0].left
            paramsBean.huifen[1] = progressList[0].right
        }
        if (gudingleft != progressList[2].left || gudingright != progressList[2].right) {
            paramsBean.flge = true
            paramsBean.guding[0] = progressList[2].left
            paramsBean.guding[1] = progressList[2].right
        }
        // Subscribers receive the filled paramsBean, and the screen closes right after posting.
        EventBus.getDefault().post(paramsBean)
        finish()

    }
}
