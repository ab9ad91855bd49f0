/*
 * Models a golf hole in two shapes, a minimal one and a full one with per-hole stats, and both
 * share one score calculation. The sealed interface derives strokes, difference to par, played
 * state, score class and label from par, extra shots, raw strokes, the scratched flag and
 * concession. Each implementation supplies these raw fields and returns its raw input. Full reads
 * its raw input once at construction and blanks the stats of a scratched hole.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import com.dramebex.hole19.domain.rounds.models.ScoreCalculator
import com.dramebex.hole19.domain.rounds.models.score.ScoreLabelType
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import hole19.location.models.Coordinate
import hole19.sharedLegacy.rounds.Fairways
import java.io.Serializable

/**
 * T is the raw-input shape returned by getRawInput, and out-variance lets a Hole of a narrower
 * input type be used where a wider one is expected.
 */
sealed interface Hole<out T: RawHoleInput> : Serializable, ScoreCalculator {
    val sequence: Int
    override val par: Int
    val strokeIndex: Int
    override val extraShots: Int
    override val scratched: Boolean
    val rawStrokes: Int
    val conceded: Boolean?

    val lastVersionAt: Long
    fun getRawInput(): T

    override val strokes: Int
        get() {
            // a scratched hole counts as par plus extra shots plus two
            return if (scratched) {
                // For example, a scratched par 4 with one extra shot gives 7 strokes, whatever
                // rawStrokes holds.
                extraShots + 2 + par
            } else {
                rawStrokes
            }
        }

    val differenceToPar: Int
        get() {
            // A hole that is not finished reports 0 instead of a value built from its raw strokes;
            // for example, 5 strokes on a par 4 gives 1.
            return if (isPlayed) strokes - par else 0
        }

    override val isPlayed: Boolean
        get() = GolfUtils.isHoleFinished(scratched, rawStrokes, conceded)

    val scoreClass: ScoreClass get() {
        return ScoreClass.fromScore(strokePlayGrossScore(), par)
    }

    fun getScoreLabel(): ScoreLabelType {
        val diff = differenceToPar

        return when {
            // This is checked before the par difference, so an ace on a par 3 or par 5 is labelled
            // a hole in one, not Eagle or Albatross.
            strokes == 1 -> ScoreLabelType.HoleInOne //ace
            diff <= -3 -> ScoreLabelType.Albatross
            diff == -2 -> ScoreLabelType.Eagle
            diff == -1 -> ScoreLabelType.Birdie
            diff == 0 -> ScoreLabelType.Par
            diff == 1 -> ScoreLabelType.Bogey
            // Anything from three over par upward falls through to NBogey.
            diff == 2 -> ScoreLabelType.DoubleBogey
            else -> ScoreLabelType.NBogey
        }
    }
    data class Simple(
        override val sequence: Int,
        override val par: Int,
        override val extraShots: Int,
        override val scratched: Boolean,
        override val rawStrokes: Int,
        override val lastVersionAt: Long,

        override val strokeIndex: Int,
        override val conceded: Boolean?,

        val matchplayScore: MatchplayScore? = null,
        val requireConcededSync: Boolean = false
    ) : Hole<RawHoleInput.Simple> {
        override fun getRawInput(): RawHoleInput.Simple {
            // Simple rebuilds its raw input from stored fields on each call, while Full returns
            // the object it was given.
            return RawHoleInput.Simple(rawStrokes, scratched)
        }
    }

    data class Full(
        val uuId: String?,
        override val sequence: Int,
        override val par: Int,
        override val extraShots: Int,
        private val rawHoleInput: RawHoleInput.Full,

        override val lastVersionAt: Long,

        override val strokeIndex: Int,
        override val conceded: Boolean?,

        val customTeeCoordinate: Coordinate?,
        val scrambling: Boolean,

        val longestDrive: Int? = null
    ) : Hole<RawHoleInput.Full> {
        /**
         * These are evaluated once at construction, and the stats below depend on the scratched
         * value read here.
         */
        override val rawStrokes: Int = rawHoleInput.strokes
        override val scratched: Boolean = rawHoleInput.scratched

        // a scratched hole keeps no stats
        val putts: Int = if (scratched) 0 else rawHoleInput.putts
        val sandShots: Int = if (scratched) 0 else rawHoleInput.sandShots
        val penalties: Int = if (scratched) 0 else rawHoleInput.penalties
        val gir: Boolean = if (scratched) false else rawHoleInput.gir
        val upAndDown: Boolean = if (scratched) false else rawHoleInput.upAndDown
        val sandSaves: Boolean = if (scratched) false else rawHoleInput.sandSaves
        val possibleUpAndDown: Boolean = if (scratched) false else rawHoleInput.possibleUpAndDown

        // fairways only count on par 4 and longer holes
        val fairways: Fairways? = if (!scratched && par > 3) {
            rawHoleInput.fairways
        } else {
            // A par 3 gets null even when it is played normally.
            null
        }

        override fun getRawInput(): RawHoleInput.Full {
            return rawHoleInput
        }
    }
}
