/*
 * Holds one hole's advanced-input data as a Realm object: tee and flag positions stored as
 * nullable latitude/longitude columns, plus a persisted list of strokes. Ignored properties
 * rebuild Coordinates from those columns and expose only complete strokes. Every statistic is
 * recomputed from that filtered list on each read. Setting compoundKey copies the key into the
 * strokes stored at that moment, so strokes assigned later keep their own keys.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.common.extensions.toRealmList
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie.FAIRWAY
import hole19.sharedLegacy.domain.models.OldLie.GREEN
import hole19.sharedLegacy.domain.models.OldLie.IN_HOLE
import hole19.sharedLegacy.domain.models.OldLie.MISSED_LEFT
import hole19.sharedLegacy.domain.models.OldLie.MISSED_RIGHT
import hole19.sharedLegacy.domain.models.OldLie.SAND_FAIRWAY
import hole19.sharedLegacy.domain.models.OldLie.SAND_LEFT
import hole19.sharedLegacy.domain.models.OldLie.SAND_LONG
import hole19.sharedLegacy.domain.models.OldLie.SAND_RIGHT
import hole19.sharedLegacy.domain.models.OldLie.SAND_SHORT
import hole19.sharedLegacy.domain.models.OldLie.SCRATCHED
import hole19.sharedLegacy.rounds.Fairways
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class AdvancedInputDataRealm() : RealmObject() {

  // region properties

  @PrimaryKey
  var compoundKey: String = ""
    set(value) {
      field = value
      // Every stored stroke receives the new key, including one still in progress.
      internalStrokes.forEach { it.compoundKey = value }
    }

  /**
   * A coordinate exists only when both of its columns are non-null.
   */
  private var teeLatitude: Double? = null
  private var teeLongitude: Double? = null
  private var flagLatitude: Double? = null
  private var flagLongitude: Double? = null

  /**
   * Holds every stroke, complete or not. strokes filters it to complete ones and strokeInProgress
   * searches it for unfinished ones.
   */
  private var internalStrokes: RealmList<AdvancedInputStrokeRealm> = RealmList()

  @Ignore
  var strokes: List<AdvancedInputStrokeRealm> = emptyList()
    get() = internalStrokes.filter { it.isComplete() }
    set(value) {
      // The getter always filters internalStrokes. Replacing the list also drops any stroke in
      // progress.
      internalStrokes = value.toRealmList()
      field = value.toRealmList()
    }

  @Ignore
  var teeCoordinate: Coordinate? = null
    get() {
      // If only one column is set, the coordinate reads as null.
      return if (teeLatitude != null && teeLongitude != null) {
        Coordinate(teeLatitude!!, teeLongitude!!)
      } else {
        null
      }
    }
    set(value) {
      // Assigning null clears both columns.
      teeLatitude = value?.latitude
      teeLongitude = value?.longitude
      field = value
    }

  @Ignore
  var flagCoordinate: Coordinate? = null
    get() {
      return if (flagLatitude != null && flagLongitude != null) {
        Coordinate(flagLatitude!!, flagLongitude!!)
      } else {
        null
      }
    }
    set(value) {
      flagLatitude = value?.latitude
      flagLongitude = value?.longitude
      field = value
    }

  // endregion

  @Ignore
  private val sandsList = listOf(SAND_RIGHT, SAND_LEFT, SAND_FAIRWAY, SAND_LONG, SAND_SHORT)

  // region accessors

  val strokeInProgress get() = internalStrokes.lastOrNull { it.isInProgress() }

  /**
   * Takes the last complete stroke in list order, not the one with the highest sequence.
   */
  val lastCompleteStroke get() = strokes.lastOrNull()

  fun getNumPenalties() = strokes.count { it.isPenalty() }

  fun getNumSandshots() = strokes.count { it.isSandshot() }

  /**
   * Sums each stroke's numStrokes rather than counting entries. For example, entries of 1, 2 and 1
   * give 4.
   */
  val numStrokes get() = strokes.sumOf { it.numStrokes }
      
  fun getNumPutts() = strokes.filter { it.isPutt() }.sumOf { it.numStrokes }

  fun getApproachStrokes() = strokes.filter {
    // The stroke whose sequence is one lower; a first stroke has none and is never an approach.
    val previousStroke = previousStroke(it.sequence)

    previousStroke?.let {
      // With no end location or no flag, distanceToGreen returns 0, so any previous stroke that
      // ended off the green qualifies.
      return@filter previousStroke.getLie() != GREEN && distanceToGreen(previousStroke) <= 50
    }

    return@filter false
  }

  fun getPossibleUpAndDown() = getApproachStrokes().isNotEmpty()

  fun getUpAndDown(): Boolean {
    // getNumPutts counts putts over the whole hole, not only those after the approach.
    return (getPossibleUpAndDown() && getApproachStrokes().first().hasLie(GREEN) && getNumPutts() <= 1)
        || (getPossibleUpAndDown() && (getApproachStrokes().first().hasLie(IN_HOLE)))
  }

  val fairways: Fairways
    get() {
      // Only the first complete stroke decides. With no strokes the result is OTHER.
      return when (strokes.firstOrNull()?.getLie()) {
        FAIRWAY, GREEN, IN_HOLE -> Fairways.HIT
        SAND_RIGHT, MISSED_RIGHT -> Fairways.RIGHT
        SAND_LEFT, MISSED_LEFT -> Fairways.LEFT
        else -> Fairways.OTHER

      }
    }

  val scratched: Boolean
    get() = lastCompleteStroke?.getLie() == SCRATCHED

  /**
   * Returns 0 when no stroke is complete.
   */
  val driveDistance: Int
    get() = if (strokes.isEmpty()) 0 else strokes.first().getStrokeDistance()

  /**
   * Logic to determine if the hole has a sand save
   *
   *  Greenside:
   *    in the green side bunker, got a shot up the green (sequence not the last one) and then got it in
   *    in the green side bunker, resulted in holing it out
   *
   *  Fairway bunker:
   *    in fairway bunker, got shot into sand on green (not fairway bunker again) and then got it in
   *    in fairway bunker, resulted in holing it out
   */
  fun getSandsaves(): Boolean {
    // Neighbour lookups treat sequence as a 1-based list position. For a bunker stroke with
    // sequence 3: index 1 is stroke 2, index 3 is stroke 4 and index 4 is stroke 5.
    return strokes
      .filter { it.getLie() in sandsList }
      .any { strokeRealm ->
        val previousLie = strokes.getOrNull(strokeRealm.sequence - 2)?.getLie() ?: FAIRWAY
        val isPreviousGreenside = previousLie !in sandsList // ensure the stroke before wasn't in a bunker

        // If nothing follows the bunker stroke, this defaults to FAIRWAY, but gotItInHole and the
        // next-stroke check both fail, so there is no save.
        val currentLie = strokes.getOrNull(strokeRealm.sequence)?.getLie() ?: FAIRWAY
        val puttedGreen = currentLie !in sandsList // ensure there wasn't more than one shot in the bunker

        val currentLieRaw = strokes.getOrNull(strokeRealm.sequence)?.getLie()
        val gotItInHole = currentLieRaw == IN_HOLE

        val nextLie = strokes.getOrNull(strokeRealm.sequence + 1)?.getLie()

        val gotItInHoleNextStroke = isPreviousGreenside && puttedGreen && (nextLie == IN_HOLE)

        isPreviousGreenside && puttedGreen && (gotItInHole || gotItInHoleNextStroke) // also ensure putted green after sand
      }
  }

  // endregion

  // region Logic

  open fun isFinished() : Boolean {
      // A scratched last stroke also counts as finished.
      return scratched || lastCompleteStroke?.getLie() == IN_HOLE
  }

  fun deleteScratchedStrokes() {
    // Removes entries from the persisted list directly, so incomplete strokes with that lie go
    // too.
    internalStrokes.removeAll { it.getLie() == SCRATCHED }
  }

  private fun previousStroke(index: Int): AdvancedInputStrokeRealm? {
    // Matches by sequence value among complete strokes, so a gap in the sequences yields null.
    return strokes.firstOrNull { stroke ->
      stroke.sequence == (index - 1)
    }
  }

  private fun distanceToGreen(strokeRealm: AdvancedInputStrokeRealm): Int {
    val startCoordinate = strokeRealm.endLocation()
    val endCoordinate = flagCoordinate

    // Returns 0 when either point is missing, and that 0 passes the 50 limit in
    // getApproachStrokes.
    return if (startCoordinate != null && endCoordinate != null) {
      startCoordinate.distanceTo(endCoordinate)
    } else {
      0
    }
  }

  // endregion

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdvancedInputDataRealm) return false

    // Compares the stored columns and the persisted list, not the ignored views built from them.
    return compoundKey == other.compoundKey &&
           teeLatitude == other.teeLatitude &&
           teeLongitude == other.teeLongitude &&
           flagLatitude == other.flagLatitude &&
           flagLongitude == other.flagLongitude &&
           internalStrokes == other.internalStrokes &&
           sandsList == other.sandsList
  }

  override fun hashCode(): Int {
    // Mixes the same fields as equals with the usual multiplier of 31. Null columns contribute 0.
    var result = compoundKey.hashCode()
    result = 31 * result + (teeLatitude?.hashCode() ?: 0)
    result = 31 * result + (teeLongitude?.hashCode() ?: 0)
    result = 31 * result + (flagLatitude?.hashCode() ?: 0)
    result = 31 * result + (flagLongitude?.hashCode() ?: 0)
    result = 31 * result + internalStrokes.hashCode()
    result = 31 * result + sandsList.hashCode()

    return result
  }
}
