/*
 * A round player record stored in Realm, keyed by id. The setters clean up name and email when
 * they are assigned, so stored and compared values are already normalised. firstName and lastName
 * are derived from name on every read. equals and hashCode cover all nine stored fields, so two
 * records with the same id but different details are not equal.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.common.util.StringUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoundPlayerRealm : RealmObject() {
    @PrimaryKey
    var id: Long = -1
    var userPublicId: String? = null
    var name = ""
        set(value) {
            field = value.trim()
        }
    var email = ""
        set(value) {
            field = value.trim().lowercase()
        }
    var avatarUrl: String? = null
    var isDisplayable = true
    var deleted: Boolean = false
    var country: String? = null
    var guestLocalId: Long? = null

    val isDefaultId get() = (id == -1L)
    /**
     * Each read splits name again through StringUtils, and the result is not cached.
     */
    val firstName: String get() = StringUtils.convertFullNameToFirstAndLast(name).first
    val lastName: String? get() = StringUtils.convertFullNameToFirstAndLast(name).second

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects any subclass instance, not just unrelated types.
        if (javaClass != other?.javaClass) return false

        other as RoundPlayerRealm

        if (id != other.id) return false
        if (userPublicId != other.userPublicId) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (avatarUrl != other.avatarUrl) return false
        if (isDisplayable != other.isDisplayable) return false
        if (deleted != other.deleted) return false
        if (country != other.country) return false
        if (guestLocalId != other.guestLocalId) return false

        return true
    }

    /**
     * Combines the same fields as equals with a factor of 31, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (userPublicId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + isDisplayable.hashCode()
        result = 31 * result + deleted.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (guestLocalId?.hashCode() ?: 0)
        return result
    }
}
