package com.dramebex.hole19.ui.challenges

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The suite's settleUntil (ui/rounds/RoundsStartData.kt) for up to 10 s, then the tasks due by then. */
internal fun settleUntil(done: () -> Boolean) {
    com.dramebex.hole19.ui.rounds.settleUntil(10, done)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Opens [uri] as the system does, through RoutingActivity, and starts the screens its route names in their order (Home
 * first, the linked screen on top); returns them by class name.
 */
internal fun openLink(uri: String): List<Activity> {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup()
    val started = mutableListOf<Intent>()
    settleUntil {
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
        started.isNotEmpty()
    }
    return started.sortedBy { it.component!!.className != HomeActivity::class.java.name }.map { launch(it) }
}

/** Starts the screen [intent] names, as the system would for a startActivity call. */
internal fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The intent of the [type] screen the app started (from [activity] or before it). */
internal fun nextIntent(activity: Activity, type: Class<out Activity>): Intent {
    var next: Intent? = null
    settleUntil {
        next = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        next != null
    }
    return checkNotNull(next) { "${activity.javaClass.simpleName} started no ${type.simpleName}" }
}

/** The [type] screen the app started (from [activity] or before it), started. */
internal fun <T : Activity> nextScreen(activity: Activity, type: Class<T>): T = type.cast(launch(nextIntent(activity, type)))
