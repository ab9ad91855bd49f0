/*
 * Stores in Realm a mention of a user over a from/to range, attached either to a feed post or to a
 * round post. The primary key combines the parent id with the range. equals and hashCode both use
 * every stored field, including the key. createRoundPostMention sets the fields first and then
 * builds the round key.
 */
package com.dramebex.hole19.data.database.realm.social.models

import hole19.sharedLegacy.utils.HashCodeUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MentionRealm: RealmObject() {
    @Deprecated("remove when the server has migrated to public ID entirely")
    var userId: String = ""
    var userPublicId: String = ""
    var from: Int = 0
    var to: Int = 0
    var postId: String = ""
    var roundId: String = ""
    @PrimaryKey
    var compoundKey: String = ""

    /**
     * Key for a feed post: postId "p1", from 0 and to 5 give "p1/0/5".
     */
    fun buildFeedPostCompoundKey() {
        compoundKey = "$postId/$from/$to"
    }

    /**
     * The R prefix keeps round keys apart from feed keys; roundId "7" with range 0 to 5 gives
     * "R7/0/5".
     */
    fun buildRoundPostMentionCompoundKey() {
        compoundKey = "R$roundId/$from/$to"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MentionRealm) return false

        return userId == other.userId
            && userPublicId == other.userPublicId
            && from == other.from
            && to == other.to
            && roundId == other.roundId
            && postId == other.postId
            && compoundKey == other.compoundKey
    }

    override fun hashCode(): Int {
        // Starts from 23 and folds in the same fields, in the same order, that equals compares.
        var hash = HashCodeUtils.hash(23, userId)
        hash = HashCodeUtils.hash(hash, userPublicId)
        hash = HashCodeUtils.hash(hash, from)
        hash = HashCodeUtils.hash(hash, to)
        hash = HashCodeUtils.hash(hash, roundId)
        hash = HashCodeUtils.hash(hash, postId)
        hash = HashCodeUtils.hash(hash, compoundKey)
        return hash
    }

    companion object {
        fun createRoundPostMention(
            userId: String,
            userPublicId: String,
            from: Int,
            to: Int,
            roundId: Long
        ): MentionRealm {
            return MentionRealm().apply {
                this.userId = userId
                this.userPublicId = userPublicId
                this.from = from
                this.to = to
                this.roundId = roundId.toString()
            }.also {
                // The key is built after apply, so it uses the roundId that was just set; postId
                // stays empty.
                it.buildRoundPostMentionCompoundKey()
            }
        }
    }
}
