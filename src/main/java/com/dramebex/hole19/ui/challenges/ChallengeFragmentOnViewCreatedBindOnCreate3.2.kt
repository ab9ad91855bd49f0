package com.dramebex.hole19.ui.challenges

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Collects the source only while the view lifecycle is at least minActiveState.
internal suspend fun Fragment.bindOnCreate3(
  minActiveState: Lifecycle.State,
  source: Flow<LeaderboardUiState>,
  receiver: ChallengeFragment,
) = viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
  // collectLatest cancels a still-suspended handler when a newer state arrives; dropping below
  // minActiveState stops collection, and re-entering restarts it.
  source.collectLatest(ChallengeFragmentOnViewCreatedBindOnCreate3Action(receiver))
}
