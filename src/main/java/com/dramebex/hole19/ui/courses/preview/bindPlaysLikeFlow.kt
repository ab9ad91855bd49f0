/*
 * Runs plays-like collection on the fragment's view lifecycle, so map updates stop while the view
 * is below minActiveState.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.distances.TargetPlaysLike
import kotlinx.coroutines.flow.Flow

internal suspend fun bindPlaysLikeFlow(
    fragment: CoursePreviewFlyoverFragment,
    minActiveState: Lifecycle.State,
    playsLike: Flow<TargetPlaysLike?>,
) {
    // Each return to minActiveState starts a new collection of playsLike.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectPlaysLikeFlow(
            playsLike = playsLike,
            fragment = fragment,
        )
    }
}
