/*
 * Forwards edit-mode flags from a flow to onEditMode while the activity's lifecycle allows.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collection stops below state and restarts from scratch on return; a newer flag cancels an
 * unfinished onEditMode call.
 */
internal suspend fun RoundPlayActivity.bindEditMode(state: Lifecycle.State, source: Flow<Boolean>) = repeatOnLifecycle(state) { source.collectLatest { isEdit -> onEditMode(isEdit) } }
