/*
 * Turns hole input edits into consistent hole scores. The SimpleInputUpdate overload applies one
 * field, while the HoleInputUpdate overload applies a whole set of values. Both fill par on a 0 to
 * 1 stroke step and raise strokes to cover putts, sand shots and penalties plus one. Both then
 * clamp strokes to 0..20 and derive the sand save, green in regulation and up and down flags. The
 * processStrokes overloads apply only the stroke rules, for single and multiplayer scores.
 * Scratched input always ends as a scratched hole or zero strokes.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import hole19.shared.domain.models.HoleInputUpdate
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.shared.domain.models.round.SimpleInputUpdatedField.FAIRWAYS
import hole19.shared.domain.models.round.SimpleInputUpdatedField.GIR
import hole19.shared.domain.models.round.SimpleInputUpdatedField.PENALTIES
import hole19.shared.domain.models.round.SimpleInputUpdatedField.PUTTS
import hole19.shared.domain.models.round.SimpleInputUpdatedField.SANDSAVES
import hole19.shared.domain.models.round.SimpleInputUpdatedField.SANDSHOTS
import hole19.shared.domain.models.round.SimpleInputUpdatedField.SCRATCHED
import hole19.shared.domain.models.round.SimpleInputUpdatedField.STROKES
import hole19.shared.domain.models.round.SimpleInputUpdatedField.UP_AND_DOWN
import hole19.sharedLegacy.rounds.Fairways
import kotlin.math.max

object SimpleInputHelper {

    const val PUTTS_DEFAULT = 2
    const val MIN_STROKES_FOR_PUTTS_DEFAULT = 3
    const val STANDARD_NUMBER_OF_PUTTS = 2
    /**
     * Upper bound for strokes after every adjustment. The other counts are bounded through
     * coerceToValidRange by the room that strokes leave.
     */
    const val MAX_STEPPER_VALUE = 20
    const val MIN_STEPPER_VALUE = 0

    /**
     * Copies every field, overwrites the one named by update.field, and rederives the rest only
     * when that field is a count. The value's type must match the field (Int for counts, Boolean
     * for flags, Fairways? for FAIRWAYS), or the cast throws ClassCastException.
     */
    fun processUpdate(input: HoleSimpleInput, update: SimpleInputUpdate, par: Int): HoleSimpleInput {
        var numStrokes = input.numStrokes
        var numPutts = input.numPutts
        var numPenalties = input.numPenalties
        var numSandShots = input.numSandShots
        var fairways = input.fairways
        var scratched = input.scratched
        var sandSaves = input.numSandSaves
        var isUpAndDown = input.upAndDown
        var gir = input.gir

        when (update.field) {
            STROKES -> numStrokes = update.value as Int
            PUTTS -> numPutts = update.value as Int
            SANDSHOTS -> numSandShots = update.value as Int
            PENALTIES -> numPenalties = update.value as Int
            GIR -> gir = update.value as Boolean
            SANDSAVES -> sandSaves = update.value as Boolean
            SCRATCHED -> scratched = update.value as Boolean
            UP_AND_DOWN -> isUpAndDown = update.value as Boolean
            FAIRWAYS -> fairways = update.value as Fairways?
        }

        // A scratched hole drops all other values, including the one just edited.
        if (scratched) {
            return HoleSimpleInput.scratchedHole(input.holeSequence, update.updatedAt)
        }

        // Edits to GIR, SANDSAVES, UP_AND_DOWN or FAIRWAYS skip this block, so those flags keep
        // the value just set instead of being recomputed.
        if (AUTO_UPDATE_FIELDS.contains(update.field)) {
            when (update.field) {
                STROKES -> {
                    // Compares against the stored strokes, so only a first tap from empty fills
                    // par. With par 4, going from 0 to 1 gives 4, while going from 2 to 1 stays 1.
                    if (numStrokes == 1 && input.numStrokes == 0) {
                        // If it's a transition from empty cell input from 0 to 1, we auto populate with par
                        numStrokes = par
                    }
                    // Clear all other values when strokes is 0
                    if (numStrokes <= 0) {
                        numStrokes = 0
                        numPutts = 0
                        numPenalties = 0
                        numSandShots = 0
                    }
                }

                PUTTS -> {
                    // A first putt entered on a hole of 3 or more strokes becomes 2 putts.
                    numPutts = numPutts(numPutts, input.numPutts, numStrokes)
                }

                else -> {}
            }

            // Example: 3 putts, 1 sand shot, 0 penalties and 3 strokes give max(3, 5) = 5 strokes.
            // The 0 floor applies only when all three counts are zero.
            numStrokes = max(
                numStrokes,
                if (numPutts <= 0 && numSandShots <= 0 && numPenalties <= 0) {
                    0
                } else {
                    // The number of strokes on a hole has to be equal or bigger than the sum of putts + sandshots + penalties
                    numPutts + numSandShots + numPenalties + 1
                }
            ).coerceIn(MIN_STEPPER_VALUE, MAX_STEPPER_VALUE)

            // Auto adjust other stats to fit users input stroke value
            when (update.field) {
                // Strokes already cover the sum plus one, so the edited count is cut only when the
                // 20 cap applied. For example, 19 putts with 2 sand shots caps strokes at 20 and
                // cuts putts to 20 - 2 - 0 - 1 = 17.
                PUTTS -> numPutts = coerceToValidRange(numPutts, maxPuttsAllowed = numStrokes - numSandShots - numPenalties - 1)
                SANDSHOTS -> numSandShots = coerceToValidRange(numSandShots, maxPuttsAllowed = numStrokes - numPutts - numPenalties - 1)
                PENALTIES -> numPenalties = coerceToValidRange(numPenalties, maxPuttsAllowed = numStrokes - numSandShots - numPutts - 1)
                else -> {}
            }

            // A green in regulation needs the green reached in at most par - 2 strokes
            sandSaves = hasSandSaves(numSandShots, numStrokes, par)
            // Flags are recomputed from the final counts, so any later count edit overwrites a
            // manually set GIR or up and down.
            gir = hasGIR(numStrokes, numPutts, par)
            isUpAndDown = hasUpAndDown(gir, numPutts)
        }

        // Fairways pass through unchanged here, even for par 3 or zero strokes, unlike in the
        // HoleInputUpdate overload.
        return HoleSimpleInput(
            input.holeSequence,
            RawHoleInput.Full(
                numStrokes,
                // When there's a manual update scratched is for sure false
                false,
                numPutts,
                numSandShots,
                numPenalties,
                fairways,
                gir,
                sandSaves,
                isUpAndDown,
                update.updatedAt
            )
        )
    }

    /**
     * Keeps the sequence, scratched flag, version time and conceded flag of the updated score and
     * only replaces its total with the processed strokes. It uses the default autoFill of true.
     */
    fun processStrokes(localHoleScore: HoleScore, updatedHoleScore: HoleScore, par: Int): HoleScore {
        return HoleScore(
            updatedHoleScore.sequence,
            processStrokes(
                localStrokes = localHoleScore.totalOfStrokes,
                updatedStrokes = updatedHoleScore.totalOfStrokes,
                scratched = updatedHoleScore.scratched,
                par = par
            ),
            updatedHoleScore.scratched,
            updatedHoleScore.lastVersionAt,
            updatedHoleScore.conceded
        )
    }

    /**
     * Multiplayer input carries only strokes, so only the stroke rules apply. autoFill decides
     * whether a 0 to 1 step becomes par.
     */
    fun processMultiplayerUpdate(
        localInputData: HoleMultiplayerInput.InputData,
        updatedData: HoleMultiplayerInput.InputData,
        par: Int,
        autoFill: Boolean
    ): HoleMultiplayerInput.InputData {
        return HoleMultiplayerInput.InputData(
            strokes = processStrokes(
                localInputData.strokes,
                updatedData.strokes,
                updatedData.scratched,
                par,
                autoFill
            ),
            scratched = updatedData.scratched,
            updatedAt = updatedData.updatedAt
        )
    }

    /**
     * Unlike the single-field overload, every count comes from the update and all of them are
     * rechecked on each call. Par is filled on a 0 to 1 step only when autoFill is set. The putts
     * default compares against the stored putts, so 1 putt over a stored 0 with 3 or more strokes
     * becomes 2.
     */
    fun processUpdate(input: HoleSimpleInput, update: HoleInputUpdate, par: Int, autoFill: Boolean): HoleSimpleInput {
        var strokes = update.strokes
        val putts = update.putts
        val sandShots = update.sandShots
        val penalties = update.penalties
        val fairways = update.fairways
        val scratched = update.isScratched

        if (scratched) {
            return HoleSimpleInput.scratchedHole(input.holeSequence, update.updatedAt)
        }

        if (strokes == 1 && input.numStrokes == 0 && autoFill) {
            // If it's a transition from empty cell input from 0 to 1, we auto populate with par if auto fill is enabled
            strokes = par
        }

        val numPutts = numPutts(putts, input.numPutts, strokes)

        strokes = max(
            strokes,
            if (numPutts <= 0 && sandShots <= 0 && penalties <= 0) {
                0
            } else {
                // The number of strokes on a hole has to be equal or bigger than the sum of putts + sandshots + penalties
                numPutts + sandShots + penalties + 1
            }
        ).coerceIn(MIN_STEPPER_VALUE, MAX_STEPPER_VALUE)

        // Auto adjust other stats to fit users input stroke value
        val numPutts2 = coerceToValidRange(numPutts, maxPuttsAllowed = strokes - sandShots - penalties - 1)
        // Fairways are also dropped when strokes are 0 or less.
        val usedFairways = if (par <= 3 || strokes <= 0) null else fairways // Par three holes have no fairways
        // Putts are trimmed first against the raw sand shots and penalties, then sand shots
        // against the trimmed putts, then penalties against both. For example, 15 putts, 5 sand
        // shots and 3 penalties cap strokes at 20: putts drop to 11 and the other two stay.
        val numSandShots = coerceToValidRange(sandShots, maxPuttsAllowed = strokes - numPutts2 - penalties - 1)
        val numPenalties = coerceToValidRange(penalties, maxPuttsAllowed = strokes - numPutts2 - numSandShots - 1)

        // A green in regulation needs the green reached in at most par - 2 strokes
        val isSand = numSandShots > 0 && strokes <= par
        // Same rule as hasGIR, computed inline. With par 4, 4 strokes and 2 putts reach the green
        // in 2, so GIR is true.
        val gir = strokes > 0 && (strokes - numPutts2) <= par - 2
        val isUpAndDown = hasUpAndDown(gir, numPutts2)

        return HoleSimpleInput(
            input.holeSequence,
            RawHoleInput.Full(
                strokes,
                scratched,
                numPutts2,
                numSandShots,
                numPenalties,
                usedFairways,
                gir,
                isSand,
                isUpAndDown,
                update.updatedAt
            )
        )
    }

    /**
     * The par fill check runs before the scratched check, but scratched still always returns 0.
     * Otherwise the result is clamped to 0..20, so negative or oversized counts never leave here.
     */
    fun processStrokes(localStrokes: Int, updatedStrokes: Int, scratched: Boolean, par: Int, autoFill: Boolean = true): Int {
        var strokes = updatedStrokes
        if (strokes == 1 && localStrokes == 0 && autoFill) {
            strokes = par
        }

        if (scratched) {
            return 0
        }
        return strokes.coerceIn(MIN_STEPPER_VALUE, MAX_STEPPER_VALUE)
    }

    /**
     * Up and down means missing the green in regulation yet holing out with one putt. Any other
     * putt count, including 0, gives false.
     */
    fun hasUpAndDown(gir: Boolean, putts: Int) = !gir && putts == 1

    fun hasGIR(numStrokes: Int, numPutts: Int, par: Int): Boolean {
        // Example: par 4 with 4 strokes and 2 putts gives 2 <= 2, which is true, while 5 strokes
        // gives 3, which is false. Zero strokes never count.
        return numStrokes > 0 && (numStrokes - numPutts) <= par - 2
    }

    /**
     * Clamps to 0..maxPuttsAllowed, and a negative limit collapses the range to 0. For example,
     * current 3 with limit -1 gives 0.
     */
    fun coerceToValidRange(current: Int, maxPuttsAllowed: Int) = current.coerceIn(MIN_STEPPER_VALUE, maxOf(MIN_STEPPER_VALUE, maxPuttsAllowed))

    /**
     * A sand save here is any sand shot on a hole finished at or under par.
     */
    fun hasSandSaves(numSandShots: Int, numStrokes: Int, par: Int) = numSandShots > 0 && numStrokes <= par

    /**
     * Only the step from a stored 0 to 1 is replaced. Any other value, including 1 over a stored
     * 1, is kept.
     */
    fun numPutts(numPutts: Int, inputPutts: Int, numStrokes: Int) = if (numPutts == 1 && inputPutts == 0 && numStrokes >= MIN_STROKES_FOR_PUTTS_DEFAULT) {
        // The number putts are only auto filled if the strokes are 3 and above
        PUTTS_DEFAULT
    } else {
        numPutts
    }

    /**
     * Only these count fields trigger the derivation block in the single-field processUpdate.
     */
    val AUTO_UPDATE_FIELDS = listOf(STROKES, PUTTS, PENALTIES, SANDSHOTS)
}
