/*
 * Deletes one comment from an activity, which needs both ids, and discards any response.
 */
package com.dramebex.hole19.domain.social.usecases.feed

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import javax.inject.Inject

class DeleteCommentUseCase @Inject constructor(
    private val activitiesAPI: ActivitiesAPIV2
) {

    suspend operator fun invoke(activityId: String, commentId: String) {
        activitiesAPI.deleteComment(activityId, commentId)
    }
}
