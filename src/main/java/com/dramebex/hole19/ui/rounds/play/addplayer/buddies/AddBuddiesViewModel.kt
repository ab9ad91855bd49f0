/*
 * Loads the user's golfer friends through a pagination manager and shows them as a list of
 * buddies, marking those already in the round or currently selected. Init fetches the user
 * account, sets up the manager, then rebuilds the success state on every emission of its items;
 * any failure there becomes an error side effect. loadNextPage asks for more friends, and
 * setSelectedBuddies rebuilds the list only when the selection actually changes.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.exceptions.isNoConnectionException
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.addplayer.toBuddy
import com.dramebex.hole19.ui.social.common.pagination.UserFriendsPaginationManager
import com.dramebex.hole19.ui.social.friends.search.networking.UserLookupInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.sharedLegacy.logging.Log
import hole19.shared.ui.ViewStateViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AddBuddiesViewModel @Inject constructor(
    private val userFriendsPaginationManager: UserFriendsPaginationManager,
    private val userAccountRepository: UserAccountRepository,
    savedStateHandle: SavedStateHandle
) : ViewStateViewModel<AddBuddiesViewState, AddBuddiesSideEffect>(
    AddBuddiesViewState.Loading
) {

    /**
     * Ids of players already added, read from saved state; players whose id gives no public user
     * id are dropped.
     */
    private val existingBuddyIds: List<String> =
        AddBuddiesFragment.getAddedPlayers(savedStateHandle).mapNotNull { it.id.userPublicId() }
    private var selectedBuddiesIds = listOf<String>()

    init {
        // The handler reports failures of the whole setup and collection as one error side effect,
        // noting whether the cause was a lost connection.
        viewModelScope.launch(handleExceptionHandler {
            emitSideEffect(
                AddBuddiesSideEffect.ShowError(
                    isNoConnection = it.isNoConnectionException()
                )
            )
        }) {
            val accountInfo = userAccountRepository.getUserAccount()
            userFriendsPaginationManager.init(
                userId = accountInfo.publicId,
                categories = listOf(UserLookupInfo.Category.GOLFER),
                sortBy = UserLookupInfo.SortBy.PLAY_BUDDIES
            )
            // Each emission rebuilds the state from the manager's current list, not from the
            // emitted value.
            userFriendsPaginationManager.items.collectLatest {
                emitSuccessState()
            }
        }
    }

    // Logs the failure and, when an error callback is given, runs it in the view model scope.
    private fun handleExceptionHandler(onError: (suspend (Throwable) -> Unit)?): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(exception)
                if (onError != null) {
                    // handleException cannot suspend, so the suspend callback runs in a new
                    // coroutine.
                    viewModelScope.launch { onError(exception) }
                }
            }
        }

    private fun emitSuccessState() {
        updateState {
            // With existing ids ["a"] and selected ids ["b"], friends "a" and "b" both show as
            // added.
            val excludeIds = existingBuddyIds + selectedBuddiesIds
            AddBuddiesViewState.Success(players = userFriendsPaginationManager.currentList
                .distinct()
                .map { it.toBuddy(isAdded = excludeIds.contains(it.publicId)) })
        }
    }

    fun loadNextPage() {
        viewModelScope.launch(handleExceptionHandler(null)) {
            // A false result means no further page; failures here are only logged.
            if (!userFriendsPaginationManager.requestNextPage()) {
                emitSideEffect(AddBuddiesSideEffect.NoMoreConnections)
            }
        }
    }

    fun setSelectedBuddies(players: List<NewPlayer.Buddy>) {
        val newSelectedBuddyIds = players.map { it.userPublicId }
        // Comparing the lists depends on order, so the same ids in a new order still rebuild the
        // state.
        if (selectedBuddiesIds != newSelectedBuddyIds) {
            selectedBuddiesIds = newSelectedBuddyIds
            emitSuccessState()
        }
    }
}
