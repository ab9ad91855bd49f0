/*
 * Exposes retryImageDownloadLambda20 as a function object that maps one preview UI state to the
 * next.
 */
package com.dramebex.hole19.ui.rounds.summary2

class PlayByPlayPreviewViewModelLambda6 : (PlayByPlayPreviewUiState) -> PlayByPlayPreviewUiState {
    public override fun invoke(state: PlayByPlayPreviewUiState): PlayByPlayPreviewUiState {
        return PlayByPlayPreviewViewModel.retryImageDownloadLambda20(state)
    }
}
