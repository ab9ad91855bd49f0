/*
 * Loads one post, preferring the repository's remote copy and falling back to the locally stored
 * post when that fails. If both fail, the caller receives the remote error rather than the local
 * one.
 */
package com.dramebex.hole19.domain.social.usecases.feed

import com.dramebex.hole19.data.database.realm.social.datasource.PostsDataSource
import com.dramebex.hole19.data.database.realm.social.models.toPost
import com.dramebex.hole19.data.repository.FeedRepository
import com.dramebex.hole19.domain.social.models.Post
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetPostItemInfoUseCase @Inject constructor(
    private val postsDataSource: PostsDataSource,
    private val feedRepository: FeedRepository
) {

    suspend operator fun invoke(postId: String, unit: DistanceUnit): Result<Post> {
        // Cancellation is rethrown rather than wrapped in a failure, so a cancelled caller does
        // not go on to the local lookup.
        val postFromApi = try {
            Result.success(feedRepository.getPostInfo(postId, unit))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (postFromApi.isSuccess) return postFromApi

        // Fall back to the locally stored post when the remote request fails
        runCatching {
            postsDataSource.find(postId)
        }.onSuccess {
            return Result.success(it.toPost(unit))
        }
        return postFromApi
    }
}
