/*
 * Extension helpers that let a fragment collect flows tied to its view lifecycle, route back
 * presses through its activity's dispatcher, and read resources from its context. Every bind
 * variant funnels into one coroutine per call, and the returned Job can stop it early.
 */
package hole19.core.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Collects [source] into [action] while the view lifecycle is at least [minActiveState]. */
fun <T> Fragment.bind(minActiveState: Lifecycle.State, source: Flow<T>, action: (T) -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection when the view drops below minActiveState and
        // collects afresh on return; for example, STARTED stops at onStop and resubscribes at
        // onStart. Reading viewLifecycleOwner needs an existing view, so call this only between
        // onCreateView and onDestroyView.
        viewLifecycleOwner.repeatOnLifecycle(minActiveState) { source.collectLatest { action(it) } }
    }

/** Like [bind], but skips null values emitted by [source]. */
fun <T : Any> Fragment.bindNotNull(minActiveState: Lifecycle.State, source: Flow<T?>, action: (T) -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(minActiveState) { source.filterNotNull().collectLatest { action(it) } }
    }

fun <T> Fragment.bindOnCreate(source: Flow<T>, action: (T) -> Unit): Job =
    bind(Lifecycle.State.CREATED, source, action)

fun <T> Fragment.bindOnStart(source: Flow<T>, action: (T) -> Unit): Job =
    bind(Lifecycle.State.STARTED, source, action)

fun <T> Fragment.bindOnResume(source: Flow<T>, action: (T) -> Unit): Job =
    bind(Lifecycle.State.RESUMED, source, action)

fun Fragment.onBackPressed() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

/**
 * The callback is bound to the fragment's own lifecycle, not its view's, so it only receives
 * presses while the fragment is started and is removed on destroy.
 */
fun Fragment.addOnBackPressedCallback(onBackPressed: OnBackPressedCallback.() -> Unit): OnBackPressedCallback =
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = onBackPressed)

fun Fragment.dimen(@DimenRes resId: Int): Int = requireContext().dimen(resId)

fun Fragment.getColor(@ColorRes resId: Int): Int = requireContext().getColor(resId)

fun Fragment.getColorStateList(@ColorRes resId: Int): ColorStateList = requireContext().getColorStateList(resId)

/**
 * AppCompatResources lets vector drawables load on older API levels.
 */
fun Fragment.getDrawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(requireContext(), resId)
