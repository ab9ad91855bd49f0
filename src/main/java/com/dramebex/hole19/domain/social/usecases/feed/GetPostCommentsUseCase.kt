/*
 * Passes a post id, paging cursor and page size to the V2 comments endpoint, with null as the
 * third argument, and returns its response unchanged.
 */
package com.dramebex.hole19.domain.social.usecases.feed

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.data.network.models.response.social.PostCommentsResponse
import javax.inject.Inject

class GetPostCommentsUseCase @Inject constructor(
    private val activitiesApi: ActivitiesAPIV2
) {
    suspend operator fun invoke(postId: String, nextCursor: Long?, limit: Int): PostCommentsResponse {
        return activitiesApi.getPostComments(
            postId,
            nextCursor,
            null,
            limit
        )
    }
}
