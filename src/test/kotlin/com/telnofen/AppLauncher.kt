/*
 * Runs the app's launcher screen in Robolectric with native graphics. The local backend's address
 * goes into telnofen.server, so App.serverUrl sends all requests there. After each screen settles,
 * its visible text is printed and a PNG is drawn from the decor view. A tap on btn_confirm then
 * opens the next activity, which is built from the started intent and dumped the same way.
 */
package com.telnofen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnofen.server.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: runs the replacement backend on 127.0.0.1, points the app at it,
 * starts the launcher activity as the launcher does, prints the screen that shows with its visible
 * text and writes a screenshot; then agrees to the privacy popup as a new user would and does the
 * same for the screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val backend = Backend()
        // Must be set before the activity is built, since the interceptor reads the property on
        // every request.
        System.setProperty("telnofen.server", backend.start())
        val app = RuntimeEnvironment.getApplication()
        // If the manifest gives no launch intent, this resolves the one MAIN/LAUNCHER activity
        // itself. single() throws when zero or several activities match.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
                .setClassName(app, app.packageManager.queryIntentActivities(
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
                ).single().activityInfo.name)
        // The class is loaded by name from the intent, so the test follows whatever activity the
        // manifest declares.
        val splash = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(launch.component!!.className)
            .asSubclass(Activity::class.java), launch).setup().get()
        settle()
        show(splash, "1-start")
        splash.findViewById<View>(R.id.btn_confirm)?.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // If the tap starts no activity, the run ends after the first screen.
        val next = shadowOf(splash).nextStartedActivity ?: return
        val main = Robolectric.buildActivity(Activity::class.java.classLoader!!.loadClass(next.component!!.className)
            .asSubclass(Activity::class.java), next).setup().get()
        settle()
        show(main, "2-after-agreeing")
        backend.stop()
    }

    private fun settle() {
        // Fifty rounds of 20 ms looper time plus 40 ms of real sleep. That gives about one second
        // of scheduled UI time and two seconds for network threads to deliver.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(40)
        }
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        println("Visible text:")
        texts(root).forEach { println("  $it") }
        // createBitmap throws on a zero size, so an unlaid-out root still yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screen-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Walks depth-first: hidden subtrees are pruned by isShown, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
