/*
 * Persists one stroke as a Realm object, with its start and end points, lie, club, putt flag and
 * position in a sequence. Each coordinate is kept as two nullable doubles, and the lie is kept as
 * an enum ordinal, which accessors turn back into Coordinate and OldLie values. A stroke counts as
 * complete only when it has a club, both locations and a lie. The stroke's distance and stroke
 * count are derived from these stored fields on read. Equality and hashing use the same persisted
 * fields.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class AdvancedInputStrokeRealm : RealmObject() {

    /**
     * A location counts as set only when both its latitude and longitude are non-null; a
     * half-filled pair is treated as absent.
     */
    private var startLatitude: Double? = null
    private var startLongitude: Double? = null

    private var endLatitude: Double? = null
    private var endLongitude: Double? = null

    /**
     * Stores the OldLie ordinal, and -1 means no lie. Stored rows depend on the enum's order, so
     * reordering OldLie entries changes what existing rows decode to.
     */
    private var lieIndex: Int = -1
    // Kotlin callers read it as a property and as isPutt(); the accessors' JVM names keep the two apart
    var isPutt: Boolean = false
        @JvmName("getIsPutt") get
        @JvmName("setIsPutt") set

    var clubId: Int = -1

    // The stored key is suffixed with the stroke sequence
    @PrimaryKey
    var compoundKey: String = ""
        set(value) {
            // The setter reads the current sequence, so sequence must be assigned first; for
            // example, "r1" with sequence 3 is stored as "r1:s3". Each assignment appends the
            // suffix to whatever value it is given.
            field = "$value:s$sequence"
        }

    var sequence: Int = 0

    @Ignore
    var lie: OldLie? = null
        /**
         * Reads ignore the backing field and always decode lieIndex, so only the persisted index
         * decides the lie.
         */
        @JvmName("getLieValue") get() = getLie()
        @JvmName("setLieValue") set(value) {
            // Writes the ordinal so that the lie survives persistence, because the field itself is
            // marked @Ignore.
            lieIndex = value?.ordinal ?: -1
            field = value
        }
    var numStrokes: Int = 1
        get() {
            // A penalty always reports 2 strokes whatever was stored; every other lie returns the
            // stored count, which defaults to 1.
            return if (getLie() == OldLie.PENALTY) {
                2
            } else {
                field
            }
        }

    private fun hasValidEndLocation(): Boolean =
        listOf(endLatitude, endLongitude).none { it == null }

    private fun hasValidStartLocation(): Boolean =
        listOf(startLatitude, startLongitude).none { it == null }

    fun hasLie(lie: OldLie) = getLie() == lie

    fun isComplete(): Boolean {
        // The default clubId of -1 fails the clubId >= 0 check, so a stroke with no club assigned
        // is never complete.
        return clubId >= 0 && hasValidStartLocation() && hasValidEndLocation() && getLie() != null
    }

    fun isInProgress(): Boolean {
        return !isComplete()
    }

    fun isPenalty(): Boolean {
        return getLie() == OldLie.PENALTY
    }

    fun isSandshot(): Boolean {
        return listOf(
            OldLie.SAND_FAIRWAY,
            OldLie.SAND_LEFT,
            OldLie.SAND_RIGHT,
            OldLie.SAND_LONG,
            OldLie.SAND_SHORT
        ).contains(getLie())
    }

    fun setEndLocation(location: Coordinate) {
        endLatitude = location.latitude
        endLongitude = location.longitude
    }

    fun setStartLocation(location: Coordinate) {
        startLatitude = location.latitude
        startLongitude = location.longitude
    }

    fun isPutt(): Boolean {
        return isPutt
    }

    fun setPutt(isPutt: Boolean) {
        this.isPutt = isPutt
    }

    fun getLie(): OldLie? {
        // getOrNull turns -1, or an ordinal outside the current entries, into null instead of
        // throwing.
        return OldLie.entries.getOrNull(lieIndex)
    }

    fun setLie(lie: OldLie?) {
        lieIndex = lie?.ordinal ?: -1
        // Assigning the property runs its setter, which writes lieIndex again with the same value.
        this.lie = lie
    }

    fun startLocation(): Coordinate? {
        return if (listOf(
                startLatitude,
                startLongitude
            ).any { it == null }
        ) {
            null
        } else {
            // The null check above guarantees that both values are non-null here.
            val startLatitude = startLatitude!!
            val startLongitude = startLongitude!!

            Coordinate(startLatitude, startLongitude)
        }
    }

    fun endLocation(): Coordinate? {
        return if (listOf(
                endLatitude,
                endLongitude
            ).any { it == null }
        ) {
            null
        } else {
            val endLatitude = endLatitude!!
            val endLongitude = endLongitude!!

            Coordinate(endLatitude, endLongitude)
        }
    }

    open fun getStrokeDistance(): Int {
        return if (hasValidStartLocation() && hasValidEndLocation()) {
            // Returns 0 when either location is incomplete, so a zero can also mean the
            // coordinates are missing.
            startLocation()!!.distanceTo(endLocation()!!)
        } else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AdvancedInputStrokeRealm) {
            return false
        }

        // Only persisted columns are compared; the lie is compared through lieIndex, and
        // numStrokes is left out.
        if (compoundKey != other.compoundKey) return false
        if (startLatitude != other.startLatitude) return false
        if (startLongitude != other.startLongitude) return false
        if (endLatitude != other.endLatitude) return false
        if (endLongitude != other.endLongitude) return false
        if (sequence != other.sequence) return false
        if (lieIndex != other.lieIndex) return false
        if (clubId != other.clubId) return false
        return isPutt == other.isPutt
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with a multiplier of 31, and a null coordinate
        // contributes 0.
        var result = compoundKey.hashCode()
        result = 31 * result + (startLatitude?.hashCode() ?: 0)
        result = 31 * result + (startLongitude?.hashCode() ?: 0)
        result = 31 * result + (endLatitude?.hashCode() ?: 0)
        result = 31 * result + (endLongitude?.hashCode() ?: 0)
        result = 31 * result + sequence
        result = 31 * result + lieIndex
        result = 31 * result + clubId
        result = 31 * result + isPutt.hashCode()
        return result
    }
}
