/*
 * Caches one player of a match-play post in Realm, with its primary key formed from the team id
 * and the tag.
 */
package com.dramebex.hole19.data.database.realm.social.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MatchPlayPlayerPostCacheDataRealm: RealmObject() {
    var firstName: String = ""
    var lastName: String = ""
    var teamId: String = ""
    var tag: Int = -1
    var avatarUrl: String? = null
    @PrimaryKey
    var compoundKey: String = ""

    /**
     * Call after teamId and tag are set, because the key is not updated on its own; teamId "t1"
     * with tag 2 gives "t1/2".
     */
    fun buildCompoundKey() {
        this.compoundKey = "$teamId/$tag"
    }
}
