/*
 * Tests the home tab against the local backend. home() opens MainActivity and waits for sell rows.
 * The tests then read rows, tap tiles and items, and check which activity each tap starts. Logged
 * out, an item tap must show a toast and route to login. Logged in, it opens the item's web page.
 * An empty col2 must hide today's price block.
 */
package com.telnofen

import android.view.View
import android.widget.TextView
import com.telnofen.activity.LogisticsActivity
import com.telnofen.activity.SearchActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.fragment.FirtstFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {
    private fun home(): Pair<MainActivity, FirtstFragment> {
        val main = open(MainActivity::class.java)
        val home = main.fristFragment
        // Polls for up to waitUntil's ten seconds. If the backend returns no sell rows, the test
        // fails here with "home lists".
        waitUntil("home lists") { (home.mBinding.firstSellRv.adapter?.itemCount ?: 0) > 0 }
        return main to home
    }

    @Test
    fun homeFillsFromTheBackendAndItemsNeedLogin() {
        val (main, home) = home()
        // row() measures and lays out the list first; without that, the RecyclerView has no child
        // views to read.
        val sell = home.mBinding.firstSellRv.row(0).findViewById<TextView>(R.id.content).text.toString()
        assertEquals("[鄂尔多斯]低硫块煤 长期供应", sell)
        assertEquals(1, home.mBinding.firstBuyRv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.mBinding.todayPrice.visibility)
        assertEquals("今日煤价", home.mBinding.mtPrice.text.toString())
        click(home.mBinding.firstSellRv.row(0).findViewById(R.id.itemClick))
        assertEquals("请先登录", latestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun loggedInItemOpensItsPageWithToken() {
        login()
        val (main, home) = home()
        click(home.mBinding.firstSellRv.row(0).findViewById(R.id.itemClick))
        // nextStartedActivity removes the intent it returns, so each later check sees only what
        // the latest tap started.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        // The item's id is placed in the page's query, followed by a trailing "&".
        assertEquals("http://m.platform.example/#/pages/sale/sale?id=sale-2&", intent.getStringExtra("url"))
    }

    @Test
    fun tilesAndSearchOpenTheirScreens() {
        val (main, home) = home()
        // click waits out the one-second debounce, so the taps that follow are not ignored.
        click(home.mBinding.wuliu)
        assertEquals(LogisticsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        click(home.mBinding.xinwen)
        assertEquals(NewsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        click(home.mBinding.firstSearch)
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        click(home.mBinding.quesionMore)
        assertTrue(main.quesonFragment.isAdded && !main.quesonFragment.isHidden)
    }

    @Test
    fun todayPriceHiddenWithoutCol2() {
        // Set before home(), so the first home request already gets an empty array.
        backend.col2 = kotlinx.serialization.json.JsonArray(emptyList())
        val (_, home) = home()
        assertEquals(View.GONE, home.mBinding.todayPrice.visibility)
    }
}
