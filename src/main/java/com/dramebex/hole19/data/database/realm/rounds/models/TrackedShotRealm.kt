/*
 * Stores one tracked shot as a Realm object keyed by a random UUID string. Start and end points
 * live in four nullable latitude and longitude columns, and startLocation and endLocation build or
 * split Coordinate values from them. distance needs both points, and equals and hashCode cover all
 * nine stored columns.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import hole19.location.models.Coordinate
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class TrackedShotRealm : RealmObject() {
  @PrimaryKey
  open var id: String = UUID.randomUUID().toString()
  open var startLatitude: Double? = null
  open var startLongitude: Double? = null
  open var endLatitude: Double? = null
  open var endLongitude: Double? = null
  open var clubId: Int = -1
  open var numberOfPutts: Int? = null
  open var isRelocation: Boolean = false

  open var lieRaw: String? = null

  /**
   * Returns a Coordinate only when both columns are set; one missing gives null. Assigning null
   * clears both.
   */
  var startLocation: Coordinate?
    get() {
      return if (startLatitude != null && startLongitude != null) Coordinate(
        latitude = startLatitude!!,
        longitude = startLongitude!!
      ) else null
    }
    set(value) {
      startLatitude = value?.latitude
      startLongitude = value?.longitude
    }

  /**
   * Same rules as startLocation, applied to the end columns.
   */
  var endLocation: Coordinate?
    get() {
      return if (endLatitude != null && endLongitude != null) Coordinate(
        latitude = endLatitude!!,
        longitude = endLongitude!!
      ) else null
    }
    set(value) {
      endLatitude = value?.latitude
      endLongitude = value?.longitude
    }

  /**
   * Null unless both endpoints are complete; otherwise measures from start to end with
   * Coordinate.distanceTo.
   */
  fun distance(): Int? =
    endLocation?.let { end ->
      startLocation?.distanceTo(end)
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TrackedShotRealm) return false

    if (startLatitude != other.startLatitude) return false
    if (startLongitude != other.startLongitude) return false
    if (endLatitude != other.endLatitude) return false
    if (endLongitude != other.endLongitude) return false
    if (clubId != other.clubId) return false
    if (numberOfPutts != other.numberOfPutts) return false
    if (isRelocation != other.isRelocation) return false
    if (id != other.id) return false
    if (lieRaw != other.lieRaw) return false

    return true
  }

  /**
   * Null fields add 0, so a null numberOfPutts hashes like 0.
   */
  override fun hashCode(): Int {
    var result = startLatitude?.hashCode() ?: 0
    result = 31 * result + (startLongitude?.hashCode() ?: 0)
    result = 31 * result + (endLatitude?.hashCode() ?: 0)
    result = 31 * result + (endLongitude?.hashCode() ?: 0)
    result = 31 * result + clubId
    result = 31 * result + (numberOfPutts ?: 0)
    result = 31 * result + isRelocation.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (lieRaw?.hashCode() ?: 0)
    return result
  }
}
