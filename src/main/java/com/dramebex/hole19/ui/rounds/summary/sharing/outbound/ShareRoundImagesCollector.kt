/*
 * Loads the photo overlay and scorecard concurrently and emits them together as one
 * ShareRoundImages value to the given flow collector.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import com.dramebex.hole19.domain.rounds.models.RoundShareData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal class ShareRoundImagesCollector(
    private val collector: FlowCollector<ShareRoundViewModel.ShareRoundImages>,
    private val model: ShareRoundViewModel,
    private val roundShareData: RoundShareData,
) {
    /**
     * Both loads run as async children of the receiver scope, so they can proceed in parallel.
     */
    suspend fun CoroutineScope.collect() {
        val photoOverlayDeferred =
            async {
                PhotoOverlayLoader(model, roundShareData)()
            }
        val scorecardDeferred =
            async {
                ScorecardDataLoader(model, roundShareData)()
            }

        // Emits only after both awaits return; the scorecard part may be null.
        collector.emit(
            ShareRoundViewModel.ShareRoundImages(
                photoOverlayDeferred.await(),
                scorecardDeferred.await(),
            )
        )
    }
}
