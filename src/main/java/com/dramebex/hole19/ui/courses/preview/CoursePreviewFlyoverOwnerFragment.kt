/*
 * Returns the receiver fragment itself, with its type inferred as Fragment.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment

internal fun Fragment.ownerFragment() = this
