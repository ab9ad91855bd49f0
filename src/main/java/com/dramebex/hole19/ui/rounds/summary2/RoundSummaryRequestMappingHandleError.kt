package com.dramebex.hole19.ui.rounds.summary2

// Suspend adapter around the view model's non-suspending handleError.
internal class RoundSummaryRequestMappingHandleError(private val viewModel: RoundSummaryViewModel) :
    suspend (Throwable) -> Unit {
    /**
     * Never suspends; the suspend signature only matches the error handlers' onError type.
     */
    override suspend fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
