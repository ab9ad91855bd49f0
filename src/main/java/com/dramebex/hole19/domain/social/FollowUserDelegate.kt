/*
 * Turns follow, unfollow and friendship-request actions into FollowUserUiState values and keeps
 * related state in step. Each action calls a use case or SocialRepository, wraps the outcome in a
 * Result while rethrowing CancellationException, and maps it either to a success state or to
 * OnFailure, which carries a follow status and the user id. Successful follows and friendship
 * requests also invalidate friend suggestions and set a preference flag, and a cancelled request
 * rewrites the cached user. onFollowButtonAction sends a FollowButtonAction to the matching
 * method, and updateUsersList patches a list of SocialUserUi from the resulting state.
 */
package com.dramebex.hole19.domain.social

import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.domain.social.models.toSocialUserModel
import com.dramebex.hole19.domain.social.usecases.buddies.CreateFriendshipRequestUseCase
import com.dramebex.hole19.domain.social.usecases.buddies.FollowUserUseCase
import com.dramebex.hole19.domain.social.usecases.buddies.UnfollowUserUseCase
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.UserFollowStatus
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Holds no mutable state of its own; every effect goes through the injected repository, use cases,
 * preferences and suggestions manager.
 */
class FollowUserDelegate @Inject constructor(
    private val socialRepository: SocialRepository,
    private val createFriendshipRequestUseCase: CreateFriendshipRequestUseCase,
    private val unfollowUserUseCase: UnfollowUserUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val friendSuggestionsManager: FriendSuggestionsManager,
) {

    /**
     * followAction marks the call as automatic and ends up as isAutoFollow in the FollowingUser
     * state; reason is passed to the use case unchanged.
     */
    suspend fun followUser(
        publicId: String,
        followSource: FollowSource,
        followAction: Boolean = false,
        reason: String? = null,
    ): FollowUserUiState {
        // Cancellation is rethrown, any other error becomes a failed Result
        val result = try {
            Result.success(followUserUseCase(publicId, followSource, reason))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Side effects run only on success and before the state is built, so a failed follow
        // leaves suggestions and the preference flag untouched.
        if (result.isSuccess) {
            friendSuggestionsManager.invalidateFriendSuggestions()
            userGeneralPreferences.setSuggestionsShownInFeedAfterNewFollow(true)
        }

        // On failure the state reports PUBLIC_NOT_FOLLOWING, the status the user had before the
        // attempt.
        return result.toFollowUserUiState(
            onSuccess = { user ->
                FollowUserUiState.FollowingUser(
                    userPublicId = user.publicId,
                    userName = user.name,
                    isAutoFollow = followAction,
                )
            },
            status = UserFollowStatus.PUBLIC_NOT_FOLLOWING,
            userPublicId = publicId,
        )
    }

    suspend fun createFriendshipRequest(
        publicId: String,
        followSource: FollowSource,
        followAction: Boolean = false,
        reason: String? = null,
    ): FollowUserUiState {
        // The use case already returns a Result, so this method has no try/catch of its own,
        // unlike the other actions.
        val result = createFriendshipRequestUseCase(
            publicId,
            followSource,
            reason,
        )

        if (result.isSuccess) {
            friendSuggestionsManager.invalidateFriendSuggestions()
            userGeneralPreferences.setSuggestionsShownInFeedAfterNewFollow(true)
        }

        return result.toFollowUserUiState(
            onSuccess = { user ->
                FollowUserUiState.SentFriendshipRequest(
                    userPublicId = user.publicId,
                    userName = user.name,
                    isAutoFollow = followAction,
                )
            },
            status = UserFollowStatus.PUBLIC_NOT_FOLLOWING,
            userPublicId = publicId,
        )
    }

    /**
     * Unlike following, a successful unfollow does not touch friend suggestions or the preference
     * flag; a failure reports PUBLIC_FOLLOWING as the status.
     */
    suspend fun unfollowUser(ui: SocialUserUi): FollowUserUiState {
        val result = try {
            Result.success(unfollowUserUseCase(ui.toSocialUserModel()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.toFollowUserUiState(
            onSuccess = { FollowUserUiState.NotFollowingUser(userPublicId = ui.publicId) },
            status = UserFollowStatus.PUBLIC_FOLLOWING,
            userPublicId = ui.publicId,
        )
    }

    suspend fun cancelFriendshipRequest(ui: SocialUserUi): FollowUserUiState {
        val result = try {
            socialRepository.cancelFriendshipRequest(ui.publicId)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // fold is used directly so that the success branch can also write the cache; a failure
        // reports PENDING, the status before the cancel attempt.
        return result.fold(
            onSuccess = {
                // Keep the cached user in sync with the cancelled request
                val newUser = ui.copy(hasPendingFriendship = false).toSocialUserModel()
                socialRepository.cacheUser(newUser)
                FollowUserUiState.CancelledFriendshipRequest(userPublicId = ui.publicId)
            },
            onFailure = { throwable ->
                FollowUserUiState.OnFailure(
                    exception = throwable.asH19Exception(),
                    userFollowStatus = UserFollowStatus.PENDING,
                    userPublicId = ui.publicId,
                )
            }
        )
    }

    /**
     * Accept and reject only wrap the repository call in a Result; they do not touch suggestions,
     * preferences or the cache.
     */
    suspend fun acceptFriendship(publicId: String, requestId: String): Result<UserProfile> = try {
        Result.success(socialRepository.acceptFriendshipRequest(publicId, requestId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun rejectFriendship(publicId: String): Result<Unit> = try {
        socialRepository.rejectFriendshipRequest(publicId)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Only the two not-following statuses trigger an action, with followAction true so the
     * resulting state is flagged as auto-follow; any other status, for example PENDING, yields
     * null and no request is sent.
     */
    suspend fun onAutoFollowRequest(
        userPublicId: String,
        currentStatus: UserFollowStatus,
        followSource: FollowSource,
    ): FollowUserUiState? {
        return when (currentStatus) {
            UserFollowStatus.PUBLIC_NOT_FOLLOWING -> followUser(
                userPublicId,
                followSource = followSource,
                followAction = true,
            )
            UserFollowStatus.PRIVATE_NOT_FOLLOWING -> createFriendshipRequest(
                userPublicId,
                followSource = followSource,
                followAction = true,
            )
            else -> null
        }
    }

    suspend fun onFollowButtonAction(
        action: FollowButtonAction,
        usersList: List<SocialUserUi>,
    ): FollowActionResult {
        // This calls the single-action overload, which performs the action. The list is then patched
        // from that single resulting state.
        val result = onFollowButtonAction(action)
        val newList = updateUsersList(usersList, result)
        return FollowActionResult(
            result,
            newList,
        )
    }

    /**
     * The when covers each FollowButtonAction subtype without an else branch; follows started from
     * a button keep followAction false.
     */
    suspend fun onFollowButtonAction(action: FollowButtonAction): FollowUserUiState {
        return when (action) {
            is FollowButtonAction.OnRequestFriendship -> createFriendshipRequest(
                publicId = action.userPublicId,
                followSource = action.followSource,
                reason = action.reason,
            )
            is FollowButtonAction.OnFollowUser -> followUser(
                publicId = action.userPublicId,
                followSource = action.followSource,
                reason = action.reason,
            )
            is FollowButtonAction.OnCancelFriendshipRequest -> cancelFriendshipRequest(
                action.userUi,
            )
            is FollowButtonAction.OnUnfollowUser -> unfollowUser(action.userUi)
        }
    }

    /**
     * A Result counts as success only when getOrNull is non-null; otherwise the exception is
     * converted with asH19Exception and paired with the given status and id in OnFailure.
     */
    private fun <T> Result<T>.toFollowUserUiState(
        onSuccess: (T) -> FollowUserUiState,
        status: UserFollowStatus,
        userPublicId: String
    ): FollowUserUiState = getOrNull()?.let { user -> onSuccess(user) }
        ?: FollowUserUiState.OnFailure(
            exception = requireNotNull(exceptionOrNull()?.asH19Exception()),
            userFollowStatus = status,
            userPublicId = userPublicId
        )

    fun updateUsersList(
        usersList: List<SocialUserUi>,
        followUserUiState: FollowUserUiState,
    ): List<SocialUserUi> {
        // A state with no user id returns the same list instance unchanged.
        val updatedUserPublicId = followUserUiState.userPublicId() ?: return usersList

        // Only the entry whose publicId matches is copied, with one flag changed; for example, a
        // FollowingUser state for B applied to [A, B] gives [A, B with isFollowing true].
        // OnFailure and other states leave the matching user unchanged.
        return usersList.map { user ->
            if (user.publicId != updatedUserPublicId) return@map user

            when (followUserUiState) {
                is FollowUserUiState.CancelledFriendshipRequest -> user.copy(
                    hasPendingFriendship = false
                )
                is FollowUserUiState.SentFriendshipRequest -> user.copy(
                    hasPendingFriendship = true
                )
                is FollowUserUiState.FollowingUser -> user.copy(
                    isFollowing = true
                )
                is FollowUserUiState.NotFollowingUser -> user.copy(
                    isFollowing = false
                )
                else -> user
            }
        }
    }
}
