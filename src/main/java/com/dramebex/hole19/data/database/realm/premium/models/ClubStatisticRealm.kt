/*
 * Per-club statistics record stored in Realm, with value-based equality and hashing over all of
 * its stored fields. Its primary key comes from the abbreviation, so callers should set the
 * abbreviation and then call buildCompoundKey before saving.
 */
package com.dramebex.hole19.data.database.realm.premium.models

import androidx.compose.runtime.internal.StabilityInferred
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@StabilityInferred(parameters = 0)
open class ClubStatisticRealm: RealmObject() {
    /**
     * Keeps its default until buildCompoundKey copies the abbreviation into it.
     */
    @PrimaryKey var compoundKey = ""

    var abbreviation = ""
    var alias: String? = null
    var avg = 0f
    var max = 0f
    var totalStrokes:Int = 0
    var accuracy: Float? = null
    var clubType:String = ""
    var name:String = ""

    /**
     * Records with the same abbreviation end up with the same primary key.
     */
    fun buildCompoundKey(){
        compoundKey = abbreviation
    }
    /**
     * Checks every field, and nullable alias and accuracy match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubStatisticRealm) return false

        if (avg != other.avg) return false
        if (max != other.max) return false
        if (accuracy != other.accuracy) return false
        if (totalStrokes != other.totalStrokes) return false
        if (compoundKey != other.compoundKey) return false
        if (abbreviation != other.abbreviation) return false
        if (alias != other.alias) return false
        if (clubType != other.clubType) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike, and null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = avg.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + (accuracy?.hashCode() ?: 0)
        result = 31 * result + totalStrokes
        result = 31 * result + compoundKey.hashCode()
        result = 31 * result + abbreviation.hashCode()
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + clubType.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
