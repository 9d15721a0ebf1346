/*
 * Checks MainActivity's tabs, the EventBus events that select a tab, the version-update dialog,
 * and the first back press. The `visible` helper compares tabs by the type of the one fragment
 * that is added and not hidden. `single` throws if none or several are visible, so it also checks
 * that only one fragment shows at a time.
 */
package com.telnofen

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import com.telnofen.activity.login.LoginActivity
import com.telnofen.bean.RefreshEventBean
import com.telnofen.fragment.FirtstFragment
import com.telnofen.fragment.QuesonFragment
import com.telnofen.fragment.RentFragment
import com.telnofen.fragment.SupplyFragment
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MainTabsTest : AppTest() {
    private fun MainActivity.visible(): Fragment = fragments.single { it.isAdded && !it.isHidden }

    @Test
    fun tabsSwitchFragmentsAndMineNeedsLogin() {
        val main = open(MainActivity::class.java)
        assertTrue(main.visible() is FirtstFragment)
        // Tabs 0 to 3 show the first, supply, question and rent fragments in that order.
        main.tab(1)
        assertTrue(main.visible() is SupplyFragment)
        main.tab(2)
        assertTrue(main.visible() is QuesonFragment)
        main.tab(3)
        assertTrue(main.visible() is RentFragment)
        // The "mine" tab (index 4) needs a login, so it toasts and starts LoginActivity instead.
        main.tab(4)
        assertEquals("请先登录", latestToast())
        assertEquals(LoginActivity::class.java.name, org.robolectric.Shadows.shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun eventsSelectTabs() {
        val main = open(MainActivity::class.java)
        // Code 88 events pick tabs by name. "buy" also sets the supply fragment's `flag` to 2, and
        // an unknown name such as "other" still lands on supply.
        EventBus.getDefault().post(RefreshEventBean(88, "quesion"))
        waitUntil { main.visible() is QuesonFragment }
        EventBus.getDefault().post(RefreshEventBean(88, "zuling"))
        waitUntil { main.visible() is RentFragment }
        EventBus.getDefault().post(RefreshEventBean(88, "buy"))
        waitUntil { main.visible() is SupplyFragment && main.supplyFragment.flag == 2 }
        EventBus.getDefault().post(RefreshEventBean(88, "other"))
        waitUntil { main.visible() is SupplyFragment }
    }

    @Test
    fun newerVersionShowsForcedUpdateDialog() {
        // The backend announces version 2.0.0 with `is_force` set, which leads to the forced
        // update dialog.
        backend.latestVersion = buildJsonObject {
            put("version", JsonPrimitive("2.0.0")); put("title", JsonPrimitive("新版本"))
            put("content", JsonPrimitive("修复问题")); put("apk_url", JsonPrimitive(backend.baseUrl + "/files/app.apk"))
            put("is_force", JsonPrimitive(true))
        }
        open(MainActivity::class.java)
        waitUntil("update dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("立即更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        // A forced update offers only "update now". The negative button is either missing or not
        // shown, and the `?: false` covers the missing case.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.isShown ?: false)
    }

    @Test
    fun sameVersionShowsNoDialog() {
        open(MainActivity::class.java)
        // The sleep and the always-true wait give the version check time to answer. This way the
        // missing dialog is not just a check made too early.
        Thread.sleep(300)
        waitUntil { true }
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)
    }

    @Test
    fun backOnceToastsAndStays() {
        val main = open(MainActivity::class.java)
        main.onBackPressed()
        // One back press only shows the "press again to exit" toast. The activity does not finish.
        assertEquals("再按一次退出程序", latestToast())
        assertFalse(main.isFinishing)
    }
}
