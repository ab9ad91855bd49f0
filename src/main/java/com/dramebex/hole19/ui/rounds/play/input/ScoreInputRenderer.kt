/*
 * Lets a host reach an optional anchor view and pad the content's bottom.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.view.View

interface ScoreInputRenderer {
    val scoreInputAnchorView: View?

    fun setContentBottomPadding(bottomPadding: Int)
}
