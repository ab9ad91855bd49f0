/*
 * Hosts a RoundSummaryScorecardView inside Compose. The factory builds the view once, and update
 * rebinds the data, flags and click callback on each recomposition, then hands the bound view to
 * onViewUpdate. Compact mode is on exactly when the data has no custom image.
 */
package com.dramebex.hole19.ui.rounds.summary.scorecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun RoundSummaryScorecard(
    data: RoundSummaryScorecardData,
    modifier: Modifier = Modifier,
    isEditable: Boolean = false,
    onItemClick: (() -> Unit)? = null,
    onAddImageClick: (() -> Unit)? = null,
    onViewUpdate: ((RoundSummaryScorecardView) -> Unit)? = null
) {
    AndroidView(
        modifier = modifier,
        factory = { context -> RoundSummaryScorecardView(context) },
        update = {
            it.bind(
                data = data,
                compact = !data.hasCustomImage,
                editable = isEditable,
                onClick = onItemClick
            )
            if (onAddImageClick != null) {
                // When onAddImageClick is null this call is skipped, so an earlier listener is not
                // replaced.
                it.setOnAddImageClickListener(onAddImageClick)
            }
            onViewUpdate?.invoke(it)
        }
    )
}
