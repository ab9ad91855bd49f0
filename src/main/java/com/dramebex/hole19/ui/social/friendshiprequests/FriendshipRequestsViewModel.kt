/*
 * Keeps a paged list of friendship requests for a screen and applies follow, unfollow, accept,
 * reject and cancel results to it. All list changes go through currentFriendshipRequests, which is
 * appended to by paging or rebuilt per user by each action. After each change, the list is
 * published as a read-only snapshot inside a Success state. nextCursor drives paging, and errors
 * from user actions go out as one-time ShowError events on a shared flow. Some actions run inline
 * against the repository or use cases; accept, reject, cancel and generic actions are passed to
 * handler objects that receive this view model.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.domain.social.usecases.buddies.GetFriendshipRequestsUseCase
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FriendshipRequestsViewModel @Inject constructor(
    private val getFriendshipRequestsUseCase: GetFriendshipRequestsUseCase,
    private val getRemoteUserProfileUseCase: GetRemoteUserProfileUseCase,
    val userAccountRepository: UserAccountRepository,
    val followUserDelegate: FollowUserDelegate
) : BaseViewModel() {

    /**
     * Cursor for the next page. It is null both before the first request and after a response with
     * no further page, so loadNextPage cannot tell the two apart and relies on refresh or
     * fetchFriendshipRequests to start from the beginning.
     */
    private var nextCursor: Long? = null

    /**
     * Starts as a plain Loading state, with no pull-to-refresh and no footer spinner, before init
     * runs the first fetch.
     */
    val _friendshipRequestsUiState = MutableStateFlow<FriendshipRequestUiState>(
        FriendshipRequestUiState.Loading(
            refreshing = false,
            footerLoading = false
        )
    )
    val friendshipRequestsUiState: StateFlow<FriendshipRequestUiState> =
        _friendshipRequestsUiState.asStateFlow()

    /**
     * Has no replay, so an error emitted while no collector is subscribed is lost rather than
     * shown later.
     */
    val _friendshipRequestSideEffect = MutableSharedFlow<FriendshipRequestSideEffect>()
    val friendshipRequestSideEffect: SharedFlow<FriendshipRequestSideEffect> =
        _friendshipRequestSideEffect.asSharedFlow()

    /**
     * Source of truth for the rows. Most updates replace it with a new mutable list, while paging
     * and followBack mutate it in place; Success always receives a toList() copy.
     */
    var currentFriendshipRequests = mutableListOf<FriendshipRequestUi>()

    init {
        fetchFriendshipRequests()
    }

    /**
     * Does nothing once the last page has left nextCursor null; otherwise it shows the footer
     * spinner and appends the next page.
     */
    fun loadNextPage() {
        if (nextCursor != null) {
            _friendshipRequestsUiState.update {
                FriendshipRequestUiState.Loading(
                    refreshing = false,
                    footerLoading = true
                )
            }
            requestFriendshipRequests()
        }
    }

    fun refresh() {
        // Clearing the list and cursor first is required because requestFriendshipRequests
        // appends; without it, the first page would be added twice.
        currentFriendshipRequests.clear()
        nextCursor = null
        _friendshipRequestsUiState.update {
            FriendshipRequestUiState.Loading(
                refreshing = true,
                footerLoading = false
            )
        }
        requestFriendshipRequests()
    }

    fun refreshUser(userPublicId: String) {
        // The first block runs on failure. It looks the row up by id, because the list may have
        // been rebuilt since the call began.
        launch({ throwable ->
            // Report the failure against the request of that user, if it is still listed
            val friendshipRequest = currentFriendshipRequests.firstOrNull { item ->
                item.user.publicId == userPublicId
            }
            onFailureSideEffect(throwable.asH19Exception(), friendshipRequest)
        }) {
            val response = getRemoteUserProfileUseCase.invoke(userPublicId)
            // Takes isFollowing and hasPendingFriendship from the fresh remote profile and leaves
            // other row fields as they were.
            currentFriendshipRequests = currentFriendshipRequests.map { friendshipRequest ->
                if (friendshipRequest.user.publicId == response.publicId) {
                    val updatedSocialUser = friendshipRequest.user.copy(
                        isFollowing = response.isFollowing,
                        hasPendingFriendship = response.hasPendingFriendship
                    )
                    friendshipRequest.copy(user = updatedSocialUser)
                } else friendshipRequest
            }.toMutableList()
            _friendshipRequestsUiState.update {
                FriendshipRequestUiState.Success(
                    currentFriendshipRequests.toList()
                )
            }
        }
    }

    /**
     * Runs from init and resets the state to plain Loading without clearing the list or cursor, so
     * it suits the first load only.
     */
    fun fetchFriendshipRequests() {
        _friendshipRequestsUiState.update { FriendshipRequestUiState.Loading(false, false) }
        requestFriendshipRequests()
    }

    fun unfollowUser(friendshipRequestUi: FriendshipRequestUi) {
        launch({ throwable ->
            onFailureSideEffect(throwable.asH19Exception(), friendshipRequestUi)
        }) {
            // Reads the current remote profile before acting, so that a user who is no longer
            // followed is not unfollowed again.
            val userProfile =
                getRemoteUserProfileUseCase.invoke(friendshipRequestUi.user.publicId)
            if (userProfile.isFollowing) {
                userAccountRepository.unFollow(friendshipRequestUi.user.publicId)
                currentFriendshipRequests = currentFriendshipRequests.map { item ->
                    if (item.user.publicId == friendshipRequestUi.user.publicId) {
                        val updatedSocialUser = item.user.copy(
                            isFollowing = false
                        )
                        item.copy(user = updatedSocialUser)
                    } else item
                }.toMutableList()
                _friendshipRequestsUiState.update {
                    FriendshipRequestUiState.Success(
                        currentFriendshipRequests.toList()
                    )
                }
            } else {
                // Not following remotely means the row is stale, so the row is resynced from the
                // server instead of calling unFollow.
                refreshUser(friendshipRequestUi.user.publicId)
            }
        }
    }

    fun followUser(friendshipRequest: FriendshipRequestUi) {
        launch {
            // The delegate's result is handled in two branches. On failure the row is resynced
            // with refreshUser; on success only isFollowing is set to true locally.
            followUserDelegate.followUser(
                publicId = friendshipRequest.user.publicId,
                followSource = FollowSource.FOLLOW_BACK_NOTIFICATION
            ).onFailure {
                refreshUser(friendshipRequest.user.publicId)
            }.onSuccess {
                filterFriendshipByFollowing(
                    userPublicId = friendshipRequest.user.publicId,
                    isFollowing = true
                )
            }
        }
    }

    fun followBack(friendshipRequest: FriendshipRequestUi) {
        launch {
            userAccountRepository.followUserWithResult(friendshipRequest.user.publicId)
            // Removes the element equal to the passed one, then publishes without a server reload.
            currentFriendshipRequests.remove(friendshipRequest)
            _friendshipRequestsUiState.update {
                FriendshipRequestUiState.Success(
                    currentFriendshipRequests.toList()
                )
            }
        }
    }

    fun handleFriendshipRequestActions(action: FriendshipRequestActions) {
        launch {
            // The handler is built with this view model and invoked immediately inside the
            // launched coroutine.
            FriendshipRequestActionHandler(action, this@FriendshipRequestsViewModel)()
        }
    }

    fun acceptRequest(friendshipRequest: FriendshipRequestUi) {
        launch {
            AcceptRequestHandler(friendshipRequest, this@FriendshipRequestsViewModel)()
        }
    }

    fun cancelFriendRequest(friendshipRequest: FriendshipRequestUi) {
        // Uses viewModelScope directly rather than this class's launch, so none of this view
        // model's failure blocks wrap the handler.
        viewModelScope.launch {
            CancelFriendRequestHandler(friendshipRequest, this@FriendshipRequestsViewModel)()
        }
    }

    /**
     * Marks the row as added and copies the server's follow flags. For example, a profile with
     * isFollowing=true and hasPendingFriendship=false removes the row entirely, while
     * isFollowing=false keeps it with isAlreadyAdded=true.
     */
    fun handleAcceptRequestOnSuccess(
        userProfile: UserProfile,
        friendshipRequest: FriendshipRequestUi
    ) {
        currentFriendshipRequests = currentFriendshipRequests.map { item ->
            if (item.user.publicId == friendshipRequest.user.publicId) {
                item.copy(
                    user = item.user.copy(
                        isFollowing = userProfile.isFollowing,
                        hasPendingFriendship = userProfile.hasPendingFriendship,
                        isAlreadyAdded = true
                    )
                )
            } else item
        }.toMutableList()
        // Nothing left to act on once the users already follow each other
        if (!userProfile.hasPendingFriendship && userProfile.isFollowing) {
            currentFriendshipRequests.removeAll { item ->
                item.user.publicId == friendshipRequest.user.publicId
            }
        }
        _friendshipRequestsUiState.update {
            FriendshipRequestUiState.Success(
                currentFriendshipRequests.toList()
            )
        }
    }

    fun rejectRequest(friendshipRequest: FriendshipRequestUi) {
        launch {
            RejectRequestCoroutine(friendshipRequest, this@FriendshipRequestsViewModel).run()
        }
    }

    /**
     * Appends one page using the stored cursor and replaces the cursor with the response's. Any
     * failure switches the whole screen to Error, including during a footer load.
     */
    fun requestFriendshipRequests() {
        launch({
            _friendshipRequestsUiState.update { FriendshipRequestUiState.Error }
        }) {
            getFriendshipRequestsUseCase.invoke(
                userAccountRepository.getUserPublicId(),
                nextCursor
            ).also { response ->
                nextCursor = response.pagination.nextCursor
                currentFriendshipRequests.addAll(response.friendshipRequests.toUi())
            }.run {
                _friendshipRequestsUiState.update {
                    FriendshipRequestUiState.Success(
                        currentFriendshipRequests.toList()
                    )
                }
            }
        }
    }

    /**
     * Emits the error first, which suspends until current collectors take it. When a row is given,
     * its isLoading flag is then cleared so its spinner stops.
     */
    suspend fun onFailureSideEffect(
        content: H19Exception,
        friendshipRequest: FriendshipRequestUi?
    ) {
        _friendshipRequestSideEffect.emit(FriendshipRequestSideEffect.ShowError(content))
        friendshipRequest?.let {
            currentFriendshipRequests = currentFriendshipRequests.map { item ->
                if (item.user.publicId == it.user.publicId) {
                    item.copy(
                        isLoading = false
                    )
                } else item
            }.toMutableList()
            _friendshipRequestsUiState.update {
                FriendshipRequestUiState.Success(
                    currentFriendshipRequests.toList()
                )
            }
        }
    }

    /**
     * Counts rows not yet added. For example, 5 rows with 2 marked isAlreadyAdded gives 3.
     */
    fun getRemainingFriendshipRequests() =
        currentFriendshipRequests.size - currentFriendshipRequests.count { request ->
            request.user.isAlreadyAdded
        }

    /**
     * Only returns an updated copy with hasPendingFriendship set for the matching user; it neither
     * stores the result nor emits state.
     */
    fun filterByPendingFriendship(
        userPublicId: String,
        requestSent: Boolean
    ) = currentFriendshipRequests.map { item ->
        if (item.user.publicId == userPublicId) {
            item.copy(user = item.user.copy(hasPendingFriendship = requestSent))
        } else {
            item
        }
    }.toMutableList()

    /**
     * Updates isFollowing for every row with that public id, then publishes the new snapshot.
     */
    fun filterFriendshipByFollowing(
        userPublicId: String,
        isFollowing: Boolean
    ) {
        currentFriendshipRequests = currentFriendshipRequests.map { item ->
            if (item.user.publicId == userPublicId) {
                item.copy(user = item.user.copy(isFollowing = isFollowing))
            } else {
                item
            }
        }.toMutableList()
        _friendshipRequestsUiState.update {
            FriendshipRequestUiState.Success(
                currentFriendshipRequests.toList()
            )
        }
    }
}
