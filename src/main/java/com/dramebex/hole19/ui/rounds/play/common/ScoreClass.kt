package com.dramebex.hole19.ui.rounds.play.common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The class of a hole's score against its par. Eagle takes every score two or more under par and
 * double bogey every score two or more over.
 */
enum class ScoreClass(
    @StringRes val labelResId: Int,
    @ColorRes val colorRes: Int,
    @ColorRes val textColorRes: Int,
    @DrawableRes private val backgroundRes: Int,
    @DrawableRes private val badgeRes: Int?,
) {
    EAGLE(
        R.string.golf_eagle, R.color.score_eagle, ScoreClassKt.textColorLight,
        R.drawable.score_background_eagle, R.drawable.scorecard_badge_eagle
    ),
    BIRDIE(
        R.string.golf_birdie, R.color.score_birdie, ScoreClassKt.textColorLight,
        R.drawable.score_background_birdie, R.drawable.scorecard_badge_birdie
    ),
    PAR(
        R.string.golf_par, R.color.score_par, ScoreClassKt.textColorDark,
        R.drawable.score_background_par, null
    ),
    BOGEY(
        R.string.golf_bogey, R.color.score_bogey, ScoreClassKt.textColorLight,
        R.drawable.score_background_bogey, R.drawable.scorecard_badge_bogey
    ),
    DOUBLE_BOGEY(
        R.string.golf_2bogey, R.color.score_double_bogey, ScoreClassKt.textColorLight,
        R.drawable.score_background_double_bogey, R.drawable.scorecard_badge_double_bogey
    );

    val isLightTextColor: Boolean
        get() = textColorRes == ScoreClassKt.textColorLight

    companion object {
        fun fromScore(strokes: Int, par: Int): ScoreClass = when (strokes - par) {
            in Int.MIN_VALUE..-2 -> EAGLE
            -1 -> BIRDIE
            0 -> PAR
            1 -> BOGEY
            else -> DOUBLE_BOGEY
        }

        /**
         * The background of a hole score on the leaderboard. A scratched hole takes the scratched
         * background whatever its class, and an unplayed or par hole the plain one, which turns
         * darker when [selectedForTextLegibility] so that its text stays readable.
         */
        @DrawableRes
        fun getDrawableFor(
            scoreClass: ScoreClass,
            scratched: Boolean,
            isPlayed: Boolean,
            selectedForTextLegibility: Boolean,
        ): Int = when {
            scratched -> R.drawable.score_background_scratched
            !isPlayed || scoreClass == PAR ->
                if (selectedForTextLegibility) R.drawable.score_background_par_selected else R.drawable.score_background_par
            else -> scoreClass.backgroundRes
        }

        /**
         * The mark drawn over a hole score on the scorecard: circles under par, squares over par,
         * nothing at par or for a hole with no class, a cross for a scratched hole.
         */
        @DrawableRes
        fun getScorecardBadgeDrawable(scoreClass: ScoreClass?, scratched: Boolean): Int? = when {
            scoreClass == null -> null
            scratched -> R.drawable.scorecard_badge_scratched
            else -> scoreClass.badgeRes
        }

        @JvmName("scorecardBadgeDrawableOf")
        @DrawableRes
        fun ScoreClass?.getScorecardBadgeDrawable(scratched: Boolean): Int? = getScorecardBadgeDrawable(this, scratched)
    }
}
