/*
 * Exercises the list screens against the test backend: the question tab, the rent tab, logistics,
 * news, the search screen and its results, and the web page. Each test opens a screen with the
 * shared helpers, drives its views, then waits on a condition, because the lists fill only after
 * their requests return. Navigation is checked by reading the next intent Robolectric recorded for
 * the activity, so no target screen is actually started. Records are added to `backend` before or
 * during a test to control what the server returns.
 */
package com.telnofen

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telnofen.activity.LogisticsActivity
import com.telnofen.activity.SearchActivity
import com.telnofen.activity.SearchResultActivity
import com.telnofen.activity.login.LoginActivity
import com.telnofen.activity.publish.PublishQuesionActivity
import com.telnofen.activity.publish.PublishRentActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.server.Backend
import com.telnofen.utils.SPStaticUtils
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

class ListsTest : AppTest() {
    @Test
    fun questionsSearchPublishAndRefreshEvent() {
        val main = open(MainActivity::class.java)
        main.tab(2)
        val q = main.quesonFragment
        // The question list starts with two entries. The search term matches only one of them, so
        // the filtered list must contain exactly that content.
        waitUntil("questions") { q.list.size == 2 }
        q.mBinding.toolbar.etSearch.setText("低硫")
        click(q.mBinding.toolbar.btnSearch)
        waitUntil("search") { q.list.map { it.content } == listOf("低硫煤一般指硫分多少以下？") }
        // Clearing the search word reloads the unfiltered list, which brings it back to two
        // entries.
        click(q.mBinding.toolbar.deleteWord)
        waitUntil("cleared") { q.list.size == 2 }
        // Pending work is settled before the backend gains a third question. The later count of
        // three can then only come from the reload that the event causes.
        settle()
        backend.questions += Backend.QuestionRec(300, 2, "新问题：煤价走势如何")
        // The question fragment reloads when it receives this event with code 98, as the wait for
        // three entries shows.
        EventBus.getDefault().post(RefreshEventBean(98, "refresh"))
        waitUntil("refreshed") { q.list.size == 3 }
        click(q.mBinding.ivPublish)
        assertEquals(PublishQuesionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun rentListPagingAndItemNeedsLogin() {
        // Eleven rent records with ids 400 to 410 are added. The two counts below imply one
        // existing record as well: 12 in total, which is a first page of 10 and a second page of
        // 2.
        repeat(11) { backend.infos += Backend.InfoRec(400 + it, 1, 2, "设备租赁$it", emptyList()) }
        val main = open(MainActivity::class.java)
        main.tab(3)
        val rent = main.rentFragment
        waitUntil("rent list") { rent.list.size == 10 }
        loadMore(rent.mBinding.page, rent.mBinding.rentList)
        waitUntil("next page") { rent.list.size == 12 }
        // Without a login, tapping a row shows the "please log in first" toast and starts
        // LoginActivity instead of opening the item.
        click(rent.mBinding.rentList.row(0).findViewById(R.id.itemClick))
        assertEquals("请先登录", latestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        click(rent.mBinding.ivPublish)
        val publish = shadowOf(main).nextStartedActivity
        assertEquals(PublishRentActivity::class.java.name, publish.component?.className)
        // The rent tab's publish button passes type 2 to the shared publish screen.
        assertEquals(2, publish.getIntExtra("type", 0))
    }

    @Test
    fun logisticsListSearchAndEmptyView() {
        // A login is needed here because row taps on these lists otherwise go to the login screen.
        login()
        val logistics = open(LogisticsActivity::class.java)
        waitUntil("logistics") { logistics.list.size == 1 }
        click(logistics.mBinding.rentList.row(0).findViewById(R.id.itemClick))
        // The detail URL ends with an id parameter and a trailing `&`. WebActivity appends the
        // token after that `&`, as the last test shows.
        assertEquals("http://m.app.example/#/pages/index/index?id=info-1&", shadowOf(logistics).nextStartedActivity.getStringExtra("url"))
        logistics.mBinding.toolbar.etSearch.setText("没有的线路")
        click(logistics.mBinding.toolbar.btnSearch)
        // A search with no matches shows the empty view and hides the paging container.
        waitUntil("empty") { logistics.mBinding.empty.empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, logistics.mBinding.page.visibility)
        // Ten logistics records are added while the list is filtered. Clearing the word therefore
        // gives a first page of 10 out of 11 in total.
        repeat(10) { backend.infos += Backend.InfoRec(500 + it, 2, 1, "整车运输$it", emptyList()) }
        click(logistics.mBinding.toolbar.deleteWord)
        waitUntil("cleared") { logistics.list.size == 10 }
        // A page load that fails while offline must not use up the next page. The retry below
        // still has to bring the list to 11.
        offline { loadMore(logistics.mBinding.page, logistics.mBinding.rentList) }
        loadMore(logistics.mBinding.page, logistics.mBinding.rentList)
        waitUntil("next page") { logistics.list.size == 11 }
    }

    @Test
    fun newsCategoriesFilterTheList() {
        val news = open(NewsActivity::class.java)
        // News is ready only once both the four items and the category titles have loaded.
        waitUntil("news") { news.infoList.size == 4 && news.titleList.isNotEmpty() }
        // Tapping category row 1 filters the list to its single item and marks that category with
        // `select` set to 1.
        click(news.mBinding.titleRv.row(1).findViewById(R.id.tv_address))
        waitUntil("category") { news.infoList.map { it.title } == listOf("新版煤炭质量标准发布") }
        assertEquals(1, news.titleList[1].select)
    }

    @Test
    fun searchKeepsHistoryAndOpensResults() {
        // The history is stored as a Kotlin list's `toString`, such as "[词1, 词2, …]". Its eleven
        // entries become eleven tags in the flow layout.
        SPStaticUtils.put("historySearch", (1..11).map { "词$it" }.toString())
        // Adding two news items makes six hot items in total, which is what the suggestion list
        // waits for.
        backend.news += (5..6).map { Backend.NewsRec(it, 1, "资讯$it", "", "煤炭网") }
        val search = open(SearchActivity::class.java)
        assertEquals(11, search.mBinding.idFlowlayout.childCount)
        waitUntil("hot news") { search.mBinding.suggestRv.adapter?.itemCount == 6 }
        val first = search.mBinding.suggestRv.row(0).findViewById<TextView>(R.id.suggest_num)
        assertEquals("1", first.text.toString())
        // After `notifyDataSetChanged` rebinds the rows, the first row must still show rank 1.
        search.mBinding.suggestRv.adapter!!.notifyDataSetChanged()
        assertEquals("1", search.mBinding.suggestRv.row(0).findViewById<TextView>(R.id.suggest_num).text.toString())
        click(search.mBinding.btnSearch)
        // Searching with an empty box starts nothing.
        assertEquals(null, shadowOf(search).nextStartedActivity)
        search.mBinding.searchContent.setText("动力煤")
        click(search.mBinding.btnSearch)
        assertEquals("动力煤", shadowOf(search).nextStartedActivity.getStringExtra("content"))
        val tag = search.mBinding.idFlowlayout.getChildAt(1) as TextView
        click(tag)
        assertEquals(tag.text.toString(), shadowOf(search).nextStartedActivity.getStringExtra("content"))
        val saved = SPStaticUtils.getString("historySearch")
        // The new term goes to the front of the saved history.
        assertTrue(saved.startsWith("[动力煤, 词1,"))
        // The test only requires that 词10 is not followed by another entry. It may still be the
        // last entry, since the string would then end "词10]".
        assertFalse(saved.contains("词10,"))
        click(search.mBinding.deleteSearch)
        // Deleting the history stores an empty string and hides the history section.
        assertEquals("", SPStaticUtils.getString("historySearch"))
        assertEquals(View.GONE, search.mBinding.searchHistory.visibility)
    }

    @Test
    fun searchResultsPerKind() {
        login()
        val result = open(SearchResultActivity::class.java, Intent().putExtra("content", "煤"))
        // The query "煤" must bring in all six category titles and two sales before any row is
        // tapped.
        waitUntil("categories and sales") { result.titleList.size == 6 && result.sale1.size == 2 }
        click(result.mBinding.favRv.row(0).findViewById(R.id.itemClick))
        assertEquals("http://m.portal.example/#/pages/sale/sale?id=sale-2&", shadowOf(result).nextStartedActivity.getStringExtra("url"))
        // Category row 5 switches the results to questions and sets `type` to "question".
        click(result.mBinding.titlerv.row(5).findViewById(R.id.tv_address))
        waitUntil("questions") { result.quesion.size == 2 }
        assertEquals("question", result.type)
        click(result.mBinding.titlerv.row(2).findViewById(R.id.tv_address))
        // This wait accepts either an empty or a filled logistics result. Only the switch of
        // category matters at this point.
        waitUntil("logistics") { result.info1.size == 0 && result.mBinding.empty.empty.visibility == View.VISIBLE || result.info1.isNotEmpty() }
        // Only the text is set and no button is clicked. The results still reload, so editing the
        // box alone triggers a new search.
        result.mBinding.searchContent.setText("专线")
        waitUntil("edited search") { result.info1.map { it.content } == listOf("榆林到天津港 专线运输 车辆充足") }
        click(result.mBinding.favRv.row(0).findViewById(R.id.itemClick))
        // The same item view now opens a logistics detail page instead of a sale.
        assertEquals("http://m.mobile-portal.example/#/pages/index/index?id=info-1&", shadowOf(result).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun webPageGetsTheTokenDialsAndCloses() {
        login()
        val token = SPStaticUtils.getString("staff_auth_token")
        val web = open(WebActivity::class.java, Intent().putExtra("url", "http://m.app.example/#/pages/sale/sale?id=sale-1&"))
        val system = web.mBinding.webView.view as android.webkit.WebView
        val shadow = shadowOf(system) as ShadowWebView
        // The stored auth token is appended directly after the URL's trailing `&`.
        assertEquals("http://m.app.example/#/pages/sale/sale?id=sale-1&token=$token", shadow.lastLoadedUrl)
        // A `tel:` link leads to an ACTION_DIAL intent, which is started from the application
        // context rather than from the activity.
        shadow.webViewClient.shouldOverrideUrlLoading(system, "tel:13800000001")
        assertEquals(Intent.ACTION_DIAL, shadowOf(web.application).nextStartedActivity.action)
        // For an ordinary http link the client returns false, so the WebView loads the page
        // itself.
        assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(system, "http://m.app.example/#/pages/news/index?id=2&"))
        // The page reaches the app through the JavaScript interface named "native". Its `close`
        // finishes the activity.
        val bridge = shadow.getJavascriptInterface("native") as WebActivity.WebEvent
        bridge.close()
        assertTrue(web.isFinishing)
    }
}
