/*
 * Match-play scores for a feed post: an optional per-hole list and an optional final result, each
 * null when absent, with the final result turning its team color and outcome into display values.
 */
package com.dramebex.hole19.ui.social.feed.common

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.dramebex.hole19.domain.rounds.models.MatchResult
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

data class PostMatchplayScores(
    val matchplayScores: List<HoleScore>? = null,
    val matchPlayFinalScore: FinalScore? = null,
) {
    data class HoleScore(
        val holeNumber: Int,
        val score: String?,
        val teamColor: String?,
        val teamLabel: TeamLabel?,
        val teamName: String?,
    )

    data class FinalScore(
        val score: String,
        val teamColor: String?,
        val teamLabel: TeamLabel?,
        val result: MatchResult,
    ) {
        /**
         * Null when teamColor is null; otherwise Color.parseColor converts the string, throwing
         * IllegalArgumentException if it cannot be parsed.
         */
        @get:ColorInt
        val badgeColor: Int?
            get() = teamColor?.let { Color.parseColor(it) }

        /**
         * Resolves the outcome's label through the given Context.
         */
        fun getResultBadge(context: Context): String = context.getString(result.labelResId)
    }

    data class TeeInfo(
        val name: String,
        val distance: Int,
        val par: Int,
    )
}
