/*
 * Sets a Snackbar action from a lambda and changes its text colour only when a colour is given.
 */
package com.dramebex.hole19.common.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun Snackbar.action(
    action: String,
    actionTextColor: Int? = null,
    listener: (View) -> Unit
) {
    setAction(action) { listener(it) }
    actionTextColor?.let { setActionTextColor(it) }
}
