/*
 * Drives the app through a scripted session: start() marks the device as a television, launches
 * it, then for each step runs one action, advances one second and records the screen. run() is the
 * only place where time passes. It also turns the activities the app starts into live ones through
 * open() and drops the ones that are finishing, so the list keeps the top activity last. window()
 * chooses the target for find(), for key events and for show(): a showing dialog if there is one,
 * otherwise the top activity.
 */
package com.pellenex.trvddm

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command's host (README): Robolectric stands for the TV box. It starts the manifest's
 * launcher activity, runs the main looper, starts each activity that the app asks to start, and
 * after each step prints the texts of the screen on top and saves it as target/screen-N.png.
 * Steps, from -Dsteps and separated by ";", are what a user does: "type <view id> <text>",
 * "click <view id or text>", "key <KEYCODE_...>" and "wait <seconds>".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Activities that were started and are not finishing, oldest first.
     */
    private val activities = mutableListOf<Activity>()
    /**
     * The toast count that show() has already reported, so each new toast is printed once.
     */
    private var toasts = 0
    private var screens = 0

    @Test
    fun start() {
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        run(1.0)
        show("start")
        // An absent property gives no steps, and blank pieces, such as one after a trailing ";",
        // are dropped.
        System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val (command, target, text) = (step.split(" ", limit = 3) + listOf("", "")).take(3)
            // Padding with two empty strings lets the destructuring work on short steps, so "wait
            // 3" becomes (wait, 3, ""). "click" takes the whole rest of the step, so "click Save
            // now" looks for "Save now".
            when (command) {
                "type" -> (find(target) as EditText).setText(text)
                "click" -> find(step.substringAfter(" ").trim()).performClick()
                "key" -> KeyEvent.keyCodeFromString(target).let { code ->
                    window().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                    // window() is called again for the up event, so a dialog that the down event
                    // opened receives it.
                    window().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                }
                "wait" -> run(target.toDouble())
                else -> error("unknown step: $step")
            }
            // Each step gets one second so posted work and new activities settle before the screen
            // is recorded.
            run(1.0)
            show(step)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        // An intent without an explicit component fails at the !!. The cast checks only that the
        // value is a Class.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        activities += Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the given seconds pass on the main looper and the network, as Android would. */
    private fun run(seconds: Double) {
        // Time passes in 100 ms ticks and the count is truncated: 1.0 gives 10 ticks, 0.25 gives
        // 2, and anything below 0.1 gives none.
        repeat((seconds * 10).toInt()) {
            // The real sleep gives background threads wall-clock time, while idleFor advances the
            // looper clock by the same 100 ms.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity returns null once no intents are left, which ends the sequence.
            // Activities that these start are picked up on the next tick.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { open(it) }
            activities.removeAll { it.isFinishing }
        }
    }

    /**
     * A dismissed dialog no longer counts, so the top activity is used instead.
     */
    private fun window(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?: activities.last().window.decorView

    private fun find(target: String): View {
        // getIdentifier returns 0 for an unknown id name, which leads to the text search.
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        // An id that exists but is not in the top window also falls through to the text search.
        // first() throws when no shown TextView has exactly that text.
        return (if (id != 0) window().findViewById(id) else null)
            ?: views(window()).first { it is TextView && it.isShown && it.text.toString() == target }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    private fun show(step: String) {
        println("== $step: ${activities.lastOrNull()?.javaClass?.simpleName ?: "no activity"}")
        if (activities.isEmpty()) return
        views(window()).filterIsInstance<TextView>().filter { it.isShown }.forEach {
            // An empty text falls back to the hint, so empty input fields still print.
            val text = it.text.ifEmpty { it.hint ?: "" }
            if (text.isNotEmpty()) println("   ${if (it.id > 0) app.resources.getResourceEntryName(it.id) else "-"}: $text")
        }
        // Only the latest toast is printed, even if several appeared since the last step.
        if (ShadowToast.shownToastCount() > toasts) println("   toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        val root = window()
        // A view that has not been laid out has size 0, and coerceAtLeast(1) stops createBitmap
        // from rejecting it.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist.
        val file = File("target/screen-${++screens}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
