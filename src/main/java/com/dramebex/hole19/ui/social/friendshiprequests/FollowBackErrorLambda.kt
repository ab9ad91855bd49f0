/*
 * Holds a suspend error callback with its throwable and runs the callback on that throwable when
 * invoked.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

internal class FollowBackErrorLambda(
    private val onError: suspend (Throwable) -> Unit,
    private val throwable: Throwable
) {
    suspend operator fun invoke() {
        onError(throwable)
    }
}
