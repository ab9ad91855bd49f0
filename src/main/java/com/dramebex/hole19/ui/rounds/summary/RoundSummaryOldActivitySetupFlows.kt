/*
 * Extension functions that bind three flows to RoundSummaryOldActivity views, each collecting in
 * lifecycleScope only while the activity is at least in the given lifecycle state.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun RoundSummaryOldActivity.bindCourseRating(
    viewLifecycle: Lifecycle.State,
    courseRatingFlow: Flow<CourseRatingUi>,
) {
    lifecycleScope.launch {
        // Collection is cancelled when the lifecycle falls below viewLifecycle and starts a fresh
        // collect when it rises again, so views are not updated while below that state.
        repeatOnLifecycle(viewLifecycle) {
            courseRatingFlow.collectLatest { courseRating ->
                setCourseRating(courseRating)
            }
        }
    }
}

internal fun RoundSummaryOldActivity.bindLoaderVisibility(
    viewLifecycle: Lifecycle.State,
    loaderVisibilityFlow: Flow<Boolean>,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(viewLifecycle) {
            loaderVisibilityFlow.collectLatest { isVisible ->
                setLoaderVisibility(isVisible)
            }
        }
    }
}

internal fun RoundSummaryOldActivity.bindImageLoading(
    viewLifecycle: Lifecycle.State,
    imageVisibilityFlow: Flow<ImageLoadingState>,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(viewLifecycle) {
            imageVisibilityFlow.collectLatest { imageLoadingState ->
                setImageLoaderVisibility(isVisible = imageLoadingState.isVisible)
                // For each emission, visibility is applied before the percentage; collectLatest
                // cancels an unfinished handler when a newer state arrives.
                updateImageLoading(imageLoadingState.loadingPercentage)
            }
        }
    }
}
