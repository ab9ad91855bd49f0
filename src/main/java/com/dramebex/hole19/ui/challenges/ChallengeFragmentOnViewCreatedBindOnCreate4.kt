package com.dramebex.hole19.ui.challenges

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Collects the source only while the view lifecycle is at least minActiveState.
internal suspend fun Fragment.bindOnCreate4(
  minActiveState: Lifecycle.State,
  source: Flow<LeaderboardUiState>,
  receiver: ChallengeFragment,
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
  // A newer state cancels the previous setLeaderboardState call only if that call is still
  // suspended.
  source.collectLatest(receiver::setLeaderboardState)
}
