/*
 * Turns shot-suggestion mode on when a suggestion change starts and off for every other event.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.flyover.view.SuggestionChangingEvent
import kotlinx.coroutines.flow.update

internal suspend fun RoundPlayViewModel.handleShotSuggestionEventsCollector(event: SuggestionChangingEvent) =
    _shotSuggestionMode.update {
        event == SuggestionChangingEvent.STARTED_SUGGESTION_CHANGE
    }
