/*
 * Fetches one page of a user's activity feed from the remote API and converts each returned post
 * into the domain post type for the given distance unit, wrapped in a Result.
 */
package com.dramebex.hole19.domain.social.usecases.posts

import com.dramebex.hole19.data.database.realm.social.models.PostRealm
import com.dramebex.hole19.data.database.realm.social.models.toPost
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV3
import com.dramebex.hole19.domain.social.models.PostsBundle
import com.dramebex.hole19.domain.social.usecases.posts.FetchUserActivityFeedUseCaseKt.ITEMS_PER_PAGE
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.concurrent.CancellationException
import javax.inject.Inject

class FetchUserActivityFeedUseCase @Inject constructor(
    private val activitiesApi: ActivitiesAPIV3
) {
    suspend operator fun invoke(
        perspectiveUserId: String,
        cursor: Long? = null,
        distanceUnit: DistanceUnit
    ): Result<PostsBundle> = (try {
        Result.success(activitiesApi.userActivities(perspectiveUserId, cursor, null, ITEMS_PER_PAGE))
    } catch (ce: CancellationException) {
        throw ce
    } catch (t: Throwable) {
        Result.failure(t)
    }).map {
        val nextCursor = it.pagination.nextCursor
        val posts = it.data.map { postResponse ->
            PostRealm.instanceOf(postResponse).toPost(distanceUnit)
        }
        // The bundle keeps the requested cursor next to the next one, so callers know which page
        // this is and where to continue.
        PostsBundle(cursor, nextCursor, posts)
    }
}
