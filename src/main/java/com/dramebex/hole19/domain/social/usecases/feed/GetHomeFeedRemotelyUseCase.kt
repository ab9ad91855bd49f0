/*
 * Fetches one page of the user's home feed from the V3 activities API and merges it into the
 * locally stored posts bundle. The page's posts are converted to PostRealm and filtered by type.
 * The stored bundle is cleared first when there is no cursor. The surviving posts are then
 * appended to the existing bundle. The updated bundle, with both cursors set, is saved and
 * returned.
 */
package com.dramebex.hole19.domain.social.usecases.feed

import com.dramebex.hole19.data.database.realm.social.datasource.PostsBundleDataSource
import com.dramebex.hole19.data.database.realm.social.models.PostRealm
import com.dramebex.hole19.data.database.realm.social.models.PostsBundleRealm
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV3
import com.dramebex.hole19.domain.social.models.PostType
import com.dramebex.hole19.domain.social.usecases.feed.GetHomeFeedRemotelyUseCaseKt.ITEMS_PER_PAGE
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetHomeFeedRemotelyUseCase @Inject constructor(
    private val activitiesApi: ActivitiesAPIV3,
    private val postsBundleDataSource: PostsBundleDataSource
) {
    suspend operator fun invoke(nextCursor: Long?): PostsBundleRealm {

        // Java API, so positional: the page before the cursor, no lower bound, 10 posts.
        val response = activitiesApi.userHomeFeed(
            nextCursor,
            null,
            ITEMS_PER_PAGE
        )

        // Only posts for which PostType.contains(type) is true are kept, so posts of unrecognised
        // types never reach the stored bundle.
        var checkedPosts = response.data
            .map { PostRealm.instanceOf(it) }
            .filter { PostType.contains(it.type) }

        // A request without cursor starts a fresh feed
        if(nextCursor == null) {
            postsBundleDataSource.deleteAll()
        }

        // Cancellation is rethrown so the coroutine still stops. Any other failure to read the
        // stored bundle, including when none exists after deleteAll, starts from an empty bundle.
        val actualPostsBundle =
            try {
                postsBundleDataSource.find()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                PostsBundleRealm()
            }

        checkedPosts.forEach {
            actualPostsBundle.add(it)
        }

        // requestCursor records the cursor that produced this page and nextCursor the one for the
        // following request; the whole bundle is then written back by upsert.
        return actualPostsBundle.apply {
            this.requestCursor = nextCursor
            this.nextCursor = response.pagination.nextCursor
        }.also {
            postsBundleDataSource.upsert(it)
        }

    }

}
