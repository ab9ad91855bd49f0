/*
 * Fetches the friends playing now and turns any failure into a failed Result.
 */
package com.dramebex.hole19.ui.social.feed.home

import com.dramebex.hole19.ui.social.feed.playingnow.FriendPlayingNowUi
import java.util.concurrent.CancellationException

internal suspend fun friendsPlayingNowDeferred(model: HomeFeedViewModel): Result<List<FriendPlayingNowUi>> = try {
    Result.success(model.getFriendsPlayingNow())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}
