/*
 * Holds the preview content, which defaults to Hidden when none is given.
 */
package com.dramebex.hole19.ui.rounds.summary2

data class PlayByPlayPreviewUiState(
    val content: PlayByPlayPreviewContent = PlayByPlayPreviewContent.Hidden,
)
