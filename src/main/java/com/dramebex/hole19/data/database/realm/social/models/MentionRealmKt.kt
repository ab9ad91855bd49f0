/*
 * Converts between the Realm mention and the domain Mention, field by field, in both directions
 * and for whole lists.
 */
@file:JvmName("MentionRealmKt")

package com.dramebex.hole19.data.database.realm.social.models

import com.dramebex.hole19.domain.social.models.Mention

fun List<MentionRealm>.toMentionList() = map { mentionRealm ->
    Mention(
        mentionRealm.userId,
        mentionRealm.userPublicId,
        mentionRealm.from,
        mentionRealm.to,
        mentionRealm.postId,
        mentionRealm.roundId
    )
}

fun List<Mention>.toMentionRealmList() = map { mention ->
    mention.toMentionRealm()
}

/**
 * compoundKey is not set here and stays empty until one of the build methods is called.
 */
fun Mention.toMentionRealm() = MentionRealm().also { r ->
    r.userId = userId
    r.userPublicId = userPublicId
    r.from = from
    r.to = to
    r.postId = postId
    r.roundId = roundId
}
