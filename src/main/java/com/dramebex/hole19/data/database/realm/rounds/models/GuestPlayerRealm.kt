/*
 * Stores a guest player in Realm and normalises name and email as they are assigned. It also
 * exposes whether id still holds its -1 default, and compares and hashes all five stored fields
 * together.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class GuestPlayerRealm : RealmObject() {
    @PrimaryKey
    var id: Long = -1L

    /**
     * Required forbids null in Realm, and the setter trims, so "  x  " is stored as "x".
     */
    @Required
    var name: String = ""
        set(value) { field = value.trim() }

    // Stored trimmed and lower-cased
    var email: String? = null
        set(value) { field = value?.trim()?.lowercase() }
    var handicap: Float? = null
    var avatarPath: String? = null

    /**
     * Has no backing field, so Realm does not persist it; it stays true until id is set away from
     * -1.
     */
    val isDefaultId: Boolean
        get() = id == -1L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuestPlayerRealm) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (avatarPath != other.avatarPath) return false
        if (email != other.email) return false
        if (handicap != other.handicap) return false

        return true
    }

    /**
     * Mirrors equals field for field, using 0 for each null, so equal guests hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (avatarPath?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (handicap?.hashCode() ?: 0)
        return result
    }
}
