/*
 * Builds and updates the per-hole records of a round from a course version. Par and stroke index
 * come from the tee played, and extra shots are derived from the playing handicap via GolfUtils.
 * New rounds get fresh HoleRealm objects whose input data matches the input mode. Existing rounds
 * are filled in place, and any missing hole is created. The refresh methods overwrite par, stroke
 * index and extra shots on existing holes through one shared extension, and lookups use first, so
 * an unknown tee id or hole sequence throws NoSuchElementException.
 */
package com.dramebex.hole19.ui.rounds.common

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseHole
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseHoleTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.sharedLegacy.domain.models.InputMode
import java.util.NoSuchElementException
import javax.inject.Inject

class RoundHolesInteractor @Inject constructor() {

    // Build holes
    // Used to build a list of [HoleRealm] for a specific Tee Played
    fun buildHoles(courseVersion: CourseVersion, playingHandicap: Int, inputMode: InputMode, teeId: Long): List<HoleRealm> {
        // Throws NoSuchElementException if the course has no tee with this id, or in the loop
        // below if the tee lacks a hole sequence the course has.
        val parTee = courseVersion.tees.first { it.id == teeId }
        // Sorting by sequence makes the returned list follow hole order, whatever the order of the
        // course's list.
        return courseVersion.holes.sortedBy { it.holeSequence }.map { holeGlobal ->
            val tee = parTee.holeTees.first { it.holeSequence == holeGlobal.holeSequence }
            buildHole(
                holeId = holeGlobal.holeId,
                sequence = holeGlobal.holeSequence,
                inputMode = inputMode,
                playingHandicap = playingHandicap,
                holeTee = tee,
                courseTee = parTee,
                courseHole = holeGlobal
            )
        }
    }

    // Init holes data on a [RoundRealm] object
    fun fillHolesData(round: RoundRealm, courseVersion: CourseVersion) {
        val parTee = courseVersion.tees.first { it.id == round.tee.id }
        val playingHandicap = round.effectivePlayingHandicap
        courseVersion.holes.sortedBy { it.holeSequence }.forEach { holeGlobal ->
            val tee = parTee.holeTees.first { it.holeSequence == holeGlobal.holeSequence }
            // A NoSuchElementException from the hole lookup is taken to mean the round lacks this
            // hole, which is then built and added. The tee lookup above sits outside the try, so
            // its failure still propagates.
            try {
                val hole = round.getHole(holeGlobal.holeSequence)
                hole.par = tee.par
                hole.strokeIndex = tee.strokeIndex
                hole.extraShots = GolfUtils.holeExtraShots(playingHandicap, tee, parTee.holeTees)
                // The flag is set only in advanced mode, and it is skipped when the advanced data
                // is null.
                if(round.inputMode == InputMode.ADVANCED_INPUT) {
                    hole.inputData.advancedInputData?.flagCoordinate = holeGlobal.greenCenterCoordinate
                }

            }catch (e: NoSuchElementException){
                val hole = buildHole(
                    holeId = holeGlobal.holeId,
                    sequence = holeGlobal.holeSequence,
                    inputMode = round.inputMode,
                    playingHandicap = playingHandicap,
                    holeTee = tee,
                    courseTee = parTee,
                    courseHole = holeGlobal
                )
                // The new hole is appended at the end, so round.holes stays in sequence order only
                // if the missing holes are the last ones.
                round.holes.add(hole)
            }
        }
    }

    // Refresh multiplayer hole data
    fun refreshMultiplayerHoleData(mpRound: MultiplayerRound, courseVersion: CourseVersion): MultiplayerRound {
        val parTee = courseVersion.tees.first { it.id == mpRound.teeId }
        // Returns a new round via copy, but the HoleRealm objects inside are the same ones,
        // mutated in place by updatedHoles.
        return mpRound.copy(
            holes = mpRound.holes.updatedHoles(parTee, mpRound.effectivePlayingHandicap)
        )
    }

    // Refresh round hole data
    fun refreshRoundHoleData(holes: List<HoleRealm>, playingHandicap: Int, courseTee: CourseTee): List<HoleRealm> =
        holes.updatedHoles(courseTee, playingHandicap).toRealmList()

    // Private methods
    private fun buildHole(
        holeId: String?,
        sequence: Int,
        inputMode: InputMode,
        playingHandicap: Int,
        holeTee: CourseHoleTee,
        courseTee: CourseTee,
        courseHole: CourseHole
    ): HoleRealm {
        val holeRealm = HoleRealm()

        holeRealm.uuId = holeId
        holeRealm.sequence = sequence
        holeRealm.par = holeTee.par
        holeRealm.strokeIndex = holeTee.strokeIndex
        holeRealm.extraShots = GolfUtils.holeExtraShots(playingHandicap, holeTee, courseTee.holeTees)
        // Any mode other than simple or advanced gets an empty InputDataRealm.
        holeRealm.inputData = when (inputMode) {
            InputMode.SIMPLE_INPUT -> {
                InputDataRealm.simpleInput()
            }
            InputMode.ADVANCED_INPUT -> {
                InputDataRealm.advancedInput().apply {
                    advancedInputData?.flagCoordinate = courseHole.greenCenterCoordinate
                }
            }
            else -> {
                InputDataRealm()
            }
        }
        return holeRealm
    }

    /**
     * take keeps only as many holes as the tee has, lowest sequences first. For example, 18 holes
     * against a tee with 9 hole tees refresh holes 1 to 9 and drop the rest from the result.
     */
    private fun List<HoleRealm>.updatedHoles(courseTee: CourseTee, playingHandicap: Int) =
        sortedBy { it.sequence }.take(courseTee.holeTees.size).map { hole ->
            val holeSequence = hole.sequence
            // Throws if a kept hole's sequence has no matching hole tee.
            val tee = courseTee.holeTees.first { it.holeSequence == holeSequence }
            hole.apply {
                par = tee.par
                strokeIndex = tee.strokeIndex
                extraShots = GolfUtils.holeExtraShots(playingHandicap, tee, courseTee.holeTees)
            }
        }
}
