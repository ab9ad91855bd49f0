/*
 * Connects feed code to two stores: a local Realm database, reached through the posts and
 * posts-bundle data sources, and the remote activities API. Domain models become Realm models
 * before they are written, and Realm models become domain models on the way out, with the distance
 * unit applied only at that step. Remote post info is wrapped as a PostRealm first, so remote and
 * local reads share one mapping to Post.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.social.datasource.PostsBundleDataSource
import com.dramebex.hole19.data.database.realm.social.datasource.PostsDataSource
import com.dramebex.hole19.data.database.realm.social.models.PostRealm
import com.dramebex.hole19.data.database.realm.social.models.toPost
import com.dramebex.hole19.data.database.realm.social.models.toPostRealm
import com.dramebex.hole19.data.database.realm.social.models.toPostsBundleModel
import com.dramebex.hole19.data.database.realm.social.models.toPostsBundleRealm
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.domain.social.models.Post
import com.dramebex.hole19.domain.social.models.PostsBundle
import hole19.sharedLegacy.domain.models.DistanceUnit
import javax.inject.Inject

class FeedRepository @Inject constructor(
    private val activitiesAPIV2: ActivitiesAPIV2,
    private val postsDataSource: PostsDataSource,
    private val postsBundleDataSource: PostsBundleDataSource,
) {
    suspend fun findPostsBundle(unit: DistanceUnit): PostsBundle {
        // The unit is applied during mapping, so one stored bundle can be read in any
        // DistanceUnit.
        return postsBundleDataSource.find().toPostsBundleModel(unit)
    }

    suspend fun upsert(postsBundle: PostsBundle) {
        postsBundleDataSource.upsert(postsBundle.toPostsBundleRealm())
    }

    suspend fun deleteAllPostsBundle() {
        postsBundleDataSource.deleteAll()
    }

    suspend fun getPostInfo(postId: String, unit: DistanceUnit): Post {
        // Reads only from the remote API; this method does not write the result to
        // postsDataSource.
        return PostRealm.instanceOf(activitiesAPIV2.getPostInfo(postId)).toPost(unit)
    }

    /**
     * Returns the stored Realm model instead of a domain Post, so no distance unit is needed here.
     */
    suspend fun findPost(id: Long): PostRealm? {
        return postsDataSource.find(id)
    }

    suspend fun deletePost(postId: String) {
        // The local copy is removed only after the remote delete succeeds
        runCatching { activitiesAPIV2.deletePost(postId) }.getOrThrow()
        postsDataSource.delete(postId)
    }

    suspend fun upsert(post: Post) {
        postsDataSource.upsert(post.toPostRealm())
    }
}
