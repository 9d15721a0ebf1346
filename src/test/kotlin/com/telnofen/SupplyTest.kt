/*
 * Robolectric tests for the supply tab of MainActivity, run against the sale records in the test
 * backend. supply() opens MainActivity, switches to tab 1, waits for the first load and keeps the
 * activity in main, so every test calls it before checking started intents. The tests cover
 * switching between sale and wanted lists, the fare, sulphur and moisture range panels, keyword
 * search with its empty view, paging and refresh, and the extra filters in FilterActivity. Each
 * expected list is one or both of the two seeded sales, which tells which filter took effect.
 */
package com.telnofen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaygoo.widget.RangeSeekBar
import com.telnofen.activity.FilterActivity
import com.telnofen.activity.publish.PublishSellActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.fragment.SupplyFragment
import com.telnofen.server.Backend
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SupplyTest : AppTest() {
    /**
     * Assigned by supply(); reading it before supply() runs throws, since it is lateinit.
     */
    private lateinit var main: MainActivity

    private fun supply(): SupplyFragment {
        main = open(MainActivity::class.java)
        main.tab(1)
        val supply = main.supplyFragment
        // Blocks until the first page has loaded, so no test touches an empty list.
        waitUntil("supply list") { supply.list.isNotEmpty() }
        return supply
    }

    private fun SupplyFragment.contents() = list.map { it.content }

    /**
     * Adds count extra sales with ids 200, 201 and so on, whose contents end in their index, and
     * with every quality key set to "1".
     */
    private fun addSales(count: Int) = repeat(count) {
        backend.sales += Backend.SaleRec(200 + it, 2, 1, "批量供应$it", "700", 7, 4, Backend.QUALITY.associateWith { "1" }, emptyList())
    }

    @Test
    fun saleAndWantedSwitchAndPublishType() {
        val supply = supply()
        assertEquals(listOf("低硫块煤 长期供应", "优质动力煤 现货供应"), supply.contents())
        // A row shows the place in brackets in front of the content.
        val row = supply.mBinding.supplyRv.row(0).findViewById<TextView>(R.id.content).text.toString()
        assertEquals("[鄂尔多斯]低硫块煤 长期供应", row)
        // Tapping the second title switches to the wanted listings.
        click(supply.mBinding.toolbar.tvTitle2)
        waitUntil("wanted list") { supply.contents() == listOf("求购电煤 两万吨") }
        assertEquals("求购电煤 两万吨", supply.mBinding.supplyRv.row(0).findViewById<TextView>(R.id.content).text.toString())
        click(supply.mBinding.ivPublish)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PublishSellActivity::class.java.name, intent.component?.className)
        // Publishing from the wanted list opens PublishSellActivity with type 2.
        assertEquals(2, intent.getIntExtra("type", 0))
        // A RefreshEventBean posted on EventBus makes the fragment reload; the test then expects
        // two entries.
        EventBus.getDefault().post(RefreshEventBean(77, "sale"))
        waitUntil("supply list again") { supply.contents().size == 2 }
    }

    @Test
    fun slidersRoundLimitAndReset() {
        val supply = supply()
        click(supply.mBinding.fareliang)
        assertEquals(View.VISIBLE, supply.mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility)
        // Sets the fare range to 5600..7500. The label then reads 5600~不限, so the top value 7500
        // counts as no upper limit.
        supply.mBinding.fareliangLayoutFilter.fareSeekbar.setProgress(5600f, 7500f)
        click(supply.mBinding.fareliangLayoutFilter.submitFilterFare)
        assertEquals("5600~不限", supply.mBinding.faretv.text.toString())
        assertEquals(View.GONE, supply.mBinding.fareliangLayoutFilter.fareliangLayoutFilter.visibility)
        waitUntil("fare filter") { supply.contents() == listOf("低硫块煤 长期供应") }

        click(supply.mBinding.fareliang)
        // Reopens the fare panel and resets its range before moving on to the sulphur panel.
        click(supply.mBinding.fareliangLayoutFilter.resetFare)
        click(supply.mBinding.liufen)
        supply.mBinding.liufenLayoutFilter.liufenSeekbar.setProgress(0.04f, 0.56f)
        // Sulphur values are rounded to one decimal: 0.04 becomes 0.0 and 0.56 becomes 0.6, as
        // both the array and the label show.
        assertEquals(0.6f, supply.liufenArray[1])
        click(supply.mBinding.liufenLayoutFilter.submitFilterLiufen)
        assertEquals("0.0~0.6", supply.mBinding.liufentv.text.toString())
        waitUntil("sulphur filter") { supply.contents() == listOf("低硫块煤 长期供应") }
    }

    @Test
    fun panelsOpenOnOddClicksAndCloseEachOther() {
        val supply = supply()
        click(supply.mBinding.shuifen)
        assertEquals(View.VISIBLE, supply.mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility)
        // Opening one panel closes the other, and a second click on the same header closes its own
        // panel, so a panel opens only on odd clicks.
        click(supply.mBinding.liufen)
        assertEquals(View.GONE, supply.mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility)
        assertEquals(View.VISIBLE, supply.mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility)
        click(supply.mBinding.liufen)
        assertEquals(View.GONE, supply.mBinding.liufenLayoutFilter.liufenLayoutFilter.visibility)
        click(supply.mBinding.shuifen)
        assertEquals(View.VISIBLE, supply.mBinding.shuifenLayoutFilter.shuifenLayoutFilter.visibility)
    }

    @Test
    fun keywordSearchEmptyViewAndClear() {
        val supply = supply()
        val rows = supply.mBinding.supplyRv
        // Gives the list a real 320 by 100 pixel size so that the scroll below acts on laid-out
        // rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 320, 100)
        supply.mBinding.toolbar.etSearch.setText("块煤")
        supply.mBinding.toolbar.btnSearch.performClick()
        rows.scrollBy(0, 300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("search") { supply.contents() == listOf("低硫块煤 长期供应") }
        supply.mBinding.toolbar.etSearch.setText("无此煤")
        click(supply.mBinding.toolbar.btnSearch)
        // A keyword with no match shows the empty view and hides the page layout.
        waitUntil("empty view") { supply.mBinding.empty.empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, supply.mBinding.supplyPage.visibility)
        // Clearing the keyword reloads both sales and shows the list again.
        click(supply.mBinding.toolbar.deleteWord)
        waitUntil("cleared") { supply.contents().size == 2 }
        assertEquals(View.VISIBLE, supply.mBinding.supplyPage.visibility)
    }

    @Test
    fun loadMoreAppendsAndRefreshReplaces() {
        addSales(12)
        val supply = supply()
        // The 12 extra sales make 14 in all, and the first page holds 10 of them.
        assertEquals(10, supply.list.size)
        loadMore(supply.mBinding.supplyPage, supply.mBinding.supplyRv)
        // Loading more appends the remaining 4.
        waitUntil("next page") { supply.list.size == 14 }
        // Scrolls back to the top first, because PageRefreshLayout takes a downward drag only when
        // no child can scroll up; the refresh then replaces the list with page one.
        supply.mBinding.supplyRv.scrollBy(0, -1_000_000)
        pull(supply.mBinding.supplyPage, 200f)
        waitUntil("first page again") { supply.list.size == 10 }
    }

    @Test
    fun moreFiltersReloadTheList() {
        val supply = supply()
        click(supply.mBinding.more)
        val filter = follow(main, FilterActivity::class.java)
        waitUntil("districts") { filter.mBinding.filterRight.adapter != null }
        val districts = filter.mBinding.filterRight.row(0).findViewById<RecyclerView>(R.id.rv_address)
        // Picks the second entry in the district list in row 0, which gives the district id 2
        // checked after submit.
        click(districts.row(1).findViewById(R.id.tv_address))
        val ash = filter.mBinding.filterRight.row(1).findViewById<RangeSeekBar>(R.id.huifen_seekbar)
        // Sets the ash range in row 1 to 5..12.
        ash.setProgress(5f, 12f)
        click(filter.mBinding.submitFilter)
        assertEquals(true, filter.isFinishing)
        // Submitting finishes FilterActivity, and the supply list reloads with the chosen district
        // and range.
        waitUntil("filtered list") { supply.contents() == listOf("低硫块煤 长期供应") }
        assertEquals(2, supply.district_id)

        click(supply.mBinding.more)
        val again = follow(main, FilterActivity::class.java)
        // A second FilterActivity starts with the previous choices: district 2 and the ash top
        // value 12.
        assertEquals(2, again.addressid)
        assertEquals(12f, again.progressList[0].right)
        waitUntil("districts again") { again.mBinding.filterRight.adapter != null }
        // Reset followed by submit clears the filters, and both sales come back.
        click(again.mBinding.reset)
        click(again.mBinding.submitFilter)
        waitUntil("unfiltered list") { supply.contents().size == 2 }
    }
}
