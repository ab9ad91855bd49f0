/*
 * Helpers for inflating layouts against a ViewGroup and for setting margins through
 * MarginLayoutParams.
 */
package hole19.ui.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // Passing this as parent lets the layout's root params resolve against this group. With
    // attachToRoot false, the returned view is not yet added.
    return inflater()
        .inflate(layoutRes, this, attachToRoot)
}

fun ViewGroup.inflater(): LayoutInflater {
    return LayoutInflater
        .from(context)
}

fun ViewGroup.MarginLayoutParams.setMargin(value: Int) {
    leftMargin = value
    rightMargin = value
    topMargin = value
    bottomMargin = value
}

@Suppress("UNUSED")
fun ViewGroup.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // The cast fails if layoutParams is null or is not MarginLayoutParams, and only non-null
    // arguments change a margin.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    top?.also { params.topMargin = it }
    bottom?.also { params.bottomMargin = it }
    left?.also { params.leftMargin = it }
    right?.also { params.rightMargin = it }
    // Reassigning layoutParams requests a new layout so the changed margins take effect.
    layoutParams = params
}
