/*
 * Flow collector that turns each plays-like distance value into the view model's target plays-like
 * state.
 */
package com.dramebex.hole19.ui.courses.preview

import com.dramebex.hole19.ui.rounds.play.distances.mapToTargetPlaysLike

import hole19.shared.features.playslike.models.PlaysLikeDistances

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PlaysLikeCollector(
    private val model: CoursePreviewFlyoverViewModel,
) : FlowCollector<PlaysLikeDistances?> {
    override suspend fun emit(value: PlaysLikeDistances?) {
        model._targetPlaysLike.update {
            // Null or invalid input clears the state to null rather than keeping the old value.
            if (value != null && value.isValid()) value.mapToTargetPlaysLike() else null
        }
    }
}
