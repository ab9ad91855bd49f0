package com.dramebex.hole19.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.domain.account.workers.SyncUserWorker
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.splash.SplashActivity
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start (the host's part, README "Start"): the app under Robolectric with its real H19Application and Hilt graph, pointed
 * at the backend stand-in on 127.0.0.1. It launches the launcher intent (SplashActivity), or the deep link in the system
 * property start.uri through RoutingActivity, follows the activities each screen starts, then prints the texts of the last
 * screen and writes its screenshot. The stand-in first takes the starting data of the JSON file named by start.data; with
 * start.user set, that user of the data (by first name), or else a new free user of that name, is signed in. Run by tools/start.sh
 * (Maven profile `start`); not part of the test suite.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartRunner {

    private val app: Context = RuntimeEnvironment.getApplication()
    private val out = File(System.getProperty("start.out") ?: "target/start")

    @get:Rule
    val backend = BackendSession()

    @Test
    fun start() {
        // Frames come only as the looper's clock moves on (settle moves it 100 ms at a time), not at once at the same
        // instant: a screen that animates for ever would otherwise keep one looper step busy without end.
        ShadowChoreographer.setPaused(true)
        System.getProperty("start.data")?.takeIf { it.isNotBlank() }?.let { path ->
            backend.store.load(JsonParser.parseString(File(path).readText()).asJsonObject)
        }
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { name ->
            backend.signIn(
                backend.store.accounts.firstOrNull { it.user["first_name"].asString == name }
                    ?: backend.store.register("$name@example.com", "secret1", name, "Golfer", "en", "Europe/Lisbon"),
            )
            // A signed-in user has been on Home, where a sign-in ends: its syncs of her account and rounds have run, and the
            // app's database keeps what they pulled (a deep link then opens over it, as on a phone).
            SyncUserWorker.enqueue()
            SyncRoundsWorker.enqueue()
            val deadline = System.currentTimeMillis() + SETTLE_MILLIS
            val work = WorkManager.getInstance(app)
            fun synced(worker: Class<*>) = work.getWorkInfosForUniqueWork(worker.name).get().all { it.state == WorkInfo.State.SUCCEEDED }
            while (!(synced(SyncUserWorker.Companion::class.java) && synced(SyncRoundsWorker.Companion::class.java)) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
        val uri = System.getProperty("start.uri")?.takeIf { it.isNotBlank() }
        val first = if (uri == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, RoutingActivity::class.java)
        }
        val path = mutableListOf<String>()
        var activity = launch(first)
        path += activity.javaClass.simpleName
        for (hop in 0..MAX_HOPS) {
            val next = settle() ?: break
            if (hop == MAX_HOPS) break
            // Each screen passed is kept too (target/start/N-Screen.png and .txt): a later one may cover it.
            File(out, "${path.size}-${activity.javaClass.simpleName}.txt").writeText(capture(activity, "${path.size}-${activity.javaClass.simpleName}"))
            val started = runCatching { launch(next) }
            started.exceptionOrNull()?.let { failure ->
                // The last screen that started is reported, then the failure ends the run.
                path += "${next.component!!.shortClassName.substringAfterLast('.')} (failed: $failure)"
                report(activity, path)
                throw failure
            }
            activity = started.getOrThrow()
            path += activity.javaClass.simpleName
        }
        report(activity, path)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs the main looper (and its clock) until a screen starts others, all stays quiet, or SETTLE_MILLIS of real time have
     * passed (a screen that animates for ever is never quiet). Robolectric hands the started intents back newest
     * first, so the first of the last batch is the top one.
     */
    private fun settle(): Intent? {
        var top: Intent? = null
        var quiet = 0
        val deadline = System.currentTimeMillis() + SETTLE_MILLIS
        while (quiet < QUIET_ROUNDS && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val now = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            top = now.firstOrNull { it.component != null } ?: top
            quiet = if (now.isEmpty()) quiet + 1 else 0
            if (top != null && now.isEmpty()) break
            Thread.sleep(20)
        }
        return top
    }

    private fun report(activity: Activity, path: List<String>) {
        val lines = "Screen: ${activity.javaClass.name}\nPath: ${path.joinToString(" -> ")}\nTexts:\n" + capture(activity, "screen")
        File(out, "screen.txt").writeText(lines)
        println(lines + "Screenshot: ${File(out, "screen.png")}")
    }

    /** Writes [activity]'s window as out/[name].png and returns the texts of its shown views, one indented line each. */
    private fun capture(activity: Activity, name: String): String {
        val decor = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(decor, texts)
        out.mkdirs()
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return texts.joinToString("") { "  $it\n" }
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
            texts += if (view.getGlobalVisibleRect(Rect())) it else "$it (off screen)"
        }
        if (view is ViewRootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    private fun collectTexts(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { text -> text.text.trim().takeIf { it.isNotEmpty() }?.let { texts += it } }
        node.children.forEach { collectTexts(it, texts) }
    }

    private companion object {
        const val MAX_HOPS = 4
        const val QUIET_ROUNDS = 30
        const val SETTLE_MILLIS = 60_000L
    }
}
