/*
 * Parcelable record passed on when a round finishes, saying whether to ask for a course review and
 * carrying an optional rate prompt.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import kotlinx.parcelize.Parcelize

@Parcelize
class RoundFinishData(
    val roundId: Long,
    val facilityId: String,
    val askCourseReview: Boolean,
    val isMultiplayer: Boolean,
    val ratePromptData: RatePromptData?,
) : Parcelable
