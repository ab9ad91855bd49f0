/*
 * Realm-stored record of a challenge, keyed by publicId, holding whether the user joined it,
 * whether it was promoted or seen, and its end time.
 */
package com.dramebex.hole19.data.database.realm.challenges.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PromotedChallengeRealm : RealmObject {
    /**
     * Realm needs this no-argument constructor. The full constructor delegates to it before
     * setting each field.
     */
    constructor() : super()

    constructor(
        publicId: String,
        hasJoined: Boolean,
        hasBeenPromoted: Boolean,
        hasBeenSeen: Boolean,
        endedAt: Long
    ) : this() {
        this.publicId = publicId
        this.hasJoined = hasJoined
        this.hasBeenPromoted = hasBeenPromoted
        this.hasBeenSeen = hasBeenSeen
        this.endedAt = endedAt
    }

    /**
     * Primary key, so each stored record must have a distinct publicId.
     */
    @PrimaryKey
    var publicId: String = ""
    var hasJoined: Boolean = false
    var hasBeenPromoted: Boolean = false
    var hasBeenSeen: Boolean = false
    var endedAt: Long = 0
}
