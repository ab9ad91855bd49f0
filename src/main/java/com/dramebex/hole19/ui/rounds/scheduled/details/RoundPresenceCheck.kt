/*
 * Reports whether a RoundDetailsUiModel has a round, treating any non-null round as present.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

/**
 * Asks whether the current Details UI snapshot contains a resolved round model yet.
 */
class RoundPresenceCheck {

    fun hasRound(
        model: RoundDetailsUiModel,
    ): Boolean {
        return model.round != null
    }
}
