/*
 * Shows a paged list of sale or purchase listings fetched from a search endpoint, with three
 * slider range filters, a keyword box and extra filters that arrive from FilterActivity over
 * EventBus. Every filter change, tab switch, refresh or event resets page to 1 and calls getList,
 * which builds the query from the shared range arrays, district_id, flag and the search text, then
 * replaces or extends list and pushes it to the adapter. The three filter panels share one
 * open-or-closed scheme: each button bumps its own click counter, shows its panel on an even
 * count, and resets the other two counters to 1. The updateXText helpers and updateBg then restyle
 * the buttons and the dim overlay from the current labels and panel visibility.
 */
package com.telnofen.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.telnofen.R
import com.telnofen.WebActivity
import com.telnofen.activity.FilterActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.activity.publish.PublishSellActivity
import com.telnofen.base.BaseImmersionFragment
import com.telnofen.bean.FilterParamsBean
import com.telnofen.bean.RefreshEventBean
import com.telnofen.bean.SupplyBean
import com.telnofen.bean.SupplyInfoBean
import com.telnofen.databinding.FragmentSupplyBinding
import com.telnofen.utils.FuncHelper

import kotlinx.coroutines.job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList

/**
 * Lifecycle order matters here: initView wires listeners, the adapter and EventBus, doBusiness
 * runs the first load, and onDestroy unregisters from EventBus.
 */
class SupplyFragment : BaseImmersionFragment<FragmentSupplyBinding>() {
    /**
     * Panel toggle counters; each starts at 1 so the first click makes it 2 (even) and opens its
     * panel, and a second click makes it 3 (odd) and closes it.
     */
    var clickFare = 1
    var clickLiufen = 1
    var clickShuifen = 1
    /**
     * fareArray, liufenArray and shuifenArray hold [min, max] from the sliders. A max of -1 stands
     * for the "不限" label, and a max of 0 means the filter is not set.
     */
    var fareArray = IntArray(2)
    var shuifenArray = FloatArray(2)
    var liufenArray = FloatArray(2)
    /**
     * The huifen, huifa and guding ranges are set only by moreFliter from FilterActivity; as with
     * the slider arrays, a max of 0 keeps the range out of the query.
     */
    var huifenArray = FloatArray(2)
    var huifaArray = FloatArray(2)
    var gudingArray = FloatArray(2)
    /**
     * A district_id of 0 means no district filter, and getList then sends no district_id.
     */
    var district_id = 0
    /**
     * Records whether the extra filters from FilterActivity are active; moreFilter only sends the
     * current values back to FilterActivity when this is true.
     */
    var flge = false
    /**
     * 1 for the sale tab and 2 for the buy tab; getList sends it as "type", publish passes it on,
     * and onBind drops the district prefix when it is 2.
     */
    var flag = 1

    /**
     * The page is reset to 1 by every new query. getList replaces the list on page 1 and appends
     * on later pages.
     */
    var page = 1
    /**
     * The backing list for the adapter, handed over by setModels; the item click handler looks up
     * rows in it by adapter position, so it must stay in step with what is shown.
     */
    var list = ArrayList<SupplyInfoBean>()
    /**
     * Shared across all item binds and cleared at the start of each one, so every bind rebuilds it
     * from scratch.
     */
    var spannableStringBuilder = SpannableStringBuilder()
    companion object {
        @JvmStatic
        fun newInstance(title: String): SupplyFragment {
            val fragment = SupplyFragment()
            fragment.mTitle = title
            return fragment
        }
    }
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)



    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        // Indicator formats: one decimal place for the two float sliders and whole numbers for the
        // fare slider.
        mBinding.shuifenLayoutFilter.shuifenSeekbar.setIndicatorTextDecimalFormat("0.0")
        mBinding.fareliangLayoutFilter.fareSeekbar.setIndicatorTextDecimalFormat("0")
        mBinding.liufenLayoutFilter.liufenSeekbar.setIndicatorTextDecimalFormat("0.0")

        // Keeps liufenArray in step with the slider as it moves; nothing is queried until
        // submitliufen runs.
        mBinding.liufenLayoutFilter.liufenSeekbar.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {


                // -1 marks "no upper limit" when the slider is at its maximum
                if (rightValue == 3f) {
                    liufenArray[1] = -1f
                    mBinding.liufenLayoutFilter.liufenSeekbar.rightSeekBar.setIndicatorText("不限")
                } else {
                    // Values are rounded to one decimal: a right value of 1.26 gives round(12.6) =
                    // 13, then 13 / 10f = 1.3, which is both shown and stored.
                    mBinding.liufenLayoutFilter.liufenSeekbar.rightSeekBar.setIndicatorText("" + Math.round(
                        rightValue * 10
                    ) / 10f)
                    liufenArray[1] = Math.round(rightValue * 10) / 10f
                }

                // The left value is rounded the same way and stored whichever branch the right
                // thumb took.
                liufenArray[0] = Math.round(leftValue * 10) / 10f
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })
        // Same scheme as the liufen slider, except that 30 is the value treated as no upper limit.
        mBinding.shuifenLayoutFilter.shuifenSeekbar.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {

                // Only a right value exactly equal to 30 maps to -1; any other value is rounded to
                // one decimal.
                if (rightValue == 30f) {
                    shuifenArray[1] = -1f
                    mBinding.shuifenLayoutFilter.shuifenSeekbar.rightSeekBar.setIndicatorText("不限")
                } else {
                    mBinding.shuifenLayoutFilter.shuifenSeekbar.rightSeekBar.setIndicatorText("" + Math.round(
                        rightValue * 10
                    ) / 10f)
                    shuifenArray[1] = Math.round(rightValue * 10) / 10f
                }

                shuifenArray[0] = Math.round(leftValue * 10) / 10f
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

        })
        // The fare slider keeps whole numbers: toInt truncates, so a right value of 4999.7 is
        // stored as 4999, and exactly 7500 becomes the -1 no-limit marker.
        mBinding.fareliangLayoutFilter.fareSeekbar.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                mBinding.fareliangLayoutFilter.fareSeekbar.leftSeekBar.setIndicatorTextDecimalFormat(
                    "0"
                )

                // With the right thumb at 0 the max is 0, as after a reset, so qnet is not sent.
                if (rightValue != 0f) {
                    if (rightValue == 7500f) {
                        fareArray[1] = -1
                        mBinding.fareliangLayoutFilter.fareSeekbar.rightSeekBar.setIndicatorText("不限")
                    } else {
                        mBinding.fareliangLayoutFilter.fareSeekbar.rightSeekBar.setIndicatorText("" + rightValue.toInt())
                        fareArray[1] = rightValue.toInt()
                    }

                    // The min is only written while the max is non-zero; when the max is 0 an old
                    // min may remain, but qnet is left out of the query anyway.
                    fareArray[0] = leftValue.toInt()
                } else {
                    fareArray[1] = 0
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })
        // Only text changes that leave the field empty matter here; typing a keyword does nothing
        // until search is pressed.
        mBinding.toolbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the field becomes empty, including through deleteword's setText(""), the
                // buttons swap back, the list is emptied, and page 1 is reloaded without keywords.
                if (mBinding.toolbar.etSearch.text.toString() == "") {
                    mBinding.toolbar.btnSearch.visibility = View.VISIBLE
                    mBinding.toolbar.deleteWord.visibility = View.GONE
                    list.clear()
                    mBinding.supplyRv.adapter?.notifyDataSetChanged()
                    page = 1
                    getList()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.toolbar.qiugou.visibility = View.GONE
        mBinding.toolbar.gongying.visibility = View.VISIBLE
        // Each view listed here sends its clicks to onDebouncingClick; a view missing from this
        // list never reaches that dispatcher.
        applyDebouncingClickListener(
            mBinding.fareliang,
            mBinding.shuifen,
            mBinding.liufen,
            mBinding.fareliangLayoutFilter.submitFilterFare,
            mBinding.shuifenLayoutFilter.submitFilterShuifen,
            mBinding.liufenLayoutFilter.submitFilterLiufen,
            mBinding.fareliangLayoutFilter.resetFare,
            mBinding.shuifenLayoutFilter.resetShuifen,
            mBinding.liufenLayoutFilter.resetLiufen,
            mBinding.ivPublish,
            mBinding.more,
            mBinding.toolbar.tvTitle,
            mBinding.toolbar.tvTitle2,
            mBinding.toolbar.deleteWord,
            mBinding.toolbar.btnSearch)

        mBinding.liufenLayoutFilter.liufenSeekbar.setIndicatorTextDecimalFormat("0.0")
        mBinding.shuifenLayoutFilter.shuifenSeekbar.setIndicatorTextDecimalFormat("0.0")
        mBinding.fareliangLayoutFilter.fareSeekbar.setIndicatorTextDecimalFormat("0.0")
        // One item type is bound per row; the row text depends on flag at bind time, so a tab
        // switch affects rows as they are bound again.
        mBinding.supplyRv.linear().setup {
            addType<SupplyInfoBean>(R.layout.item_supply)
            onBind {
                spannableStringBuilder.clear()
                val model = getModel<SupplyInfoBean>()
                // On the buy tab the content is shown plainly; on the sale tab it gets a coloured
                // "[district]" prefix.
                if (flag == 2) {
                    findView<TextView>(R.id.content).text = model.content
                } else {
                    spannableStringBuilder.append("[${model.district!!.name}]${model.content}")
                    // The span ends at name length + 2 to cover both brackets: for a 3-character
                    // district name the prefix "[xyz]" has 5 characters, so indices 0 to 5 are
                    // coloured.
                    var foregroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#2440B3"))
                    // colour the "[district]" prefix
                    spannableStringBuilder.setSpan(
                        foregroundColorSpan,
                        0,
                        model.district!!.name!!.length + 2,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    findView<TextView>(R.id.content).text =
                        spannableStringBuilder
                }
                // The remaining fields are preformatted by the server and only get fixed labels;
                // the option line joins qnet, st and mt with separators.
                findView<TextView>(R.id.days).text = "有效期:${model.valid_days_fmt}"
                findView<TextView>(R.id.time).text = "发布日期:${model.time_fmt}"
                findView<TextView>(R.id.supply_option).text = "${model.qnet}k |硫${model.st} |水${model.mt}"
                findView<TextView>(R.id.money).text = "意向价:${model.price_fmt}"
            }
            onClick(R.id.itemClick) {
                // Logged-in users open the listing detail in WebActivity with the row's hash_id in
                // the url; others see a toast and are sent to LoginActivity in a fresh task.
                if (FuncHelper.isLogin()) {
                    // The hash_id is read from list at modelPosition, which relies on list being
                    // the same collection passed to setModels.
                    val intent = Intent(mActivity, WebActivity::class.java)
                    val url =
                        "http://m.coalmarket.example/#/pages/sale/sale?id=${list[modelPosition].hash_id}&"
                    intent.putExtra("url", url)
                    startActivity(intent)
                } else {
                    ToastUtils.showLong("请先登录")
                    val intent = Intent(mActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK //新任务打开并清空原任务栈
                    startActivity(intent)
                }
            }
        }
        // A pull-to-refresh keeps all current filters and only restarts at page 1.
        mBinding.supplyPage.onRefresh { // 刷新回调
            page = 1
            getList()
            mBinding.supplyPage.finishRefresh(2000)
        }
        mBinding.supplyPage.onLoadMore { // 加载更多回调
            // The page is advanced before the request; if the request fails, the completion
            // handler in getList steps it back.
            page++
            getList()
            mBinding.supplyPage.finishLoadMore(2000)
        }

        // Registration is needed for the three @Subscribe methods below; onDestroy removes it.
        EventBus.getDefault().register(this)

    }

    /**
     * The first load runs with the defaults: page 1, flag 1, no ranges, no district and no
     * keywords.
     */
    override fun doBusiness() {
        getList()
    }



    /**
     * Routes each debounced click to its handler by comparing the clicked view with the bound
     * views.
     */
    override fun onDebouncingClick(view: View) {
        when (view) {
            mBinding.fareliang -> {
                showFarelayout()
            }
            mBinding.shuifen -> {
                showShuifen()
            }
            mBinding.liufen -> {
                showLiufen()
            }
            mBinding.fareliangLayoutFilter.submitFilterFare -> {
                submitfare()
            }
            mBinding.liufenLayoutFilter.submitFilterLiufen -> {
                submitliufen()
            }
            mBinding.shuifenLayoutFilter.submitFilterShuifen -> {
                submitshuifen()
            }
            mBinding.fareliangLayoutFilter.resetFare -> {
                resetFare()
            }
            mBinding.liufenLayoutFilter.resetLiufen -> {
                resetLiufen()
            }
            mBinding.shuifenLayoutFilter.resetShuifen -> {
                resetShuifen()
            }
            mBinding.more -> {
                moreFilter()
            }
            mBinding.ivPublish -> {
                publish()
            }
            mBinding.toolbar.tvTitle -> {
                showSale()
            }
            mBinding.toolbar.tvTitle2 -> {
                showBuy()
            }
            mBinding.toolbar.deleteWord -> {
                deleteword()
            }
            mBinding.toolbar.btnSearch -> {
                search()
            }
        }
    }

    /**
     * Clears the keyword and reloads page 1 without it, then shows the search button again.
     */
    fun deleteword() {
        mBinding.toolbar.etSearch.setText("")
        list.clear()
        mBinding.supplyRv.adapter?.notifyDataSetChanged()
        page = 1
        getList()
        mBinding.toolbar.btnSearch.visibility = View.VISIBLE
        mBinding.toolbar.deleteWord.visibility = View.GONE
    }

    /**
     * Only the visibility of the buttons changes here. getList reads the keyword straight from
     * etSearch.
     */
    fun search() {
        // It also empties the list and reloads page 1 so results match the keyword now in
        // etSearch.
        mBinding.toolbar.btnSearch.visibility = View.GONE
        mBinding.toolbar.deleteWord.visibility = View.VISIBLE
        list.clear()
        mBinding.supplyRv.adapter?.notifyDataSetChanged()
        page = 1
        getList()
    }

    /**
     * Switching tabs resets to page 1 and reloads. getList clears the list because page is 1.
     */
    fun showSale() {
        page = 1
        mBinding.toolbar.tvTitle.setTextColor(Color.parseColor("#ff4400"))
        mBinding.toolbar.tvTitle2.setTextColor(Color.parseColor("#333333"))
        mBinding.toolbar.gongying.visibility = View.VISIBLE
        mBinding.toolbar.qiugou.visibility = View.GONE
        // onBind, publish and the next getList all read this value.
        flag = 1
        getList()
    }

    fun showBuy() {
        page = 1
        mBinding.toolbar.tvTitle.setTextColor(Color.parseColor("#333333"))
        mBinding.toolbar.tvTitle2.setTextColor(Color.parseColor("#ff4400"))
        mBinding.toolbar.gongying.visibility = View.GONE
        mBinding.toolbar.qiugou.visibility = View.VISIBLE
        // With flag 2 the query asks for type 2 and rows are bound without the district prefix.
        flag = 2
        getList()
    }

    fun showShuifen() {
        // clickShuifen goes from 1 to 2 on the first press, so the even branch opens the panel;
        // the next press gives 3 and closes it.
        clickShuifen++

        if (clickShuifen % 2 == 0) {
            mBinding.shuifen.setBackgroundResource(R.drawable.filter_no_select)
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.VISIBLE
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.GONE
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.GONE
            mBinding.shuifenjt.setImageResource(R.mipmap.jiantoushang)

        } else {
            mBinding.shuifen.setBackgroundResource(R.drawable.filter_yes_select)
            mBinding.shuifenjt.setImageResource(R.mipmap.jiantouxia)
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.GONE
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.GONE
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.GONE

        }
        // Button backgrounds follow the labels, so a filter already applied keeps its highlight
        // whether or not its panel is open.
        updateFareText()
        updateliufenText()
        updateshuifenText()
        // The other two counters go back to 1 so their next click opens their panel, since this
        // panel has closed them.
        clickLiufen = 1
        clickFare = 1
        updateBg()
        mBinding.farejt.setImageResource(R.mipmap.jiantouxia)
        mBinding.liufenjt.setImageResource(R.mipmap.jiantouxia)
    }

    fun showLiufen() {
        // Same parity scheme as showShuifen, applied to the liufen panel.
        clickLiufen++

        if (clickLiufen % 2 == 0) {

            mBinding.liufen.setBackgroundResource(R.drawable.filter_no_select)
            mBinding.liufenjt.setImageResource(R.mipmap.jiantoushang)
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.GONE
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.GONE
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.VISIBLE
        } else {

            mBinding.liufen.setBackgroundResource(R.drawable.filter_yes_select)
            mBinding.liufenjt.setImageResource(R.mipmap.jiantouxia)
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.GONE
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.GONE
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.GONE
        }
        clickShuifen = 1
        clickFare = 1
        updateFareText()
        updateliufenText()
        updateshuifenText()
        updateBg()
        mBinding.shuifenjt.setImageResource(R.mipmap.jiantouxia)
        mBinding.farejt.setImageResource(R.mipmap.jiantouxia)
    }

    /**
     * This follows the same parity scheme as showShuifen, but for the fare panel.
     */
    fun showFarelayout() {

        clickFare++
        if (clickFare % 2 == 0) {

            mBinding.farejt.setImageResource(R.mipmap.jiantoushang)
            mBinding.fareliang.setBackgroundResource(R.drawable.filter_no_select)
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.GONE
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.VISIBLE
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.GONE
        } else {

            mBinding.fareliang.setBackgroundResource(R.drawable.filter_yes_select)
            mBinding.farejt.setImageResource(R.mipmap.jiantouxia)
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.GONE
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.GONE
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.GONE
        }
        clickLiufen = 1
        clickShuifen = 1
        updateFareText()
        updateliufenText()
        updateshuifenText()
        updateBg()
        mBinding.shuifenjt.setImageResource(R.mipmap.jiantouxia)
        mBinding.liufenjt.setImageResource(R.mipmap.jiantouxia)
    }

    fun submitfare() {
        // The counter is bumped because submitting closes the panel: from 2 it goes to 3, so the
        // next click on the button makes 4 and opens the panel again.
        clickFare++

        if (fareArray[1] == 0) {
            // With a max of 0 the panel closes and the label is left as it was.
            mBinding.farejt.setImageResource(R.mipmap.jiantouxia)
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.GONE
        } else if (fareArray[1] == -1) {
            // With fareArray = [3000, -1] the label reads "3000~不限".
            mBinding.faretv.text = "${fareArray[0]}~不限"
            mBinding.faretv.setTextColor(Color.parseColor("#ff4400"))
            mBinding.farejt.setImageResource(R.mipmap.jiantouxia)
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.GONE
        } else {
            mBinding.faretv.text = "${fareArray[0]}~${fareArray[1]}"
            mBinding.faretv.setTextColor(Color.parseColor("#ff4400"))
            mBinding.farejt.setImageResource(R.mipmap.jiantouxia)
            mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility = View.GONE
        }

        updateliufenText()
        updateshuifenText()
        updateFareText()
        updateBg()
        // Page goes back to 1 so getList replaces the list with the newly filtered results.
        page = 1
        getList()
    }

    fun submitliufen() {
        // Same flow as submitfare, applied to the liufen range and label.
        clickLiufen++
        if (liufenArray[1] == 0f) {

            mBinding.liufenjt.setImageResource(R.mipmap.jiantouxia)
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.GONE

        } else if (liufenArray[1] == -1f) {

            mBinding.liufentv.text = "${liufenArray[0]}~不限"
            mBinding.liufentv.setTextColor(Color.parseColor("#ff4400"))
            mBinding.liufenjt.setImageResource(R.mipmap.jiantouxia)
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.GONE

        } else {

            mBinding.liufentv.text = "${liufenArray[0]}~${liufenArray[1]}"
            mBinding.liufentv.setTextColor(Color.parseColor("#ff4400"))
            mBinding.liufenjt.setImageResource(R.mipmap.jiantouxia)
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility = View.GONE

        }

        updateliufenText()
        updateshuifenText()
        updateFareText()
        updateBg()
        page = 1
        getList()


    }

    fun submitshuifen() {
        // Same flow as submitfare, applied to the shuifen range and label.
        clickShuifen++
        if (shuifenArray[1] == 0f) {

            mBinding.shuifenjt.setImageResource(R.mipmap.jiantouxia)
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.GONE

        } else if (shuifenArray[1] == -1f) {

            mBinding.shuifentv.text = "${shuifenArray[0]}~不限"
            mBinding.shuifentv.setTextColor(Color.parseColor("#ff4400"))
            mBinding.shuifenjt.setImageResource(R.mipmap.jiantouxia)
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.GONE

        } else {

            mBinding.shuifentv.text = "${shuifenArray[0]}~${shuifenArray[1]}"
            mBinding.shuifentv.setTextColor(Color.parseColor("#ff4400"))
            mBinding.shuifenjt.setImageResource(R.mipmap.jiantouxia)
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility = View.GONE
        }


        updateliufenText()
        updateshuifenText()
        updateFareText()
        updateBg()
        page = 1
        getList()
    }

    /**
     * Resets only the slider, label and stored range; the panel stays open and nothing is reloaded
     * until the next submit or other reload.
     */
    fun resetFare() {
        mBinding.fareliangLayoutFilter.fareSeekbar.rightSeekBar.setIndicatorText("0")
        mBinding.fareliangLayoutFilter.fareSeekbar.setProgress(0f, 0f)
        mBinding.faretv.text = "发热量"
        mBinding.faretv.setTextColor(Color.parseColor("#666666"))
        // The arrow points up because the panel is still showing.
        mBinding.farejt.setImageResource(R.mipmap.jiantoushang)
        // Setting both values to 0 means getList omits qnet from then on.
        fareArray[0] = 0
        fareArray[1] = 0
    }

    /**
     * Same reset as resetFare for liufen; zeroing the max keeps st out of later queries.
     */
    fun resetLiufen() {
        mBinding.liufenLayoutFilter.liufenSeekbar.setProgress(0f, 0f)
        mBinding.liufentv.text = "硫分"
        mBinding.liufentv.setTextColor(Color.parseColor("#666666"))
        mBinding.liufenjt.setImageResource(R.mipmap.jiantoushang)
        liufenArray[0] = 0f
        liufenArray[1] = 0f
    }

    fun resetShuifen() {
        // Zeroing the max keeps mt out of later queries; like the other resets, this does not
        // reload.
        shuifenArray[0] = 0f
        shuifenArray[1] = 0f
        mBinding.shuifentv.text = "水分"
        mBinding.shuifentv.setTextColor(Color.parseColor("#666666"))
        mBinding.shuifenjt.setImageResource(R.mipmap.jiantoushang)
        mBinding.shuifenLayoutFilter.shuifenSeekbar.setProgress(0f, 0f)
    }

    fun publish() {
        val intent = Intent(mActivity, PublishSellActivity::class.java)
        // PublishSellActivity gets the current tab as "type": 1 on the sale tab, 2 on the buy tab.
        intent.putExtra("type",flag)
        startActivity(intent)
    }

    fun moreFilter() {
        val  intent = Intent(mActivity, FilterActivity::class.java)
        // The current extra filters are only passed back when they are active, so FilterActivity
        // can show them again.
        if (flge) {
            intent.putExtra("flag", flge)
            // Ranges go out as "min,max" strings built from the floats, for example "0.0,5.5".
            intent.putExtra("huifen", "${huifenArray[0]},${huifenArray[1]}")
            intent.putExtra("huifa", "${huifaArray[0]},${huifaArray[1]}")
            intent.putExtra("guding", "${gudingArray[0]},${gudingArray[1]}")
            intent.putExtra("addressid", district_id)
        }
        startActivity(intent)
    }

    fun getList() {
        // The request runs in a dialog-backed coroutine scope; the completion handler below sees
        // both failures and normal completion.
        scopeDialog {
            // a failed load-more steps back, so the next one asks for the same page again
            coroutineContext.job.invokeOnCompletion { if (it != null && page > 1) page-- }
            // Each range is sent as a bracketed list such as "[3000,-1]" or "[0.5,1.3]", so the -1
            // no-limit marker reaches the server as is.
            val get = Get<SupplyBean>("https://api.coalmarket.example/api/query/search") {
                param("info_type", "sale")
                param("type", flag)
                param("page", page)
                param("list_rows", 10)
                // a range is only sent once its upper bound has been set
                if (fareArray[1] != 0) {
                    param("qnet", fareArray.joinToString(",", "[", "]"))
                }
                if (liufenArray[1] != 0f) {
                    param("st", liufenArray.joinToString(",", "[", "]"))
                }
                if (shuifenArray[1] != 0f) {
                    param("mt", shuifenArray.joinToString(",", "[", "]"))
                }
                if (district_id != 0) {
                    param("district_id", district_id)
                }
                if (huifenArray[1] != 0f) {
                    param("ad", huifenArray.joinToString(",", "[", "]"))
                }
                if (huifaArray[1] != 0f) {
                    param("vad", huifaArray.joinToString(",", "[", "]"))
                }
                if (gudingArray[1] != 0f) {
                    param("fcad", gudingArray.joinToString(",", "[", "]"))
                }
                if (!mBinding.toolbar.etSearch.text.toString().equals("")) {
                    param("keywords", mBinding.toolbar.etSearch.text.toString())
                }
            }.await()
            // Page 1 replaces the contents; any later page is appended, so load-more extends the
            // same list.
            if (page == 1) list.clear()
            list.addAll(get.list)
            // The empty view shows only when the combined list is empty, so a load-more that
            // returns nothing leaves earlier rows visible.
            if (list.isEmpty()) {
                mBinding.supplyPage.visibility = View.GONE
                mBinding.empty.empty.visibility = View.VISIBLE
            } else {
                mBinding.supplyPage.visibility = View.VISIBLE
                mBinding.empty.empty.visibility = View.GONE
                mBinding.supplyRv.setModels(list)
            }
            Log.e("list","${list.size}")
        }
    }

    /**
     * Handles results from FilterActivity; events whose title is not "first" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun moreFliter(filterParamsBean: FilterParamsBean) {
        if (filterParamsBean.title == "first") {


            // When flge is false, all extra ranges and the district are cleared, so getList
            // sends none of ad, vad, fcad or district_id.
            if (filterParamsBean.flge) {
                mBinding.more.setBackgroundResource(R.drawable.filter_no_select)
                huifaArray[0] = filterParamsBean.huifa[0]
                huifaArray[1] = filterParamsBean.huifa[1]
                huifenArray[0] = filterParamsBean.huifen[0]
                huifenArray[1] = filterParamsBean.huifen[1]
                gudingArray[0] = filterParamsBean.guding[0]
                gudingArray[1] = filterParamsBean.guding[1]
                district_id = filterParamsBean.addressId
            }
            else {

                huifaArray[0] = 0f
                huifaArray[1] = 0f
                huifenArray[0] = 0f
                huifenArray[1] = 0f
                gudingArray[0] = 0f
                gudingArray[1] = 0f
                district_id = 0
                mBinding.more.setBackgroundResource(R.drawable.filter_yes_select)

            }

            // Saved so moreFilter can later decide whether to send the current values back.
            flge = filterParamsBean.flge

            // The new filter set applies from page 1.
            page = 1
            getList()
            Log.e("diaoyong","10")

        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun refresh(refreshEventBean: RefreshEventBean) {

        if (refreshEventBean.id == 99) {
            page = 1
            getList()
        }

    }



    override fun onDestroy() {
        // Unregistering keeps EventBus from delivering events to this fragment after it is
        // destroyed.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun updateFareText() {
        // A label other than its default text means a range has been applied, and the button gets
        // the filter_no_select background; the default text gives filter_yes_select.
        if (mBinding.faretv.text.toString() != "发热量") {

            mBinding.fareliang.setBackgroundResource(R.drawable.filter_no_select)

        } else {

            mBinding.fareliang.setBackgroundResource(R.drawable.filter_yes_select)
        }

    }

    fun updateliufenText() {
        // Same label check as updateFareText, using the liufen default label.
        if (mBinding.liufentv.text.toString() != "硫分") {
            mBinding.liufen.setBackgroundResource(R.drawable.filter_no_select)

        } else {

            mBinding.liufen.setBackgroundResource(R.drawable.filter_yes_select)
        }
    }

    fun updateshuifenText() {
        // Same label check as updateFareText, using the shuifen default label.
        if (mBinding.shuifentv.text.toString() != "水分") {
            mBinding.shuifen.setBackgroundResource(R.drawable.filter_no_select)

        } else {
            mBinding.shuifen.setBackgroundResource(R.drawable.filter_yes_select)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun selecttitle(refreshEventBean: RefreshEventBean) {
        if (refreshEventBean.id == 77){
            when(refreshEventBean.title){
                "buy"->{
                    showBuy()
                }
                "sale"->{
                    showSale()
                }
            }
        }

    }

    fun updateBg(){
        // The overlay is tinted translucent black while any of the three filter panels is open and
        // made fully transparent otherwise.
        if (mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility == View.VISIBLE ||
            mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility == View.VISIBLE ||
            mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility == View.VISIBLE
            ) {
            mBinding.bg.setBackgroundColor(Color.parseColor("#99000000"))
            mBinding.bg.visibility = View.VISIBLE
        }else{
            mBinding.bg.setBackgroundColor(Color.parseColor("#00ffffff"))
            mBinding.bg.visibility
        }
    }
}
