/*
 * Holds one comment for display in a generic adapter list, with its author, text, creation time,
 * parent post and whether it may be deleted.
 */
package com.dramebex.hole19.ui.social.posts.comments

import com.dramebex.hole19.domain.social.models.PostTextEntities
import com.dramebex.hole19.ui.social.common.SocialUserUiModel
import hole19.sharedLegacy.GenericAdapterItem
import java.time.LocalDateTime

data class CommentUiModel(
    val id: String,
    val user: SocialUserUiModel,
    val text: String,
    val createdAt: LocalDateTime,
    val postId: String,
    val canBeDeleted: Boolean,
    val entities: PostTextEntities?,
) : GenericAdapterItem
