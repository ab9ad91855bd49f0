/*
 * Immutable snapshot of the home feed screen, with flags derived from the loader, the error and
 * the item list.
 */
package com.dramebex.hole19.ui.social.feed.home

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.models.LoadingState
import com.dramebex.hole19.ui.social.feed.common.FeedItem

data class HomeFeedUiState(
    val loader: LoadingState = LoadingState.Loading,
    val error: H19Exception? = null,
    val items: List<FeedItem> = emptyList()
) {
    val isLoading get() = loader.isLoading()
    val isFooterLoading get() = loader.isFooterLoading()
    val isRefreshing get() = loader.isRefreshing()
    /**
     * Success needs an idle loader and no error, so an idle state holding an error is not a
     * success.
     */
    val isSuccess get() = loader is LoadingState.Idle && isError.not()
    val isError get() = error != null
    val isEmpty get() = items.isEmpty()
    val isNotEmpty get() = items.isEmpty().not()
    /**
     * Other item kinds don't count, so a successful feed with only those reports no posts.
     */
    fun hasNoPosts() = isSuccess && items.none { it is FeedItem.PostItem || it is FeedItem.ReachCampaign }
}
