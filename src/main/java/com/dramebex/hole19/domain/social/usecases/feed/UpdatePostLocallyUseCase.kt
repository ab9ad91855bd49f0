/*
 * Loads a stored post by id, overwrites only the fields the changes supply, saves it with an
 * upsert and returns that same object.
 */
package com.dramebex.hole19.domain.social.usecases.feed

import com.dramebex.hole19.data.database.realm.social.datasource.PostsDataSource
import com.dramebex.hole19.data.database.realm.social.models.PostRealm
import javax.inject.Inject

class UpdatePostLocallyUseCase @Inject constructor(
    private val postsDataSource: PostsDataSource
) {
    suspend operator fun invoke(
        postId: String,
        changes: PostPropertiesChanges
    ): PostRealm {
        return postsDataSource.find(postId).apply {
            // A null change keeps the stored value; the upsert still runs even when every change
            // is null.
            changes.isLiked?.also { isLiked = it }
            changes.likesCount?.also { likesCount = it.toInt() }
            changes.commentsCount?.also { commentsCount = it.toInt() }
            postsDataSource.upsert(this)
        }
    }
}
