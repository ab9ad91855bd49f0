/*
 * Builds and shows Material snackbars from either plain text or string resources, and applies the
 * same text style to each. Every show method goes through a buildSnackbar overload that calls
 * setupStyle, so a change there reaches all of them. The callback overloads build the snackbar
 * first and attach the callback before it is shown.
 */
package com.dramebex.hole19.common.util

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {

    private fun setupStyle(snackbar: Snackbar) {
        // Looks up the Material library's own snackbar text view. If the view is missing, nothing
        // changes and the default line limit applies.
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView?.maxLines = 3
    }

    fun buildSnackbar(view: View, text: String, duration: Int): Snackbar {
        val snackbar = Snackbar.make(view, text, duration)
        setupStyle(snackbar)
        return snackbar
    }

    fun buildSnackbar(view: View, text: String, duration: Int,
                      callback: Snackbar.Callback): Snackbar {
        // Delegates to the overload without a callback, so styling is done in one place.
        val snackbar = buildSnackbar(view, text, duration)
        snackbar.addCallback(callback)
        return snackbar
    }

    fun shortShow(view: View, string: String) {
        buildSnackbar(view, string, Snackbar.LENGTH_SHORT).show()
    }

    fun shortShow(view: View, @StringRes textResId: Int) {
        buildSnackbar(view, textResId, Snackbar.LENGTH_SHORT).show()
    }

    fun shortShow(view: View, @StringRes textResId: Int,
                  callback: Snackbar.Callback) {
        buildSnackbar(view, textResId, Snackbar.LENGTH_SHORT, callback).show()
    }

    fun longShow(view: View, string: String) {
        buildSnackbar(view, string, Snackbar.LENGTH_LONG).show()
    }

    fun longShow(view: View, message: String, actionText: String, action: () -> Unit) {
        val snackbar = buildSnackbar(view, message, Snackbar.LENGTH_LONG)
        // The lambda drops the clicked View before calling action. Snackbar dismisses itself after
        // the action runs.
        snackbar.setAction(actionText) { action.invoke() }
        snackbar.show()
    }

    fun longShow(view: View, string: String, callback: Snackbar.Callback) {
        buildSnackbar(view, string, Snackbar.LENGTH_LONG, callback).show()
    }

    fun longShow(view: View, @StringRes textResId: Int) {
        buildSnackbar(view, textResId, Snackbar.LENGTH_LONG).show()
    }

    fun buildSnackbar(view: View, @StringRes textResId: Int, duration: Int): Snackbar {
        // Mirrors the String overload; Snackbar.make resolves the resource id through the view's
        // context.
        val snackbar = Snackbar.make(view, textResId, duration)
        setupStyle(snackbar)
        return snackbar
    }

    fun buildSnackbar(view: View, @StringRes textResId: Int, duration: Int,
                      callback: Snackbar.Callback): Snackbar {
        val snackbar = buildSnackbar(view, textResId, duration)
        snackbar.addCallback(callback)
        return snackbar
    }

}
