/*
 * Collects round summary side effects only while the activity is at least minActiveState, passing
 * each to an EffectHandler5 built around the round summary activity.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class EffectsRepeatOnLifecycle5(
    private val componentActivity: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<RoundSummarySideEffect>,
    private val roundActivity: RoundSummaryActivity
) {
    suspend fun collect() {
        // The block restarts each time minActiveState is reached and is cancelled when the state
        // drops below it.
        componentActivity.repeatOnLifecycle(minActiveState) {
            source.collectLatest(EffectHandler5(roundActivity))
        }
    }
}
