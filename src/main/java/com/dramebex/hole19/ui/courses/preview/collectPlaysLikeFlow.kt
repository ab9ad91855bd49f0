/*
 * Shows or hides plays-like distances on the flyover map as values arrive, with null meaning there
 * is nothing to show.
 */
package com.dramebex.hole19.ui.courses.preview

import com.dramebex.hole19.ui.rounds.play.distances.TargetPlaysLike
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPlaysLikeFlow(
    playsLike: Flow<TargetPlaysLike?>,
    fragment: CoursePreviewFlyoverFragment,
) {
    playsLike.collectLatest { targetPlaysLike ->
        fragment.binding.flyoverMapView.let { mapView ->
            if (targetPlaysLike != null) {
                mapView.showTargetPlaysLike(targetPlaysLike)
            } else {
                mapView.hidePlaysLikeDistances()
            }
        }
    }
}
