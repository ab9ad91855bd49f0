/*
 * Keeps the net switch and the scoring-mode tabs in step with a flow of score settings. Collection
 * runs only while the activity is at least minState and restarts each time it re-enters that
 * state.
 */
package com.dramebex.hole19.ui.livescoring

import android.widget.CompoundButton
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.widgets.H19TabLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LeaderboardActivity.bindScoreSettings(
    activity: ComponentActivity,
    minState: Lifecycle.State,
    source: Flow<ScoreSettings>,
    netSwitchListener: CompoundButton.OnCheckedChangeListener,
    tabSelectedListener: (Int) -> Unit
) {
    // Suspends until the lifecycle is destroyed, cancelling the inner collection whenever the
    // state drops below minState.
    activity.repeatOnLifecycle(minState) {
        source.collectLatest { settings ->
            // Listeners are detached while syncing so programmatic changes don't fire callbacks
            binding.netSwitch.run {
                setOnCheckedChangeListener(null)
                isChecked = settings.isNet
                setOnCheckedChangeListener(netSwitchListener)
            }
            binding.scoringModeTabs.run {
                clearOnTabSelectedListener()
                // The tab index is the mode's position in ScoringMode declaration order, so the
                // tabs must be laid out in that same order.
                selectTab(ScoringMode.entries.indexOf(settings.mode))
                setOnTabSelectedListener(onSelected = tabSelectedListener)
            }
        }
    }
}
