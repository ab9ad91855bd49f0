/*
 * Applies one advanced-input update to a hole's stroke data and returns a new
 * AdvancedInputDataRealm holding the edited strokes and the tee and flag coordinates.
 * processUpdate builds a mutable list of strokes, changes it according to the update's field, and,
 * after structural edits, calls recalculateShotsSequences and then recalculateDistances. These two
 * helpers renumber the strokes and chain each stroke's start to the previous stroke's end.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputAddStrokeUpdate
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputClubUpdate
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputLieUpdate
import com.dramebex.hole19.ui.rounds.play.flyover.view.EditShotEvent
import hole19.location.LocationUtils
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie
import javax.inject.Inject

class AdvancedInputHelper @Inject constructor() {

  fun processUpdate(
    inputData: AdvancedInputDataRealm,
    advancedInputUpdate: AdvancedInputUpdate
  ): AdvancedInputDataRealm {

    // A stroke still in progress is appended after the completed ones, so lastShot refers to it;
    // the result stores everything in strokes.
    val shots = inputData.strokeInProgress?.let {
      inputData.strokes.plus(it).toMutableList()
    } ?: inputData.strokes.toMutableList()

    val lastShot = shots.lastOrNull()

    var currentTeeCoordinate = inputData.teeCoordinate
    var currentFlagCoordinate = inputData.flagCoordinate

    when (advancedInputUpdate.field) {
      AdvancedInputUpdatedField.TEE_COORDINATE -> {
        val coordinate = advancedInputUpdate.value as Coordinate
        currentTeeCoordinate = coordinate
        // Moving the tee changes where the first shot starts, and recalculateDistances re-chains
        // every later start from it.
        recalculateDistances(shots, currentTeeCoordinate)
      }
      AdvancedInputUpdatedField.FLAG_COORDINATE -> {
        val coordinate = advancedInputUpdate.value as Coordinate
        currentFlagCoordinate = coordinate
      }
      AdvancedInputUpdatedField.SHOT_CLUB -> {
        // A new shot starts where the last complete stroke ended, or at the tee when none is
        // complete; the !! throws if both are missing.
        val startCoordinate = inputData.lastCompleteStroke?.endLocation()
          ?: inputData.teeCoordinate!!
        val clubUpdate = advancedInputUpdate.value as AdvancedInputClubUpdate

        // For a shot in progress, choosing a club only replaces its club. Otherwise a shot is
        // opened at the next sequence: with numStrokes 3, the sequence is 4 and the key ends in
        // ":s4".
        if (lastShot?.isInProgress() == true) {
          lastShot.clubId = clubUpdate.club.id
        } else {
          val newShot = AdvancedInputStrokeRealm()
          newShot.sequence = inputData.numStrokes + 1
          newShot.compoundKey = "${inputData.compoundKey}:s${newShot.sequence}"
          newShot.clubId = clubUpdate.club.id
          newShot.setStartLocation(startCoordinate)

          shots.add(newShot)
        }
      }
      AdvancedInputUpdatedField.SHOT_END_LOCATION -> {
        val coordinate = advancedInputUpdate.value as Coordinate
        // With no shots, lastShot is null and the end location is ignored.
        lastShot?.setEndLocation(Coordinate(coordinate.latitude, coordinate.longitude))
      }
      AdvancedInputUpdatedField.SHOT_LIE -> {
        val lieUpdate = advancedInputUpdate.value as AdvancedInputLieUpdate
        lastShot?.apply {
          clubId = lieUpdate.clubId
          lie = lieUpdate.lie
          numStrokes = lieUpdate.numStrokes
          // An end location that is already set, for example by SHOT_END_LOCATION, is kept over
          // the one carried by the lie update.
          if (this.endLocation() == null) {
            setEndLocation(lieUpdate.endLocation)
          }
        }
      }
      AdvancedInputUpdatedField.ADD_STROKE -> {
        val addStrokeUpdate = advancedInputUpdate.value as AdvancedInputAddStrokeUpdate
        // The shot sequence is mapped straight to list positions. For shotSequence 3, index 1
        // holds the shot before the gap and index 2 the shot after it.
        val shotIndex = addStrokeUpdate.shotSequence - 2
        val previousShot = shots[shotIndex]
        val nextShot = shots[shotIndex + 1]
        val previousCoordinate = previousShot.endLocation()
        val nextCoordinate = nextShot.endLocation()
        // Nothing is inserted unless both neighbouring shots have end locations; the new stroke
        // runs from the previous end to their approximate midpoint.
        if (previousCoordinate != null && nextCoordinate != null) {
          val addedShotCoordinate = LocationUtils.approximateMidPoint(previousCoordinate, nextCoordinate)
          val newShot = AdvancedInputStrokeRealm()
          newShot.sequence = addStrokeUpdate.shotSequence
          newShot.compoundKey = "${inputData.compoundKey}:s${newShot.sequence}"
          newShot.clubId = addStrokeUpdate.clubId
          newShot.setStartLocation(previousCoordinate)
          newShot.setEndLocation(addedShotCoordinate)
          newShot.lie = addStrokeUpdate.lie
          shots.add(shotIndex + 1, newShot)
          // The sequence is reused as a list index. With shotSequence 3 the new stroke sits at
          // index 2, so a SCRATCHED lie removes every stroke from index 3 onward, one removeAt per
          // remaining item.
          val insertIndex = newShot.sequence
          if (addStrokeUpdate.lie == OldLie.SCRATCHED) {
            (insertIndex until shots.size).forEach { _ ->
              shots.removeAt(insertIndex)
            }
          }

          // The insertion shifts later sequences, and the next shot must now start at the new
          // stroke's midpoint end.
          recalculateShotsSequences(shots, inputData)
          recalculateDistances(shots, currentTeeCoordinate!!)
        }
      }
      AdvancedInputUpdatedField.PUTTS -> {
        val startCoordinate = inputData.lastCompleteStroke?.endLocation() ?: inputData.teeCoordinate!!
        val puttsUpdate = advancedInputUpdate.value as AdvancedInputLieUpdate

        // A putt is added only after a complete last shot; otherwise the update has no effect.
        if (lastShot?.isComplete() == true) {
          val newPutt = AdvancedInputStrokeRealm()
          newPutt.sequence = inputData.numStrokes + 1
          newPutt.compoundKey = "${inputData.compoundKey}:s${newPutt.sequence}"
          newPutt.clubId = puttsUpdate.clubId
          newPutt.setStartLocation(startCoordinate)
          newPutt.setEndLocation(puttsUpdate.endLocation)
          newPutt.isPutt = true
          newPutt.numStrokes = puttsUpdate.numStrokes
          newPutt.lie = puttsUpdate.lie

          shots.add(newPutt)
        }
      }
      AdvancedInputUpdatedField.DELETE_STROKE -> {
        val sequence = advancedInputUpdate.value as Int
        // first throws when no stroke has this sequence.
        val shotToDelete = shots.first { it.sequence == sequence }
        val shotToDeleteIndex = shots.indexOf(shotToDelete)
        shots.remove(shotToDelete)

        // Drop the last stroke still in progress, if any.
        val inProgressShot = shots.findLast { it.isInProgress() }
        inProgressShot?.let { shots.remove(it) }

        when {
          // if deleted shot is on Green lie and the shots around it are Putts
          shotToDelete.lie == OldLie.GREEN
            && shots.size > shotToDeleteIndex
            && shotToDeleteIndex > 0
            && shots[shotToDeleteIndex - 1].isPutt
            && shots[shotToDeleteIndex].isPutt
          -> {
            // Once the green shot is removed, shotToDeleteIndex points at the putt that followed
            // it, and that putt is merged into the one before. OFF_THE_GREEN adds its strokes to
            // that putt. IN_HOLE turns the earlier shot into a holed putter stroke.
            val puttShot = shots[shotToDeleteIndex]
            shots.removeAt(shotToDeleteIndex)

            when (puttShot.lie) {
              OldLie.OFF_THE_GREEN -> {
                val lastShot = shots[shotToDeleteIndex - 1]
                lastShot.isPutt = true
                lastShot.numStrokes = lastShot.numStrokes + puttShot.numStrokes
                lastShot.lie = OldLie.OFF_THE_GREEN
              }
              OldLie.IN_HOLE -> {
                val lastShot = shots[shotToDeleteIndex - 1]
                lastShot.isPutt = false
                lastShot.clubId = PUTTER_ID
                lastShot.lie = OldLie.IN_HOLE
              }
              else -> {
              }
            }
          }
          // if deleted shot is a Putt and its lie is Off the Green, then the previous gets Fairway lie.
          shotToDelete.isPutt && shotToDelete.lie == OldLie.OFF_THE_GREEN -> {
            // shotToDeleteIndex - 1 is the shot just before the deleted putt.
            shots[shotToDeleteIndex - 1].lie = OldLie.FAIRWAY
          }
          // if deleted shot is on Green lie and next shot is a Putt, then the previous to be Green lie.
          shotToDelete.lie == OldLie.GREEN
            && shots.size > shotToDeleteIndex
            && shotToDeleteIndex > 0
            && shots[shotToDeleteIndex].isPutt
          -> {
            shots[shotToDeleteIndex - 1].lie = OldLie.GREEN
          }
          else -> {
            // if number of Putts in the list is the same as size of the list and delete the list as nothing else can be done
            val puts = shots.filter { it.isPutt }

            // When every remaining shot is a putt, the list is emptied; an empty list also passes
            // this check.
            if (puts.size == shots.size) {
              shots.clear()
            }
            // take the club of the deleted shot and assign it to the one after it.
            else if (shots.lastIndex >= shotToDeleteIndex) {
              // After the removal, this index holds the shot that followed the deleted one.
              shots[shotToDeleteIndex].clubId = shotToDelete.clubId
            }
          }
        }

        // Recalculate all sequences
        recalculateShotsSequences(shots, inputData)

        // Recalculate distances
        recalculateDistances(shots, currentTeeCoordinate!!)
      }
      AdvancedInputUpdatedField.EDIT_STROKE -> {
        val editStrokeEvent = advancedInputUpdate.value as EditShotEvent.Save
        val editedShotIndex = editStrokeEvent.shotIndex
        // shotIndex is a list position, not a stroke sequence.
        val editedShot = shots[editedShotIndex]

        // itemId carries the stroke count for putts and the club id for other shots.
        if (editStrokeEvent.isPutt) {
          editedShot.numStrokes = editStrokeEvent.itemId
        } else {
          editedShot.clubId = editStrokeEvent.itemId
        }

        // The old lie is read here, so this check must run before the new lie is assigned below. A
        // flip to GREEN from another lie, or a SCRATCHED lie, removes every later stroke; && binds
        // tighter than ||.
        if (editStrokeEvent.lie == OldLie.GREEN && editedShot.lie != OldLie.GREEN
          || editStrokeEvent.lie == OldLie.SCRATCHED) {
          (editedShotIndex + 1 until shots.size).forEach { _ ->
            shots.removeAt(editedShotIndex + 1)
          }
        }
        editedShot.lie = editStrokeEvent.lie
        editStrokeEvent.endCoordinate?.let {
          editedShot.setEndLocation(it)
        }

        // Recalculate all sequences in case of lie flip to Green
        recalculateShotsSequences(shots, inputData)

        // Recalculate distances
        recalculateDistances(shots, currentTeeCoordinate!!)
      }
    }

    // The result is a new object, and only the strokes and the two coordinates are set on it.
    return AdvancedInputDataRealm().apply {
      strokes = shots
      teeCoordinate = currentTeeCoordinate
      flagCoordinate = currentFlagCoordinate
    }
  }

  /**
   * Each stroke starts where the previous one ended, and the first starts at the tee; end
   * locations are left unchanged. The !! throws if any stroke but the last lacks an end location.
   */
  fun recalculateDistances(
    strokes: List<AdvancedInputStrokeRealm>,
    teeCoordinate: Coordinate
  ) {
    strokes.forEachIndexed { index, s ->
      if (index == 0) {
        s.setStartLocation(teeCoordinate)
      } else {
        val previousShotEndCoordinate = strokes[index - 1].endLocation()!!
        s.setStartLocation(previousShotEndCoordinate)
      }
    }
  }

  /**
   * Sequences count strokes, not shots. Strokes with numStrokes 1, 3 and 1 get sequences 1, 2 and
   * 5, with keys ending ":s1", ":s2" and ":s5".
   */
  fun recalculateShotsSequences(
    strokes: List<AdvancedInputStrokeRealm>,
    inputData: AdvancedInputDataRealm
  ) {
    var loopCount = 1
    strokes.forEach {
      it.sequence = loopCount
      loopCount += it.numStrokes
      it.compoundKey = "${inputData.compoundKey}:s${it.sequence}"
    }
  }

  companion object {
    /**
     * Club id given to the earlier shot when a holed putt is merged into it during DELETE_STROKE.
     */
    const val PUTTER_ID = 59
  }
}
