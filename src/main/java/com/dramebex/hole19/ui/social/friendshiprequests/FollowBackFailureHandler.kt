/*
 * Hands a failed follow-back's H19Exception, together with its request, to the view model's shared
 * failure side effect.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.domain.exceptions.H19Exception

internal class FollowBackFailureHandler(private val model: FriendshipRequestsViewModel, val request: FriendshipRequestUi) :
    suspend (H19Exception) -> Unit {

    override suspend operator fun invoke(e: H19Exception) {
        model.onFailureSideEffect(e, request)
    }

}
