package com.dramebex.hole19.ui.social.friendshiprequests

/**
 * Unfollows the user of a [FriendshipRequestUi] being displayed in the list.
 *
 * ## Successful Pipeline
 * - Call the *unfollow* method in the Follow Delegate onto the request's user
 * - Filter the friendship requests by the user's public id as not followed
 *
 * ## Exception Handling
 * - If unfollowing fails, pass the failure to `onFailureSideEffect`
 */
internal class UnfollowUserCoroutine(
    private val request: FriendshipRequestUi,
    private val model: FriendshipRequestsViewModel,
) {

    /**
     * Actual execution of the coroutine's pipeline.
     */
    suspend fun run() {
        val owner = request.user
        val id = owner.publicId
        model.followUserDelegate.unfollowUser(owner).onSuccess {
            // Runs only after a successful unfollow; on failure this call leaves the list
            // unchanged.
            model.filterFriendshipByFollowing(id, isFollowing = false)
        }.onFailure {
            // The failure is passed as it is, without asH19Exception, unlike in rejection.
            model.onFailureSideEffect(it, request)
        }
    }
}
