/*
 * Display model of one comment: author, text, local creation time, post id, delete permission and
 * optional text entities; as a GenericAdapterItem it can feed a generic adapter.
 */
package com.dramebex.hole19.ui.social.posts.comments

import com.dramebex.hole19.domain.social.models.PostTextEntities
import com.dramebex.hole19.ui.social.common.SocialUserUi
import hole19.sharedLegacy.GenericAdapterItem
import java.time.LocalDateTime

data class CommentUi(
    val id: String,
    val user: SocialUserUi,
    val text: String,
    val createdAt: LocalDateTime,
    val postId: String,
    val canBeDeleted: Boolean,
    val entities: PostTextEntities?,
) : GenericAdapterItem
