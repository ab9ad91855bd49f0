/*
 * Likes or unlikes a post through the activities API, wrapped in a Completable run on the main
 * dispatcher.
 */
package com.dramebex.hole19.ui.social.posts

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2

import io.reactivex.Completable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

class ChangePostLikeUseCase @Inject constructor(
    private val activitiesApiV2: ActivitiesAPIV2
) {
    /**
     * Nothing is sent until subscription; an exception from the API call arrives as onError.
     */
    operator fun invoke(postId: String, isLike: Boolean): Completable = rxCompletable(Dispatchers.Main) {
        if (isLike) activitiesApiV2.likePost(postId) else activitiesApiV2.unlikePost(postId)
    }
}
