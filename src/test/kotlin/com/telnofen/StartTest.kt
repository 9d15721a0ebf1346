/*
 * Robolectric tests for the first launch: the privacy popup on SplashActivity, its two agreement
 * links, and cancelling it. Each test opens SplashActivity through the AppTest helpers. The stored
 * agreePrivacy flag decides whether the popup shows, so the third test sets that flag itself
 * before starting the splash a second time.
 */
package com.telnofen

import android.os.Looper
import com.telnofen.activity.SplashActivity
import com.telnofen.utils.SPStaticUtils
import com.telnofen.view.PopAgreement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {
    @Test
    fun firstStartShowsPopupAndAgreeingOpensMain() {
        val splash = open(SplashActivity::class.java)
        val agree = splash.findViewById<android.view.View>(R.id.btn_confirm)
        assertNotNull(agree)
        // Walks up from the agree button to the enclosing PopAgreement view, so the next click
        // lands on the popup itself rather than on one of its buttons.
        val popup = generateSequence(agree.parent) { it.parent }.first { it is PopAgreement } as android.view.View
        click(popup)
        // A click on the popup outside its buttons must not dismiss it; the agree button is still
        // found.
        assertNotNull(splash.findViewById(R.id.btn_confirm))
        click(agree)
        assertTrue(SPStaticUtils.getBoolean("agreePrivacy", false))
        assertNull(splash.findViewById(R.id.btn_confirm))
        // Runs the main-looper tasks due within the next 2000 ms before looking for the started
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val main = follow(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
        assertNotNull(main.findViewById(R.id.navigationBar))
        settle()
        assertNull(latestToast())
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val splash = open(SplashActivity::class.java)
        val text = splash.findViewById<android.widget.TextView>(R.id.title2).text as android.text.Spanned
        val links = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        // The title text must carry exactly two clickable spans, and clicking each one should
        // start one page.
        assertEquals(2, links.size)
        links.forEach { it.onClick(splash.findViewById(R.id.title2)) }
        val app = shadowOf(splash.application)
        // Takes the two started intents in order; the URL check compares them as a set, so the
        // order of the links does not matter.
        val pages = listOf(app.nextStartedActivity, app.nextStartedActivity)
        assertEquals(listOf(LoginWebActivity::class.java.name, LoginWebActivity::class.java.name), pages.map { it.component?.className })
        assertEquals(setOf("https://api.app.example/index/a/memagreement?", "https://api.app.example/index/a/secrecy?"), pages.map { it.getStringExtra("url") }.toSet())
    }

    @Test
    fun cancellingFinishesAndSecondStartSkipsPopup() {
        val first = open(SplashActivity::class.java)
        click(first.findViewById(R.id.btn_cancel))
        assertTrue(first.isFinishing)
        // Cancelling finishes the splash without storing any agreement.
        assertEquals(false, SPStaticUtils.getBoolean("agreePrivacy", false))

        // Stores the flag as an earlier agreement would, so the second start shows no popup.
        SPStaticUtils.put("agreePrivacy", true)
        val second = open(SplashActivity::class.java)
        assertNull(second.findViewById(R.id.btn_confirm))
    }
}
