package com.dramebex.hole19.data.database.realm.social.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every bundle gets id 1 unless one is passed.
 */
open class PostsBundleRealm(
    @PrimaryKey var id: Long = 1,
    var requestCursor: Long? = null,
    var nextCursor: Long? = null,
    var posts: RealmList<PostRealm> = RealmList()
) : RealmObject() {

    /**
     * Get whether post list is not empty
     */
    private fun hasPosts() = posts.isNotEmpty()
    /**
     * Add an additional post to the Realm bundle
     */
    open fun add(post: PostRealm) {
        posts.add(post)
    }

    /**
     * True only when posts are stored and either no cursor is asked for or the asked cursor lies
     * past nextCursor. With nextCursor 50, cursor 60 gives true and 40 or 50 gives false. A null
     * nextCursor with a non-null cursor gives false.
     */
    open fun hasPage(requestCursor: Long?): Boolean {
        return hasPosts() && (requestCursor == null || requestCursor > (nextCursor ?: return false))
    }
}
