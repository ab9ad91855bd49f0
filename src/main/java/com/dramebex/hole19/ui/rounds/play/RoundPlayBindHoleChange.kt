/*
 * Feeds hole-change values into the collector holeChangeCollector builds for this activity,
 * lifecycle permitting.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collection stops below state and restarts on return; collectLatest cancels unfinished handling
 * when a newer value arrives.
 */
internal suspend fun RoundPlayActivity.bindHoleChange(state: Lifecycle.State, source: Flow<Any>) = repeatOnLifecycle(state) { source.collectLatest(holeChangeCollector(this@bindHoleChange)) }
