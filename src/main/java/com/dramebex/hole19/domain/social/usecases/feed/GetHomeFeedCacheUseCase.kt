/*
 * Picks between the cached posts bundle and a server fetch for one page of the home feed, then
 * wraps the outcome in a Result mapped to the domain model with the given distance unit. When a
 * refresh is due or pull-to-refresh is requested, the server is tried first and the cache is the
 * fallback; otherwise the cache is tried first and the server is the fallback. Cancellation is
 * rethrown at every level instead of becoming a failure.
 */
package com.dramebex.hole19.domain.social.usecases.feed

import com.dramebex.hole19.data.database.realm.social.datasource.PostsBundleDataSource
import com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm
import com.dramebex.hole19.data.database.realm.social.models.toPostsBundleModel
import com.dramebex.hole19.domain.social.models.PostsBundle
import com.dramebex.hole19.ui.social.feed.home.HomeFeedContentManager
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Loads the home feed from the local cache unless a refresh is due or requested,
 * falling back to the other source when the first one fails.
 */
class GetHomeFeedCacheUseCase @Inject constructor(
    private val postsBundleDataSource: PostsBundleDataSource,
    private val getHomeFeedRemotelyUseCase: GetHomeFeedRemotelyUseCase,
    private val homeFeedContentManager: HomeFeedContentManager
){

    suspend operator fun invoke(cursor: Long?, isPullToRefresh: Boolean, distanceUnit: DistanceUnit) : Result<PostsBundle> = try {
        val result = if (homeFeedContentManager.shouldRefreshContent() || isPullToRefresh) {
            try {
                requestPostsFromServer(cursor)
            }catch (t: Throwable){
                // Rethrown so that coroutine cancellation does not trigger the cache fallback.
                if (t is CancellationException) throw t
                // Server failed: serve the cached page, or rethrow the server error if it is missing
                requestPostsFromLocalData(cursor, t)
            }
        }else {
            try {
                requestPostsFromLocalData(cursor)
            }catch (t: Throwable){
                if (t is CancellationException) throw t
                // If the server also fails, its error becomes the returned failure.
                requestPostsFromServer(cursor)
            }
        }
        Result.success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        // Result.map runs only on success, so a failure passes through unmapped.
        Result.failure(t)
    }.map { it.toPostsBundleModel(distanceUnit) }

    class CacheIsEmptyException : Exception()

    /**
     * With the default, a cache-first miss fails with CacheIsEmptyException, while the
     * server-first path passes in the original server error.
     */
    private suspend fun requestPostsFromLocalData(cursor: Long?, throwable: Throwable = CacheIsEmptyException()) : PostsBundleRealm {
        val localData = postsBundleDataSource.find()
        if (localData.hasPage(cursor)) {
            localData.requestCursor = cursor
            return localData
        }
        throw throwable
    }

    private suspend fun requestPostsFromServer(cursor: Long?) : PostsBundleRealm {
        val remoteData = getHomeFeedRemotelyUseCase(cursor)
        // Reached only after the fetch returns, so a failed fetch leaves the last-request mark
        // unchanged.
        homeFeedContentManager.markLastRequest()
        return remoteData
    }
}
