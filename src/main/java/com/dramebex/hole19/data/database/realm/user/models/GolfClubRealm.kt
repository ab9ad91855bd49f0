/*
 * Stores one golf club as a Realm object whose yard and meter maximum distances stay paired:
 * assigning either one converts the value and writes the other through its setter. The unpersisted
 * updateDistances flag is cleared during that nested write, so the counterpart setter only stores
 * its field instead of converting back. The club type is persisted as a raw string key and exposed
 * as GolfClubType. Equality and hashing cover every field, the flag included.
 */
package com.dramebex.hole19.data.database.realm.user.models

import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.sharedLegacy.domain.utils.DistanceConversion
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class GolfClubRealm : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var abbreviation: String = ""

    // Keeps the paired distance setters from recursing into each other
    @Ignore
    var updateDistances: Boolean = true

    /**
     * Assigning 100 here clears the flag and passes convertYardsToMeters(100) to the meters
     * setter, which stores it without converting back. The flag is then restored and 100 is
     * stored.
     */
    var maxDistanceYards: Int = 0
        set(value) {
            if (updateDistances) {
                updateDistances = false
                maxDistanceMeters = DistanceConversion.convertYardsToMeters(value)
                updateDistances = true
            }
            // This line runs whether or not the flag was set, so a nested call from the other
            // setter still stores its value.
            field = value
        }

    var maxDistanceMeters: Int = 0
        set(value) {
            if (updateDistances) {
                updateDistances = false
                maxDistanceYards = DistanceConversion.convertMetersToYards(value)
                updateDistances = true
            }
            field = value
        }

    var active: Boolean = true
    private var clubTypeRaw: String = ""

    var clubType: GolfClubType
        get() = GolfClubType.fromType(clubTypeRaw)
        set(value) {
            clubTypeRaw = value.key
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GolfClubRealm

        if (updateDistances != other.updateDistances) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (maxDistanceMeters != other.maxDistanceMeters) return false
        if (maxDistanceYards != other.maxDistanceYards) return false
        if (active != other.active) return false
        if (clubTypeRaw != other.clubTypeRaw) return false
        if (abbreviation != other.abbreviation) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal instances hash alike.
        var result = updateDistances.hashCode()
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        result = 31 * result + maxDistanceMeters
        result = 31 * result + maxDistanceYards
        result = 31 * result + active.hashCode()
        result = 31 * result + clubTypeRaw.hashCode()
        result = 31 * result + abbreviation.hashCode()
        return result
    }

    companion object {
        const val CLUB_TYPE = "clubTypeRaw"
    }
}
