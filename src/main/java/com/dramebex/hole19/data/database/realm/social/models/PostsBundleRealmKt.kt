/*
 * Converts a posts bundle between its domain model and its Realm form, keeping both cursors and
 * mapping each post through its own converter.
 */
@file:JvmName("PostsBundleRealmKt")

package com.dramebex.hole19.data.database.realm.social.models

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.domain.social.models.PostsBundle
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * The id is not passed, so it keeps the Realm class default of 1.
 */
fun PostsBundle.toPostsBundleRealm(): PostsBundleRealm {
    return PostsBundleRealm(
        requestCursor = requestCursor,
        nextCursor = nextCursor,
        posts = posts.map { it.toPostRealm() }.toRealmList()
    )
}

fun PostsBundleRealm.toPostsBundleModel(distanceUnit: DistanceUnit): PostsBundle {
    return PostsBundle(
        requestCursor,
        nextCursor,
        posts.map { it.toPost(distanceUnit) }
    )
}
