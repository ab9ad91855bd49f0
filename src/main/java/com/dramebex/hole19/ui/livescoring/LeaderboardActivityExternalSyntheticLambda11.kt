package com.dramebex.hole19.ui.livescoring

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Forwards window insets to the leaderboard screen and passes them on unchanged.
 */
class LeaderboardActivityExternalSyntheticLambda11(
    @JvmField
    val activity: LeaderboardActivity
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Returning the insets unchanged leaves them unconsumed, so child views still receive the
        // same values.
        LeaderboardActivity.handleWindowInsets(activity, view, windowInsetsCompat)
        return windowInsetsCompat
    }
}
