package com.dramebex.hole19.ui.rounds.play.flyover.view

/** Sent while the user drags a club or lie suggestion: when the drag starts and when it ends. */
enum class SuggestionChangingEvent {
    STARTED_SUGGESTION_CHANGE,
    FINISHED_SUGGESTION_CHANGE
}
