/*
 * Keeps the flyover map's club recommendation labels in step with a flow, but only while the host
 * fragment's view is at least at the given lifecycle state.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import hole19.sharedLegacy.domain.models.club.ClubRecommendation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectClubRecommendations(
    host: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<ClubRecommendation?>,
    flyoverFragment: CoursePreviewFlyoverFragment
) {
    // Suspends until the view is destroyed, cancelling collection when the view drops below the
    // state and starting it again when the view returns.
    host.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { label ->
            when (label) {
                // A null value means there is no recommendation, so the labels already shown are
                // removed.
                null -> flyoverFragment.binding.flyoverMapView.removeClubRecommendationLabels()
                else -> flyoverFragment.binding.flyoverMapView.showClubRecommendationLabels(
                    label
                )
            }
        }
    }
}
