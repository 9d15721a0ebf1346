package com.telnofen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.easynavigation.view.EasyNavigationBar
import com.telnofen.server.Backend
import com.telnofen.utils.SPStaticUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs each test against a fresh replacement backend on 127.0.0.1, with the app's server setting
 * pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        backend = Backend()
        System.setProperty("telnofen.server", backend.start())
    }

    @After
    fun stopBackend() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
        System.clearProperty("telnofen.server")
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds, letting the app's background requests finish. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Runs [block] with the backend out of reach, as on a phone that is offline, until the failure toasts. */
    fun offline(block: () -> Unit) {
        val server = System.getProperty("telnofen.server")
        System.setProperty("telnofen.server", "http://127.0.0.1:1")
        val toasts = ShadowToast.shownToastCount()
        try {
            block()
            waitUntil("failure toast") { ShadowToast.shownToastCount() > toasts }
        } finally {
            System.setProperty("telnofen.server", server)
        }
    }

    /** Lets requests still in flight finish. */
    fun settle() {
        repeat(10) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** Opens the activity that [from] last started, as Android would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}")
        return open(type, intent)
    }

    /** Logs in as the app's login does: the user's token and an upload token are stored. */
    /** Taps the main screen's tab at [index] (home, supply, Q&A, rent, mine). */
    fun MainActivity.tab(index: Int) =
        click((findViewById<EasyNavigationBar>(R.id.navigationBar).getChildAt(1) as LinearLayout).getChildAt(index))

    fun login(userId: Int = 1) {
        val token = backend.loginAs(userId)
        SPStaticUtils.put("staff_auth_token", token)
        val request = okhttp3.Request.Builder().url(backend.baseUrl + "/api/qiniu/token").header("token", token).build()
        val body = okhttp3.OkHttpClient().newCall(request).execute().body!!.string()
        SPStaticUtils.put("QNToken", Regex("\"token\":\"([^\"]+)\"").find(body)!!.groupValues[1])
    }

    /** Puts pictures into the device's pictures folder, where the album finds them. */
    fun addPictures(count: Int): List<java.io.File> {
        val dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        return (1..count).map { i ->
            java.io.File(dir, "coal$i.png").apply {
                writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), i.toByte()))
                setLastModified(1_700_000_000_000L + i * 1000L)
            }
        }
    }

    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: (toast.view as? ViewGroup)?.let { findText(it) }
            ?: (toast.view as? TextView)?.text?.toString()
    }

    private fun findText(group: ViewGroup): String? {
        for (i in 0 until group.childCount) {
            val child: View = group.getChildAt(i)
            if (child is TextView) return child.text.toString()
            if (child is ViewGroup) findText(child)?.let { return it }
        }
        return null
    }

    /** Pulls the view down (dy > 0, refresh) or up (dy < 0, load more) with the finger. */
    fun pull(view: View, dy: Float) {
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f + dy, MotionEvent.ACTION_UP to 100f + dy)) {
            val event = MotionEvent.obtain(t, t, action, 10f, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays a list out as a screen of the given width would, and returns its row. */
    fun RecyclerView.row(index: Int): View {
        val across = (layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL
        val unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(View.MeasureSpec.makeMeasureSpec(if (across) 2000 else 320, View.MeasureSpec.EXACTLY),
            if (across) View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY) else unbounded)
        layout(0, 0, measuredWidth, measuredHeight)
        return getChildAt(index)
    }

    /** Scrolls the list to its end, then pulls up for the next page. */
    fun loadMore(page: View, list: RecyclerView) {
        list.scrollBy(0, 1_000_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        pull(page, -200f)
    }

    /** Clicks, then lets the app's one-second click debouncing pass. */
    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
