/*
 * Builds the strokes-gained section state from the user's premium access and the statistics
 * repository, then writes it into the view model state in one update.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUiState
import com.dramebex.hole19.ui.rounds.summary.toRoundStrokesGainedUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

/**
 * Loads the strokes-gained section. Users with strokes-gained access get the
 * fetched data; other users skip the fetch.
 */
internal suspend fun RoundBreakdownViewModel.loadStrokesGainedState(
    user: UserAccount,
    roundGroup: RoundGroup,
) {
    val state = if (user.hasAccessTo(PremiumFeature.STROKES_GAINED)) {
        val roundPublicId = roundGroup.requireRoundPublicId()
        // Only users with access reach the round id lookup and the fetch. A null result still
        // yields an enabled state with null data.
        val data = statisticsRepository.fetchRoundStrokesGainedV4(roundPublicId)
        OldRoundStrokesGainedUiState(true, data?.toRoundStrokesGainedUi())
    } else {
        OldRoundStrokesGainedUiState(false, null)
    }
    // If the fetch throws, this line is never reached, so the previous strokes-gained state stays
    // in place.
    updateState { copy(strokesGainedUiState = state) }
}
