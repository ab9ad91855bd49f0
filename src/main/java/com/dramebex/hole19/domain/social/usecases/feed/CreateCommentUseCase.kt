/*
 * Posts a comment on an activity by wrapping the text and its user mentions in a request body
 * tagged with a generated identifier, and returns the server's comment response.
 */
package com.dramebex.hole19.domain.social.usecases.feed

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2
import com.dramebex.hole19.data.network.models.requests.social.CreateCommentFormat
import com.dramebex.hole19.data.network.models.requests.social.UserMentionFormat
import com.dramebex.hole19.data.network.models.response.social.CommentResponse
import com.dramebex.hole19.domain.social.models.PostTextEntities
import javax.inject.Inject

class CreateCommentUseCase @Inject constructor(
    private val activitiesAPI: ActivitiesAPIV2,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider
) {

    /**
     * generate() is called once per invoke, so each retry through this method asks for a new
     * identifier rather than reusing the previous one.
     */
    suspend operator fun invoke(id: String, text: String, mentions: List<UserMentionFormat>): CommentResponse =
        activitiesAPI.createComment(
            id,
            CreateCommentFormat(
                uniqueIdentifierProvider.generate(),
                text,
                PostTextEntities(mentions)
            )
        )
}
