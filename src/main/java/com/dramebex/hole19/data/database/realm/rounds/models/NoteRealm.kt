/*
 * Stores a text note for one hole of a course in Realm. It is keyed by a compound id built from
 * the course public id and the hole id, or from the hole sequence when there is no hole id. The
 * secondary constructor builds that key, while the no-argument one leaves it empty.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class NoteRealm() : RealmObject() {

    companion object {
        /**
         * For course "abc" and hole "7" this gives "CabcH7".
         */
        fun buildId(coursePublicId: String, holeId: String): String = "C${coursePublicId}H${holeId}"
    }

    @PrimaryKey
    var compoundId: String = ""

    var coursePublicId: String = ""
    var text: String = ""
    var holeSequence: Int = 1
    var holeId: String? = null
    var updatedAt: Date? = null

    /**
     * compoundId is set only here, so later changes to coursePublicId, holeId or holeSequence
     * through their setters leave the key unchanged.
     */
    constructor(coursePublicId: String, holeSequence: Int, holeId: String?, text: String, updatedAt: Date?) : this() {
        this.coursePublicId = coursePublicId
        this.holeSequence = holeSequence
        this.holeId = holeId
        this.text = text
        this.updatedAt = updatedAt

        // Lets ensure we're properly composing our compound key
        compoundId = buildId(coursePublicId, holeId ?: holeSequence.toString())
    }

    /**
     * Compares all six fields, including the key, and hashCode below uses the same set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoteRealm) return false
        if (compoundId != other.compoundId) return false
        if (coursePublicId != other.coursePublicId) return false
        if (text != other.text) return false
        if (holeSequence != other.holeSequence) return false
        if (holeId != other.holeId) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = compoundId.hashCode()
        result = 31 * result + coursePublicId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + holeSequence
        result = 31 * result + (holeId?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }
}
