/*
 * After the next layout change, sets the leaderboard list's bottom padding to the tab bar height
 * plus 8 dp, keeping its other padding.
 */
package com.dramebex.hole19.ui.livescoring

import android.view.View
import com.dramebex.hole19.databinding.ActivityLeaderboardBinding
import hole19.core.extensions.dpToPxF

class LeaderboardPaddingOnLayoutListener(private val binding: ActivityLeaderboardBinding) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removes itself so this runs once.
        view.removeOnLayoutChangeListener(this)

        val padding = 8.dpToPxF.toInt()
        // E.g. a 112 px tab bar plus 16 px gives 128 px.
        val tabBarPadding = binding.tabBarLayout.height + padding

        with(binding.leaderboardRecyclerView) {
            setPadding(paddingLeft, paddingTop, paddingRight, tabBarPadding)
        }
    }
}
