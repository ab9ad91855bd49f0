/*
 * Extension helpers for Android activities. The bind function runs a Flow collector whose
 * collection starts and stops with the lifecycle, and three wrappers pick the CREATED, STARTED or
 * RESUMED threshold. Other helpers cover the soft keyboard, window insets, system bar appearance,
 * activity transitions and fragment results and lookup, branching on AndroidVersionUtils where
 * platform APIs differ. getBackPressedEvent relies on isGestureBack to tell gesture navigation
 * from the navigation bar. The functions keep no state of their own.
 */
package hole19.core.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import hole19.core.utils.AndroidVersionUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The returned Job belongs to lifecycleScope, so it is cancelled on destroy; callers can also
 * cancel it earlier themselves.
 */
fun <T> ComponentActivity.bind(
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    action: (T) -> Unit
): Job = lifecycleScope.launch {
    // Collection starts each time the lifecycle reaches minActiveState, is cancelled when it falls
    // below, and restarts with a fresh collect on re-entry.
    repeatOnLifecycle(minActiveState) {
        // collectLatest cancels work for a previous value when a newer one arrives, so a fast
        // source may skip intermediate values.
        source.collectLatest { action(it) }
    }
}

/**
 * CREATED keeps collecting from onCreate until onDestroy, including while stopped.
 */
fun <T> ComponentActivity.bindOnCreate(
    source: Flow<T>,
    action: (T) -> Unit
): Job = bind(Lifecycle.State.CREATED, source, action)

/**
 * Collection pauses after onStop and resumes at onStart.
 */
fun <T> ComponentActivity.bindOnStart(
    source: Flow<T>,
    action: (T) -> Unit
): Job = bind(Lifecycle.State.STARTED, source, action)

/**
 * Collects only between onResume and onPause.
 */
fun <T> ComponentActivity.bindOnResume(
    source: Flow<T>,
    action: (T) -> Unit
): Job = bind(Lifecycle.State.RESUMED, source, action)

fun FragmentActivity.getNavController(navHostFragmentId: Int): NavController {
    // The cast throws if no fragment has this id or it is not a NavHostFragment.
    val fragment =
        supportFragmentManager.findFragmentById(navHostFragmentId) as NavHostFragment
    return fragment.navController
}

fun Activity.showSoftInput(editText: EditText) {
    // Focus is requested first so currentFocus is non-null, and the keyboard is only requested
    // once some view holds focus.
    editText.requestFocus()
    currentFocus?.also {
        getInputMethodManager(this).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun EditText.showSoftInput() {
    requestFocus()
    getInputMethodManager(context).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Does nothing when no view has focus, because the focused view's window token is needed.
 */
fun Activity.hideSoftInput() {
    currentFocus?.let {
        getInputMethodManager(this)
            .hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.getStatusBarHeight(): Int {
    return if (AndroidVersionUtils.isAndroid30OrHigher()) {
        // On API 30 and above, the top status-bar inset is read from the current window metrics.
        windowManager.currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.statusBars()).top
    } else {
        val rect = Rect()
        // On older versions, the top of the visible display frame, the area left uncovered by
        // system bars, is used.
        window.decorView.getWindowVisibleDisplayFrame(rect)
        rect.top
    }
}

fun AppCompatActivity.getDrawableCompat(@DrawableRes drawableResId: Int): Drawable? {
    return AppCompatResources.getDrawable(this, drawableResId)
}

fun Activity.routeTo(intent: Array<Intent>, finishAfter: Boolean = true) {
    // All intents start as one stack with the last on top, and this activity is then finished
    // unless finishAfter is false.
    startActivities(intent)
    if (finishAfter) {
        finish()
    }
}

fun Activity.getBackPressedEvent(fromToolbar: Boolean): BackPressedEvent {
    // The toolbar flag wins, and otherwise gesture detection picks GESTURE or NAVIGATION_BAR.
    return when {
        fromToolbar -> BackPressedEvent.TOOLBAR
        isGestureBack() -> BackPressedEvent.GESTURE
        else -> BackPressedEvent.NAVIGATION_BAR
    }
}

fun Activity.getContentView(): View? {
    val contentView =
        findViewById<View>(android.R.id.content) as? ViewGroup ?: return null
    // The first child of the content frame is usually the view set by setContentView, and this is
    // null if there is none.
    return contentView.getChildAt(0)
}

fun Activity.setSystemBarsTheme(isLightStatusBar: Boolean, isLightNavigationBar: Boolean = true) {
    WindowInsetsControllerCompat(window, window.decorView).apply {
        // A light appearance draws dark icons for light bar backgrounds.
        this.isAppearanceLightStatusBars = isLightStatusBar
        this.isAppearanceLightNavigationBars = isLightNavigationBar
    }
}

fun AppCompatActivity.overrideActivityOpenTransition(enterAnim: Int, exitAnim: Int) {
    if (AndroidVersionUtils.isAndroid34OrHigher()) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim)
    } else {
        // overridePendingTransition applies to the next transition, so it must follow
        // startActivity or finish directly.
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun AppCompatActivity.overrideActivityCloseTransition(enterAnim: Int, exitAnim: Int) {
    if (AndroidVersionUtils.isAndroid34OrHigher()) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, enterAnim, exitAnim)
    } else {
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun AppCompatActivity.setFragmentResultListener(
    requestKey: String,
    listener: Bundle.() -> Unit
): Unit = supportFragmentManager.setFragmentResultListener(
    requestKey,
    this
) { _, result -> listener.invoke(result) }

fun AppCompatActivity.clearFragmentResultListener(requestKey: String): Unit =
    supportFragmentManager.clearFragmentResultListener(requestKey)

inline fun <reified T> AppCompatActivity.findFragment(): T? =
    supportFragmentManager.fragments.find { it is T } as? T

// Gesture navigation reserves a system gesture inset on the left edge.
fun Activity.isGestureBack(): Boolean {
    // Before the decor view is attached, insets are null and this returns false.
    val windowInsets = window.decorView.rootWindowInsets ?: return false
    return if (AndroidVersionUtils.isAndroid30OrHigher()) {
        windowInsets.getInsets(WindowInsets.Type.systemGestures()).left > 0
    } else {
        windowInsets.systemGestureInsets.left > 0
    }
}
