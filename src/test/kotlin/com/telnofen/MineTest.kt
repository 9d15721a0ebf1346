/*
 * Covers the "mine" tab and the screens opened from it: profile counts, avatar upload, own
 * publications, favourites, own questions and answers, feedback, changing the phone, logging out,
 * cancelling the account, binding WeChat and the policy pages. `mine()` opens the main screen,
 * switches to tab 4 and waits for the nickname. It stores the activity in `main` so tests can read
 * the intents started from it, which means `main` may only be read after `mine()` has run.
 * Server-side effects are checked directly on the backend's collections.
 */
package com.telnofen

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telnofen.activity.login.LoginActivity
import com.telnofen.activity.mine.DeleteUserActivity
import com.telnofen.activity.mine.IdeaActivity
import com.telnofen.activity.mine.MyAnswerActivity
import com.telnofen.activity.mine.MyFavActivity
import com.telnofen.activity.mine.MyPublishActivity
import com.telnofen.activity.mine.MyQuesitionActivity
import com.telnofen.activity.mine.SettingActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.fragment.MineFragment
import com.telnofen.utils.SPStaticUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MineTest : AppTest() {
    /**
     * `main` is set by `mine()`. Any test that reads it first would get an uninitialized-property
     * error.
     */
    private lateinit var main: MainActivity

    private fun mine(): MineFragment {
        main = open(MainActivity::class.java)
        main.tab(4)
        val mine = main.mineFragment
        waitUntil("user info") { mine.mBinding.nickname.text.isNotEmpty() }
        return mine
    }

    @Test
    fun mineShowsCountsAndOpensEntries() {
        login()
        val mine = mine()
        assertEquals("煤商老王", mine.mBinding.nickname.text.toString())
        // Each count is shown as a number followed by "条".
        assertEquals("1条", mine.mBinding.publishSupplyNum.text.toString())
        assertEquals("0条", mine.mBinding.publishBuyNum.text.toString())
        assertEquals("1条", mine.mBinding.shoucangSupplyNum.text.toString())
        assertEquals("1条", mine.mBinding.shoucangBuyNum.text.toString())
        assertEquals("13800000001", SPStaticUtils.getString("mobile"))
        click(mine.mBinding.publishBuy)
        val publish = shadowOf(main).nextStartedActivity
        assertEquals(MyPublishActivity::class.java.name, publish.component?.className)
        // The publish-buy entry opens MyPublishActivity with `publish` set to 2.
        assertEquals(2, publish.getIntExtra("publish", 0))
        click(mine.mBinding.favBuy)
        // The buy-favourites entry passes "sale2" as the favourites type.
        assertEquals("sale2", shadowOf(main).nextStartedActivity.getStringExtra("fav"))
        for ((entry, screen) in listOf(mine.mBinding.myQueson to MyQuesitionActivity::class.java, mine.mBinding.myAnswer to MyAnswerActivity::class.java,
                mine.mBinding.myIdea to IdeaActivity::class.java, mine.mBinding.mySetting to SettingActivity::class.java)) {
            click(entry)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun avatarFromAlbumIsUploadedAndSaved() {
        login()
        val picture = addPictures(1).single()
        val mine = mine()
        val token = SPStaticUtils.getString("QNToken")
        // With a broken upload token, the first avatar attempt must leave the server avatar empty.
        SPStaticUtils.put("QNToken", "not-a-token")
        click(mine.mBinding.avatar)
        // Tapping the avatar shows a popup. Its `delete_publish` view is what starts the pick and
        // upload here.
        click(main.findViewById(R.id.delete_publish))
        // Settling lets the failed attempt finish before the empty avatar is checked.
        settle()
        assertEquals("", backend.users[0].avatar)
        SPStaticUtils.put("QNToken", token)
        click(mine.mBinding.avatar)
        click(main.findViewById(R.id.delete_publish))
        waitUntil("avatar") { backend.users[0].avatar.isNotEmpty() }
        // The uploaded file must be byte for byte the picked picture.
        assertTrue(backend.files.getValue(backend.users[0].avatar).contentEquals(picture.readBytes()))
        // The stored avatar preference ends with the server's file key.
        waitUntil("stored") { SPStaticUtils.getString("avatar").endsWith(backend.users[0].avatar) }
    }

    @Test
    fun myPublicationsDeleteAndEmptyView() {
        login(2)
        // `publish` 1 with `info_type` "sale" opens the list of the user's own sales.
        val mine = open(MyPublishActivity::class.java, Intent().putExtra("publish", 1).putExtra("info_type", "sale"))
        waitUntil("own sales") { mine.list.size == 1 }
        click(mine.mBinding.salerv.row(0).findViewById(R.id.itemClick))
        assertEquals("http://m.coalmarket.example/#/pages/sale/sale?id=sale-2&", shadowOf(mine).nextStartedActivity.getStringExtra("url"))
        // A long press opens the action popup, and its `delete_publish` view deletes the sale on
        // the server.
        mine.mBinding.salerv.row(0).findViewById<View>(R.id.itemClick).performLongClick()
        click(mine.findViewById(R.id.delete_publish))
        waitUntil("deleted on the server") { backend.sales.none { it.id == 2 } }
        waitUntil("empty view") { mine.mBinding.empty.empty.visibility == View.VISIBLE }
        // The buy tab shows the one wanted post of type 2. The rent tab then has nothing and shows
        // the empty view.
        click(mine.mBinding.buy)
        waitUntil("wanted") { mine.list.size == 1 && mine.list[0].type == 2 }
        click(mine.mBinding.zuling)
        waitUntil("empty rent") { mine.rentList.isEmpty() && mine.mBinding.empty.empty.visibility == View.VISIBLE }
    }

    @Test
    fun favouritesOpenCancelAndDeletedItems() {
        login()
        // Sale 3 is removed, so its favourite now points at a deleted item and tapping it shows
        // the "this item has been deleted" toast.
        backend.sales.removeAll { it.id == 3 }
        val fav = open(MyFavActivity::class.java, Intent().putExtra("fav", "sale2"))
        waitUntil("favourites") { fav.sale1.size == 1 && fav.titleList.size == 6 }
        // The favourites type "sale2" selects title row 1.
        assertEquals(1, fav.titleList[1].select)
        click(fav.mBinding.favRv.row(0).findViewById(R.id.itemClick))
        assertEquals("该信息已被删除", latestToast())
        click(fav.mBinding.titlerv.row(0).findViewById(R.id.tv_address))
        // Title row 0 switches the type to "sale1", which holds only sale 2.
        waitUntil("supply favourites") { fav.type == "sale1" && fav.sale1.singleOrNull()?.id == 2 }
        click(fav.mBinding.favRv.row(0).findViewById(R.id.itemClick))
        assertEquals("http://m.favsite.example/#/pages/sale/sale?id=sale-2&", shadowOf(fav).nextStartedActivity.getStringExtra("url"))
        fav.mBinding.favRv.row(0).findViewById<View>(R.id.itemClick).performLongClick()
        click(fav.findViewById(R.id.delete_publish))
        // Cancelling the favourite removes every "sale1" favourite on the server, which leaves the
        // list empty.
        waitUntil("cancelled on the server") { backend.favorites.none { it.kind == "sale1" } }
        waitUntil("empty view") { fav.mBinding.empty.empty.visibility == View.VISIBLE }
        // Title row 4 shows the news favourites.
        click(fav.mBinding.titlerv.row(4).findViewById(R.id.tv_address))
        waitUntil("news favourites") { fav.news.size == 1 }
    }

    @Test
    fun myQuestionsAndAnswersDelete() {
        login()
        val questions = open(MyQuesitionActivity::class.java)
        waitUntil("own questions") { questions.list.size == 1 }
        questions.mBinding.quesionrv.row(0).findViewById<View>(R.id.itemClick).performLongClick()
        click(questions.findViewById(R.id.delete_publish))
        // Deleting the one question removes every question of user 1 from the server.
        waitUntil("question deleted") { backend.questions.none { it.userId == 1 } }
        val answers = open(MyAnswerActivity::class.java)
        waitUntil("own answers") { answers.list.size == 1 }
        click(answers.mBinding.quesionrv.row(0).findViewById(R.id.itemClick))
        // Tapping an own answer opens it in WebActivity.
        assertEquals(WebActivity::class.java.name, shadowOf(answers).nextStartedActivity.component?.className)
        answers.mBinding.quesionrv.row(0).findViewById<View>(R.id.itemClick).performLongClick()
        click(answers.findViewById(R.id.delete_publish))
        waitUntil("answer deleted") { backend.answers.isEmpty() }
        waitUntil("empty view") { answers.mBinding.empty.empty.visibility == View.VISIBLE }
    }

    @Test
    fun feedbackNeedsText() {
        login()
        val idea = open(IdeaActivity::class.java)
        click(idea.mBinding.btnPublish)
        // Empty feedback is refused with a toast before anything is sent.
        assertEquals("请输入提交内容", latestToast())
        idea.mBinding.rentEt.setText("希望增加价格走势图")
        click(idea.mBinding.btnPublish)
        waitUntil("sent") { idea.isFinishing }
        assertEquals(listOf("希望增加价格走势图"), backend.feedback)
    }

    @Test
    fun changePhoneThenLogInAgain() {
        login()
        val change = open(DeleteUserActivity::class.java)
        click(change.mBinding.btnGetCode)
        assertEquals("请输入手机号码", latestToast())
        change.mBinding.sellmoney.setText("13900000003")
        click(change.mBinding.btnGetCode)
        // Codes for changing the phone use the "/3" key.
        waitUntil("code") { backend.smsCodes.containsKey("13900000003/3") }
        change.mBinding.phoneCode.setText(backend.smsCodes["13900000003/3"])
        click(change.mBinding.outlogin)
        // Once the server has the new number, the app logs out and opens LoginActivity.
        waitUntil("changed") { backend.users[0].mobile == "13900000003" }
        waitUntil("logged out") { SPStaticUtils.getString("staff_auth_token").isEmpty() }
        assertEquals(LoginActivity::class.java.name, shadowOf(change).nextStartedActivity.component?.className)
    }

    @Test
    fun settingsLogOutKeepsDeviceFlags() {
        login()
        // `agreePrivacy` belongs to the device rather than the account, so logging out must keep
        // it.
        SPStaticUtils.put("agreePrivacy", true)
        SPStaticUtils.put("mobile", "13800000001")
        val settings = open(SettingActivity::class.java)
        assertEquals("13800000001", settings.mBinding.userPhone.text.toString())
        assertEquals("暂无绑定微信", settings.mBinding.isBindwx.text.toString())
        click(settings.mBinding.outlogin)
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById<TextView>(R.id.tv_dialog_submit))
        assertEquals("", SPStaticUtils.getString("staff_auth_token"))
        assertEquals("", SPStaticUtils.getString("mobile"))
        assertTrue(SPStaticUtils.getBoolean("agreePrivacy", false))
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        // The login intent carries FLAG_ACTIVITY_CLEAR_TASK, so no screen of the old session stays
        // behind it.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun cancelAccountAndBindWechat() {
        login()
        val settings = open(SettingActivity::class.java)
        // Code 999 carries a WeChat code. The settings screen binds it, shows it as bound and
        // stores `bind_wx`.
        EventBus.getDefault().post(RefreshEventBean(999, "wx-code-1"))
        waitUntil("bound") { settings.mBinding.isBindwx.text.toString() == "已绑定微信" }
        assertEquals("wx-code-1", backend.users[0].wx)
        assertTrue(SPStaticUtils.getBoolean("bind_wx", false))
        // A cancellation attempt that fails while offline keeps the session and starts nothing.
        offline {
            click(settings.mBinding.deleteId)
            click(settings.findViewById(R.id.submit_delete))
        }
        assertTrue(SPStaticUtils.getString("staff_auth_token").isNotEmpty())
        assertEquals(null, shadowOf(settings).nextStartedActivity)
        click(settings.mBinding.deleteId)
        click(settings.findViewById(R.id.submit_delete))
        waitUntil("cancelled") { backend.users.none { it.id == 1 } }
        waitUntil("cleared") { SPStaticUtils.getString("staff_auth_token").isEmpty() }
        val login = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Cancelling the account removes the user and that user's sales from the server.
        assertFalse(backend.sales.any { it.userId == 1 })
    }

    @Test
    fun policyPagesOpen() {
        val settings = open(SettingActivity::class.java)
        click(settings.mBinding.yinsizhengce)
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(LoginWebActivity::class.java.name, intent.component?.className)
        val page = open(LoginWebActivity::class.java, intent)
        assertEquals("法律申明及隐私政策", page.mBinding.toolbar.tvTitle.text.toString())
        val system = page.mBinding.webView.view as android.webkit.WebView
        // The policy page's own agreement link returns false, so the WebView loads it itself.
        assertFalse(shadowOf(system).webViewClient.shouldOverrideUrlLoading(system, "https://api.appserver.example/index/a/memagreement?"))
    }
}
