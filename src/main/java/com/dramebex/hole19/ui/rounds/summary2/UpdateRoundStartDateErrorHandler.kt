/*
 * Forwards an exception to updateRoundStartDateHandleError on the view model when called like a
 * function.
 */
package com.dramebex.hole19.ui.rounds.summary2

class UpdateRoundStartDateErrorHandler(private val receiver: RoundSummaryViewModel) {
    suspend operator fun invoke(exception: Throwable) {
        receiver.updateRoundStartDateHandleError(exception)
    }
}
