/*
 * Persists one hole's scored input as a Realm object keyed by compoundKey. Setting scratched to
 * true clears every count and flag through resetOnScratched, while reset seeds the hole with a
 * default stroke count. The fairway result is stored only as an ordinal in fairwaysIndex, and the
 * ignored fairways property converts to and from it.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import hole19.sharedLegacy.rounds.Fairways
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Database entity holding the simple input of a single hole.
 */
open class SimpleInputDataRealm : RealmObject() {
  /**
   * Primary key; equals and hashCode also include it.
   */
  @PrimaryKey
  open var compoundKey: String = ""
  open var updatedAt: Long = 0L

  /**
   * The setter clears the stats before storing true, even if already scratched; setting false
   * keeps the current values.
   */
  open var scratched: Boolean = false
    set(value) {
      if (value) {
        resetOnScratched()
      }
      field = value
    }

  open var numStrokes: Int = 0

  open var numPutts: Int = 0

  open var numPenalties: Int = 0

  open var numSandshots: Int = 0

  open var gir: Boolean = false

  open var upAndDown: Boolean = false

  open var sandsaves: Boolean = false

  // -1 marks "no fairway result"
  open var fairwaysIndex: Int = -1

  /**
   * The getter reads fairwaysIndex rather than the backing field, so -1 or any out-of-range index
   * throws inside the try and yields null, while index 0 yields the first Fairways constant.
   */
  @Ignore
  var fairways: Fairways? = null
    get() = try {
      Fairways.values()[fairwaysIndex]
    } catch (e: Exception) {
      null
    }
    set(value) {
      // Only fairwaysIndex is persisted; null maps back to -1.
      fairwaysIndex = value?.ordinal ?: -1
      field = value
    }

  /**
   * Leaves compoundKey, updatedAt and scratched untouched.
   */
  private fun resetOnScratched() {
    numStrokes = 0
    numPutts = 0
    numPenalties = 0
    numSandshots = 0
    gir = false
    upAndDown = false
    sandsaves = false
    fairways = null
  }

  /**
   * Two inputs that differ only in updatedAt are unequal; fairways takes part through
   * fairwaysIndex.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SimpleInputDataRealm) return false
    if (compoundKey != other.compoundKey) return false
    if (updatedAt != other.updatedAt) return false
    if (scratched != other.scratched) return false
    if (numStrokes != other.numStrokes) return false
    if (numPutts != other.numPutts) return false
    if (numPenalties != other.numPenalties) return false
    if (numSandshots != other.numSandshots) return false
    if (gir != other.gir) return false
    if (upAndDown != other.upAndDown) return false
    if (sandsaves != other.sandsaves) return false
    if (fairwaysIndex != other.fairwaysIndex) return false
    return true
  }

  /**
   * Mixes the same fields as equals with the multiplier 31, so equal objects hash alike.
   */
  override fun hashCode(): Int {
    var result = compoundKey.hashCode()
    result = 31 * result + updatedAt.hashCode()
    result = 31 * result + scratched.hashCode()
    result = 31 * result + numStrokes
    result = 31 * result + numPutts
    result = 31 * result + numPenalties
    result = 31 * result + numSandshots
    result = 31 * result + gir.hashCode()
    result = 31 * result + upAndDown.hashCode()
    result = 31 * result + sandsaves.hashCode()
    result = 31 * result + fairwaysIndex
    return result
  }

  /**
   * False only when gir is true and upAndDown is false.
   */
  val possibleUpAndDown: Boolean
    get() = !gir || upAndDown

  /**
   * Par 4 with 1 handicap stroke gives 2 + 4 + 1 = 7 strokes; compoundKey and updatedAt are kept.
   */
  fun reset(par: Int, handicapStrokes: Int) {
    scratched = false
    numStrokes = 2 + par + handicapStrokes
    numPutts = 0
    numPenalties = 0
    numSandshots = 0
    gir = false
    upAndDown = false
    sandsaves = false
    fairways = null
  }

  /**
   * Leaves out compoundKey, updatedAt and fairways.
   */
  override fun toString() =
    "numStrokes: $numStrokes,\n" +
        "numPutts: $numPutts,\n" +
        "numPenalties: $numPenalties,\n" +
        "numSandshots: $numSandshots,\n" +
        "scratched: $scratched,\n" +
        "gir: $gir,\n" +
        "upAndDown: $upAndDown,\n" +
        "possibleUpAndDown: $possibleUpAndDown, \n" +
        "sandsaves: $sandsaves"
}
