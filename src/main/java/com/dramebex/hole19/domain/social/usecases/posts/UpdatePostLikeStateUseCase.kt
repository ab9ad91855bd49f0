/*
 * Sends a like for the post to the activities API when the flag is true, and an unlike when it is
 * false.
 */
package com.dramebex.hole19.domain.social.usecases.posts

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import javax.inject.Inject

class UpdatePostLikeStateUseCase @Inject constructor(
    private val activitiesApiV2: ActivitiesAPIV2
) {
    suspend operator fun invoke(postId: String, like: Boolean) {
        when (like) {
            true -> activitiesApiV2.likePost(postId)
            else -> activitiesApiV2.unlikePost(postId)
        }
    }
}
