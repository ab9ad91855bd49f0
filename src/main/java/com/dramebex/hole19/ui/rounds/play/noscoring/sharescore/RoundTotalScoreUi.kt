package com.dramebex.hole19.ui.rounds.play.noscoring.sharescore

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.courses.models.CourseSummary
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * The total score of a round played without hole scores, as the score image shows it: the total,
 * the day, the course and how the round went, named after its average score against par per
 * played hole (bogey golf is a bogey a hole).
 */
data class RoundTotalScoreUi(
    val totalScore: Int,
    val date: LocalDate?,
    val courseName: String,
    val totalPar: Int,
    val courseRating: Float,
    val slopeRating: Int,
    @StringRes val descriptionResId: Int,
    @ColorRes val textColorResId: Int,
    @DrawableRes val backgroundResId: Int,
    @DrawableRes val iconResId: Int,
) {
    constructor(round: UserRound, courseSummary: CourseSummary) :
        this(round, courseSummary, averageHoleScoreClass(round))

    private constructor(round: UserRound, courseSummary: CourseSummary, scoreClass: ScoreClass) : this(
        totalScore = round.totalStrokes(),
        date = round.startedAt?.toLocalDate(),
        courseName = courseSummary.courseName,
        totalPar = courseSummary.totalPar,
        courseRating = courseSummary.courseRating,
        slopeRating = courseSummary.slopeRating,
        descriptionResId = when (scoreClass) {
            ScoreClass.EAGLE -> R.string.round_totalScore_eagleGolf
            ScoreClass.BIRDIE -> R.string.round_totalScore_birdieGolf
            ScoreClass.PAR -> R.string.round_totalScore_parGolf
            ScoreClass.BOGEY -> R.string.round_totalScore_bogeyGolf
            ScoreClass.DOUBLE_BOGEY -> R.string.round_totalScore_doubleBogeyGolf
        },
        textColorResId = scoreClass.textColorRes,
        backgroundResId = ScoreClass.getDrawableFor(
            scoreClass = scoreClass,
            scratched = false,
            isPlayed = true,
            selectedForTextLegibility = false,
        ),
        iconResId = R.drawable.ic_ds19_flag_tiny,
    )

    private companion object {
        /** The round's strokes against par spread over its played holes, rounded to a whole stroke. */
        fun averageHoleScoreClass(round: UserRound): ScoreClass {
            val holes = round.playedHoles().size
            val toPar = round.strokePlayGrossToPar()
            val averageToPar = if (holes == 0) toPar else (toPar.toFloat() / holes).roundToInt()
            return ScoreClass.fromScore(strokes = averageToPar, par = 0)
        }
    }
}
