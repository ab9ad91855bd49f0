/*
 * Keeps the plays-like cell's checked state in step with the flow while the activity is at least
 * in the given lifecycle state.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindPlaysLikeActive(activity: ComponentActivity, state: Lifecycle.State, source: Flow<Boolean>, self: RoundSettingsActivity) {
    activity.repeatOnLifecycle(state) { source.collectLatest { isActive -> self.binding.playsLikeHoleCell.isChecked = isActive } }
}
