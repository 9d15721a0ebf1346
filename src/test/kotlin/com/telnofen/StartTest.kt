package com.telnofen

import android.os.Looper
import com.telnofen.activity.SplashActivity
import com.telnofen.utils.SPStaticUtils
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
        click(agree)
        assertTrue(SPStaticUtils.getBoolean("agreePrivacy", false))
        assertNull(splash.findViewById(R.id.btn_confirm))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val main = follow(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
        assertNotNull(main.findViewById(R.id.navigationBar))
    }

    @Test
    fun cancellingFinishesAndSecondStartSkipsPopup() {
        val first = open(SplashActivity::class.java)
        click(first.findViewById(R.id.btn_cancel))
        assertTrue(first.isFinishing)
        assertEquals(false, SPStaticUtils.getBoolean("agreePrivacy", false))

        SPStaticUtils.put("agreePrivacy", true)
        val second = open(SplashActivity::class.java)
        assertNull(second.findViewById(R.id.btn_confirm))
    }
}
