/*
 * Passes window inset changes on a view to the scorecard activity's inset handling, then hands the
 * same insets object back.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class ScorecardInsetsListener(private val scorecardActivity: ScorecardActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        ScorecardActivity.handleWindowInsets(scorecardActivity, v, windowInsetsCompat)
        return windowInsetsCompat
    }
}
