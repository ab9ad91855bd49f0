/*
 * Realm-persisted record of one tracked shot: start and end points, club, lie and creation time.
 * Coordinates and the lie are stored as raw columns. The Coordinate and Lie properties marked
 * @Ignore are rebuilt from those columns on every read, so the columns alone hold the state.
 * Mappers fill an instance through setStartLocation, setEndLocation and the lie setter, then read
 * it back through the derived getters.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class ShotTrackerStrokeRealm : RealmObject() {

    companion object {
        /**
         * Matches the name of the primary-key property, for use in Realm queries.
         */
        const val ID = "id"
    }

    @PrimaryKey
    var id: String
    var clubId: Int
    var createdAt: String? = null
    /**
     * Text of the lie; empty when no lie has been set.
     */
    private var lieRaw: String
    private var startingLatitude: Double? = null
    private var startingLongitude: Double? = null
    private var endingLatitude: Double? = null
    private var endingLongitude: Double? = null

    /**
     * Ignored by Realm, so it lives only on the in-memory instance and is not restored when the
     * stroke is reloaded.
     */
    @Ignore
    var club: GolfClubRealm? = null

    // Read back from the persisted coordinates
    @Ignore
    var startingLocation: Coordinate? = null
        get() = if (startingLatitude != null && startingLongitude != null) {
            Coordinate(startingLatitude!!, startingLongitude!!)
        } else {
            null
        }
        /**
         * Passing null clears both stored columns.
         */
        private set(value) {
            startingLatitude = value?.latitude
            startingLongitude = value?.longitude
            field = value
        }

    // Read back from the persisted coordinates
    @Ignore
    var endingLocation: Coordinate? = null
        get() = if (endingLatitude != null && endingLongitude != null) {
            Coordinate(endingLatitude!!, endingLongitude!!)
        } else {
            null
        }
        private set(value) {
            endingLatitude = value?.latitude
            endingLongitude = value?.longitude
            field = value
        }

    @Ignore
    var lie: Lie? = null
        get() = Lie.getInstanceOfOrNull(lieRaw)
        set(value) {
            // A null lie is persisted as an empty string, because lieRaw is non-null.
            lieRaw = value?.key ?: ""
            field = value
        }

    /**
     * Each new instance gets a random UUID as primary key, and clubId starts at -1 until assigned.
     */
    init {
        id = UUID.randomUUID().toString()
        clubId = -1
        lieRaw = ""
    }

    fun setStartLocation(coordinate: Coordinate) {
        startingLatitude = coordinate.latitude
        startingLongitude = coordinate.longitude
    }

    open fun setEndLocation(coordinate: Coordinate) {
        endingLatitude = coordinate.latitude
        endingLongitude = coordinate.longitude
    }

    /**
     * Returns -1 when either end is missing. For example, a stroke with only a start point gives
     * -1; otherwise the result comes from Coordinate.distanceTo.
     */
    fun distance(): Int {
        if (startingLocation == null || endingLocation == null)
            return -1
        return startingLocation!!.distanceTo(endingLocation!!)
    }

    /**
     * Compares the stored columns rather than the derived locations and lie, plus the ignored club
     * reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShotTrackerStrokeRealm) return false
        if (id != other.id) return false
        if (startingLatitude != other.startingLatitude) return false
        if (startingLongitude != other.startingLongitude) return false
        if (endingLatitude != other.endingLatitude) return false
        if (endingLongitude != other.endingLongitude) return false
        if (clubId != other.clubId) return false
        if (club != other.club) return false
        if (lieRaw != other.lieRaw) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Mixes exactly the fields equals compares, so equal strokes hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (startingLatitude?.hashCode() ?: 0)
        result = 31 * result + (startingLongitude?.hashCode() ?: 0)
        result = 31 * result + (endingLatitude?.hashCode() ?: 0)
        result = 31 * result + (endingLongitude?.hashCode() ?: 0)
        result = 31 * result + clubId
        result = 31 * result + (club?.hashCode() ?: 0)
        result = 31 * result + lieRaw.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

}
