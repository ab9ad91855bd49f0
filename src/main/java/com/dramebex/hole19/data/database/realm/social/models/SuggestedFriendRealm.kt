/*
 * Stores one suggested friend as a Realm object keyed by its public id. Equality and hashing are
 * based on all ten stored fields, so two copies with the same contents compare equal and hash
 * alike.
 */
package com.dramebex.hole19.data.database.realm.social.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SuggestedFriendRealm : RealmObject() {
    /**
     * This is the primary key of the stored row, and it stays empty until a caller assigns it.
     */
    @PrimaryKey
    var publicId: String = ""

    var name: String = ""
    var avatar: String? = null
    var isPrivate: Boolean = false
    var handicap: Float? = null
    var country: String = ""
    var hasPendingFriendship: Boolean = false
    var isFollowing: Boolean = false
    var reason: String = ""
    var premiumSubscription: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedFriendRealm) return false

        if (publicId != other.publicId) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (isPrivate != other.isPrivate) return false
        // Nullable comparison, so a null handicap matches only another null.
        if (handicap != other.handicap) return false
        if (country != other.country) return false
        if (isFollowing != other.isFollowing) return false
        if (hasPendingFriendship != other.hasPendingFriendship) return false
        if (reason != other.reason) return false
        if (premiumSubscription != other.premiumSubscription) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the public id's hash plus 961 (31 × 31). For each later field it multiplies
        // by 31 and adds that field's hash, with nulls adding 0. Every field that equals compares
        // is included, so equal objects get equal hashes.
        var result = publicId.hashCode() + 961
        result = 31 * result + name.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + isPrivate.hashCode()
        result = 31 * result + (handicap?.hashCode() ?: 0)
        result = 31 * result + country.hashCode()
        result = 31 * result + isFollowing.hashCode()
        result = 31 * result + hasPendingFriendship.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + (premiumSubscription?.hashCode() ?: 0)
        return result
    }
}
