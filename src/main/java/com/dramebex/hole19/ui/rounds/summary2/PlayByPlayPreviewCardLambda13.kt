/*
 * Always returns View.NO_ID minus one, which is -2, on every call.
 */
package com.dramebex.hole19.ui.rounds.summary2

import android.view.View

internal class PlayByPlayPreviewCardLambda13 : Function0<Int> {
    override fun invoke(): Int = View.NO_ID - 1
}
