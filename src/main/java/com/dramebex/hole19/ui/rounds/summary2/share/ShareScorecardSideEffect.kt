/*
 * Sealed set of one-shot events for sharing a scorecard: a published post or an error to show.
 */
package com.dramebex.hole19.ui.rounds.summary2.share

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ShareScorecardSideEffect {

    data object PostPublished : ShareScorecardSideEffect

    data class ShowError(val exception: H19Exception) : ShareScorecardSideEffect
}
