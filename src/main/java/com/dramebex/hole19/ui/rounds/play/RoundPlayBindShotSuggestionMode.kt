/*
 * Forwards shot-suggestion on/off flags to onShotSuggestionMode while the activity's lifecycle
 * allows.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collection stops below state and restarts on return; a newer flag cancels an unfinished
 * onShotSuggestionMode call.
 */
internal suspend fun RoundPlayActivity.bindShotSuggestionMode(state: Lifecycle.State, source: Flow<Boolean>) = repeatOnLifecycle(state) { source.collectLatest { isOn -> onShotSuggestionMode(isOn) } }
