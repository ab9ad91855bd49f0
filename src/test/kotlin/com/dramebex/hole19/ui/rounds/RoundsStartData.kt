package com.dramebex.hole19.ui.rounds

import android.os.Looper
import androidx.compose.ui.semantics.getOrNull
import com.dramebex.hole19.BackendSession
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import hole19.backend.BackendStore
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in's starting data (stubs/backend/start-data.json: the 18-hole course of facility fac-1, Ana and Bruno,
 * Ana's scheduled round group-501 and Bruno's group-502 she is invited to), with Ana signed in.
 */
fun BackendSession.signInWithStartData(): BackendStore.Account {
    store.load(JsonParser.parseString(File("stubs/backend/start-data.json").readText()).asJsonObject)
    return signIn(store.accounts.first { it.user["first_name"].asString == "Ana" })
}

/** Gives the account a "pro" plan with [features], as the stand-in sends it with the user; [more] adds to the plan. */
fun BackendStore.Account.subscribeToPro(vararg features: String, more: JsonObject.() -> Unit = {}) =
    user.add("premium_subscription", JsonObject().apply {
        addProperty("plan", "pro")
        add("features", JsonArray().apply { features.forEach { add(it) } })
        more()
    })

/** Opens Home, where the player starts, until its sync has stored the account with its plan; the screens Home started are dropped. */
fun syncAccountOnHome() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    org.robolectric.Robolectric.buildActivity(com.dramebex.hole19.ui.home.HomeActivity::class.java).setup()
    val sync = { androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork(com.dramebex.hole19.domain.account.workers.SyncUserWorker.Companion::class.java.name).get() }
    settleUntil { sync().singleOrNull()?.state == androidx.work.WorkInfo.State.SUCCEEDED }
    settle()
    while (shadowOf(app).nextStartedActivity != null) Unit
}

/** A round group the stand-in holds. */
fun BackendSession.group(id: String): JsonObject = store.roundGroups.first { it["id"].asString == id }

/**
 * Runs the main looper (and its clock) while the app's background work answers, until [done] or [seconds] (15 s) have
 * passed both on the wall clock and on the looper's, so a slow machine still reaches the app's own delays.
 */
fun settleUntil(seconds: Int = 15, done: () -> Boolean = { false }) {
    val until = System.currentTimeMillis() + seconds * 1000L
    var looperMillis = 0L
    while (!done() && (System.currentTimeMillis() < until || looperMillis < seconds * 1000L)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        looperMillis += 100
        Thread.sleep(20)
    }
}

/** Taps the first shown view (or its clickable parent) that reads [text], in the activity's window or its dialogs. */
fun tapText(activity: androidx.fragment.app.FragmentActivity, text: String) {
    fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    val dialogs = fragments(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
        .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
    fun find(view: android.view.View): android.view.View? = when {
        view is android.widget.TextView && view.isShown && view.text.toString().equals(text, ignoreCase = true) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    val found = (dialogs.reversed() + activity.window.decorView).firstNotNullOfOrNull(::find) ?: error("Nothing on screen reads $text")
    generateSequence(found) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
    settle()
}

/** Runs the main looper for about a second. */
fun settle() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(20)
}

/** The texts the activity's window shows, views and Compose nodes, in drawing order. */
fun screenTexts(activity: android.app.Activity): List<String> {
    val texts = mutableListOf<String>()
    fun collect(node: androidx.compose.ui.semantics.SemanticsNode) {
        node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::collect)
    }
    fun collect(view: android.view.View) {
        if (view.visibility != android.view.View.VISIBLE) return
        if (view is android.widget.TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is androidx.compose.ui.platform.ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(activity.window.decorView)
    return texts
}

/** Ana's scheduled round group-501, moved to start now and opened from its deep link: its details screen, set up. */
fun BackendSession.openAnasRoundDetails(): com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    group("group-501").addProperty("scheduled_to", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString())
    org.robolectric.Robolectric.buildActivity(
        com.dramebex.hole19.system.deeplink.RoutingActivity::class.java,
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("hole19://round_groups/scheduled/group-501"))
            .setClass(app, com.dramebex.hole19.system.deeplink.RoutingActivity::class.java),
    ).setup()
    return org.robolectric.Robolectric.buildActivity(
        com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity::class.java,
        startedIntent(com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity::class.java),
    ).setup().get()
}

/** Ana's round started from its details ([openAnasRoundDetails]) with "Start round": the round screen the app opens then, set up. */
fun BackendSession.startAnasRound(): com.dramebex.hole19.ui.rounds.play.RoundPlayActivity {
    val details = openAnasRoundDetails()
    val start = details.findViewById<android.widget.TextView>(com.dramebex.hole19.R.id.actionButton)!!
    settleUntil { start.isShown && start.text.toString().equals("Start round", ignoreCase = true) }
    // Starting downloads the course in full (the stand-in draws each hole's images): the slowest step, so a longer bound.
    // If no round screen comes after a tap, the button is tapped again, as a user does.
    val playIntent = (1..3).firstNotNullOfOrNull {
        start.performClick()
        runCatching { startedIntent(com.dramebex.hole19.ui.rounds.play.RoundPlayActivity::class.java, seconds = 20) }.getOrNull()
    } ?: error("RoundPlayActivity was not started")
    return org.robolectric.Robolectric.buildActivity(com.dramebex.hole19.ui.rounds.play.RoundPlayActivity::class.java, playIntent).setup().get().also { play ->
        settle()
        settleUntil { play.supportFragmentManager.fragments.any { it is com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverFragment && it.isResumed } }
    }
}

/** Taps a control of a round's screen ([tap]) and sets up the [screen] it starts then. */
fun <A : android.app.Activity, T : android.app.Activity> A.openFromRound(screen: Class<T>, tap: A.() -> Unit): T {
    tap()
    return org.robolectric.Robolectric.buildActivity(screen, startedIntent(screen)).setup().get()
}

/**
 * The intent of [screen] once the app has started it (up to [seconds]), whatever else it starts meanwhile (a free
 * player's paywall, Home): every screen started until then is taken off the started list.
 */
private fun startedIntent(screen: Class<out android.app.Activity>, seconds: Int = 15): android.content.Intent {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    var started: android.content.Intent? = null
    settleUntil(seconds) {
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.component?.className == screen.name) started = it }
        started != null
    }
    return started ?: error("${screen.simpleName} was not started")
}

/**
 * Taps the strokes' plus on hole 1's score page of Ana's round ([play], group-501) once for each of [counts], each tap once
 * the counter shows its count, the server has it and the app has taken the server's answer (a change made while a sync
 * runs can be lost); gives the page's fields.
 */
fun BackendSession.enterStrokes(play: com.dramebex.hole19.ui.rounds.play.RoundPlayActivity, vararg counts: Int) =
    play.run {
        findViewById<androidx.viewpager2.widget.ViewPager2>(com.dramebex.hole19.R.id.pager)!!.currentItem = 1
        fun input() = supportFragmentManager.fragments.filterIsInstance<com.dramebex.hole19.ui.rounds.play.input.ScoreInputFragment>()
            .firstOrNull { it.isResumed }?.childFragmentManager?.fragments
            ?.filterIsInstance<com.dramebex.hole19.ui.rounds.play.input.SimpleInputFragment>()?.singleOrNull()?.takeIf { it.view != null }
        settleUntil { input() != null }
        val fields = input()!!.scoreInputFieldsLayout
        val strokes = fields.findViewById<com.dramebex.hole19.ui.rounds.play.input.SimpleInputButton>(com.dramebex.hole19.R.id.strokesButton)!!
        fun serverStrokes() = group("group-501").getAsJsonArray("rounds")[0].asJsonObject.getAsJsonArray("hole_scores")
            .map { it.asJsonObject }.firstOrNull { it["sequence"].asInt == 1 }?.get("total_of_strokes")?.asInt
        counts.forEach { count -> fields.strokesButtonView.performClick(); settleUntil { strokes.count == count && serverStrokes() == count }; settle() }
        fields
    }
