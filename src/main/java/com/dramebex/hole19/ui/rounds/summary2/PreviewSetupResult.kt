/*
 * Three outcomes of preparing a preview: ready content, content whose image download failed, or
 * abort carrying nothing.
 */
package com.dramebex.hole19.ui.rounds.summary2

sealed interface PreviewSetupResult {
    data class Ready(val content: PlayByPlayPreviewContent.Preview) : PreviewSetupResult
    data class ImageDownloadFailed(val content: PlayByPlayPreviewContent.Preview) : PreviewSetupResult
    data object Abort : PreviewSetupResult
}
