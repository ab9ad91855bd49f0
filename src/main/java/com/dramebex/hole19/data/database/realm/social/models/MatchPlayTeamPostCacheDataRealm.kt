/*
 * Caches one team of a match-play post in Realm, holding its players, with its primary key formed
 * from the post id and the tag.
 */
package com.dramebex.hole19.data.database.realm.social.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MatchPlayTeamPostCacheDataRealm: RealmObject() {
    var postId: String = ""
    var name: String = ""
    @PrimaryKey
    var compoundKey: String = ""
    var tag: Int = -1
    var players: RealmList<MatchPlayPlayerPostCacheDataRealm> = RealmList()

    /**
     * Call after postId and tag are set; postId "p9" with tag 1 gives "p9/1".
     */
    fun buildCompoundKey() {
        this.compoundKey = "$postId/$tag"
    }
}
