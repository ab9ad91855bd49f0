/*
 * Represents the outcome of following another user as a sealed set of states, with helpers that
 * read the shared id and name across variants and chainable callbacks that split success from
 * failure.
 */
package com.dramebex.hole19.domain.social

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.social.common.UserFollowStatus

sealed interface FollowUserUiState {
    /**
     * True only for a sent request or an active follow.
     */
    fun isFollowingOrPending(): Boolean =
        this is SentFriendshipRequest || this is FollowingUser

    /**
     * Only variants carrying a name return it; others give null.
     */
    fun userName(): String? {
        return when (this) {
            is SentFriendshipRequest -> this.userName
            is FollowingUser -> this.userName
            else -> null
        }
    }

    /**
     * Loading is the one variant that yields null.
     */
    fun userPublicId(): String? {
        return when (this) {
            is SentFriendshipRequest -> this.userPublicId
            is CancelledFriendshipRequest -> this.userPublicId
            is NotFollowingUser -> this.userPublicId
            is FollowingUser -> this.userPublicId
            is OnFailure -> this.userPublicId
            else -> null
        }
    }

    data object Loading : FollowUserUiState

    data class SentFriendshipRequest(
        val userPublicId: String,
        val userName: String,
        val isAutoFollow: Boolean = false,
    ) : FollowUserUiState

    data class CancelledFriendshipRequest(
        val userPublicId: String,
    ) : FollowUserUiState

    data class FollowingUser(
        val userPublicId: String,
        val userName: String,
        val isAutoFollow: Boolean = false,
    ) : FollowUserUiState

    data class NotFollowingUser(
        val userPublicId: String,
    ) : FollowUserUiState

    data class OnFailure(
        val exception: H19Exception,
        val userFollowStatus: UserFollowStatus?,
        val userPublicId: String,
    ) : FollowUserUiState

    /**
     * Any state but OnFailure counts as success, so Loading also reaches the receiver; returning
     * this allows chaining onFailure.
     */
    suspend fun onSuccess(receiver: suspend (state: FollowUserUiState) -> Unit): FollowUserUiState {
        when (this) {
            is OnFailure -> {}
            else -> receiver(this)
        }
        return this
    }

    /**
     * Runs the receiver only for OnFailure, then returns the same state.
     */
    suspend fun onFailure(receiver: suspend (exception: H19Exception) -> Unit): FollowUserUiState {
        if (this is OnFailure) {
            receiver(this.exception)
        }
        return this
    }
}
