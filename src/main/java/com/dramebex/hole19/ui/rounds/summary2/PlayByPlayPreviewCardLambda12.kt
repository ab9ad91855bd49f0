/*
 * Supplies a new, unique view ID from View.generateViewId on every invocation.
 */
package com.dramebex.hole19.ui.rounds.summary2

import android.view.View

internal class PlayByPlayPreviewCardLambda12 : Function0<Int> {
    override fun invoke(): Int = View.generateViewId()
}
