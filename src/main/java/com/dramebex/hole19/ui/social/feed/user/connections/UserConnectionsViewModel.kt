/*
 * Backs a screen that lists either a user's friends or a user's followers, chosen once from saved
 * state. The item flows of both pagination managers are merged into one UI state, and every action
 * (next page, refresh, follow changes) is routed by the same flag to the same manager. Follow
 * changes rewrite the current list and push it back into that manager, whose next emission reaches
 * the screen through the merged flow. Coroutine failures become error side effects.
 */
package com.dramebex.hole19.ui.social.feed.user.connections

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.domain.exceptions.isNoConnectionException
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.pagination.UserFollowersPaginationManager
import com.dramebex.hole19.ui.social.common.pagination.UserFriendsPaginationManager
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class UserConnectionsViewModel @Inject constructor(
    private val userFriendsPaginationManager: UserFriendsPaginationManager,
    private val userFollowersPaginationManager: UserFollowersPaginationManager,
    private val followUserDelegate: FollowUserDelegate,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<UserConnectionsSideEffect>() {

    /**
     * Both values are read once at construction and stay fixed for the ViewModel's lifetime, so
     * every later call picks the same manager.
     */
    private val userId: String = UserConnectionsActivity.getUserId(savedStateHandle)
    private val isFollowers: Boolean = UserConnectionsActivity.getIsFollowers(savedStateHandle)

    /**
     * Each emission from either manager replaces the whole state, always with false as the second
     * argument; before the first emission the default state is exposed.
     */
    val userConnections: StateFlow<UserConnectionsUiState> =
        merge(
            userFriendsPaginationManager.items,
            userFollowersPaginationManager.items
        ).map {
            UserConnectionsUiState(it, false)
        }.stateIn(
            UserConnectionsUiState()
        )

    /**
     * Only one manager is initialised, so in practice only that manager's items flow into
     * userConnections.
     */
    init {
        // Each launch carries this handler so failures are logged and shown instead of going to the
        // thread's default handler.
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            if (isFollowers.not()) {
                userFriendsPaginationManager.init(userId)
            } else {
                userFollowersPaginationManager.init(userId)
            }
        }
    }

    // Logs any failure of the launched coroutines and has the screen show it
    private fun getCoroutineExceptionHandler(): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(exception)
                // Passing the no-connection check lets the screen tell connectivity failures apart
                // from other errors.
                emitSideEffect(UserConnectionsSideEffect.ShowError(exception.isNoConnectionException()))
            }
        }

    fun loadNextPage() {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            if (isFollowers.not()) {
                userFriendsPaginationManager.requestNextPage()
            } else {
                userFollowersPaginationManager.requestNextPage()
            }
        }
    }

    fun onFollowButtonAction(action: FollowButtonAction) {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            // The delegate gets the list as it stands when the coroutine runs and returns a new
            // list, which replaces the manager's items.
            val result =
                followUserDelegate.onFollowButtonAction(
                    action,
                    userConnections.value.users
                )
            updateUsers(result.usersList)
        }
    }

    fun refresh() {
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            if (isFollowers.not()) {
                userFriendsPaginationManager.refresh()
            } else {
                userFollowersPaginationManager.refresh()
            }
        }
    }

    fun updateUserFollowState(updatedUi: SocialUserUi?) {
        // A null argument is ignored and nothing is updated.
        updatedUi ?: return
        // Only entries whose publicId matches receive the new isFollowing and hasPendingFriendship
        // values. For example, with three users and one match, one entry is copied and two are
        // kept unchanged.
        val updatedFeedItems = userConnections.value.users.map { feedItem ->
            if (feedItem.publicId == updatedUi.publicId) {
                feedItem.copy(
                    isFollowing = updatedUi.isFollowing,
                    hasPendingFriendship = updatedUi.hasPendingFriendship
                )
            } else {
                feedItem
            }
        }
        updateUsers(updatedFeedItems)
    }

    /**
     * Writes go to the manager chosen by isFollowers, the same one that was initialised.
     */
    private fun updateUsers(updatedFeedItems: List<SocialUserUi>) {
        if (isFollowers.not()) {
            userFriendsPaginationManager.update(updatedFeedItems)
        } else {
            userFollowersPaginationManager.update(updatedFeedItems)
        }
    }
}
