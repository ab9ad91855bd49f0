/*
 * Drives a screen that searches for golfer users and lets the user pick them as buddies for a
 * round. The saved-state arguments supply the round's current and pending players, and their
 * public ids mark matching search results as already added. onSearch loads results into the view
 * state, and onAddPlayer toggles a result's selection. Toggling either emits a max-players dialog
 * or, when only one player is being added, a finish effect. Analytics events are sent when search
 * is tapped (at creation), performed, completed and highlighted, and when a player is added.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PlayerOrigin
import com.dramebex.hole19.analytics.PlayerType
import com.dramebex.hole19.analytics.SearchType
import com.dramebex.hole19.domain.social.usecases.buddies.SearchUserUseCase
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.addplayer.toBuddy
import com.dramebex.hole19.ui.social.common.toListSocialUi
import com.dramebex.hole19.ui.social.friends.search.networking.UserLookupInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.domain.models.hasReachedMaxPlayers
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class PlayerSearchViewModel @Inject constructor(
    private val searchUserUseCase: SearchUserUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewStateViewModel<PlayerSearchViewState, PlayerSearchSideEffect>(
    initialValue = PlayerSearchViewState()
) {

    private val args: PlayerSearchArgs = PlayerSearchActivity.getArgs(savedStateHandle)
    /**
     * Holds the ids of round players that have a user public id (mapNotNull drops the rest) plus
     * the ids of pending players that are Buddy entries. Other pending player types are excluded,
     * and duplicates are kept, so each entry counts toward the size given to hasReachedMaxPlayers.
     */
    private val existingBuddyIds: List<String> =
        args.roundPlayers.mapNotNull { it.id.userPublicId() } + args.pendingPlayers.filterIsInstance<NewPlayer.Buddy>()
            .map { it.userPublicId }
    /**
     * Set on every onSearch call, even if that search later fails; trackSearchComplete reports an
     * empty string when no search has run.
     */
    private var latestQuery: String? = null

    /**
     * Only buddies chosen on this screen are returned, because anyone already in the round or
     * pending is filtered out.
     */
    val selectedPlayers: List<NewPlayer.Buddy>
        get() = viewState.value.selectedPlayers.filter { !existingBuddyIds.contains(it.userPublicId) }

    init {
        analyticsTracker.trackSearchTapped(
            fromScreen = PlayerSearchViewModelKt.toSearchFromScreen(args.analyticData.fromScreen),
            searchType = SearchType.USERS
        )
    }

    fun onAddPlayer(player: NewPlayer.Buddy, numTeams: Int) {
        val shouldAdd = !player.isAdded
        // Proceeds unless the player is already added and is one of the existing ids. For example,
        // isAdded=true with an id in existingBuddyIds does nothing, so existing players cannot be
        // removed here.
        if (!player.isAdded || !existingBuddyIds.contains(player.userPublicId)) {
            // The limit is checked only when adding, so removing a selection is never blocked.
            if (shouldAdd && args.gameMode.hasReachedMaxPlayers(
                    existingBuddyIds.size,
                    selectedPlayers.size
                )
            ) {
                emitSideEffect(PlayerSearchSideEffect.ShowMaxPlayersReachedDialog.INSTANCE)
            } else {
                // Receives the pre-toggle isAdded value, so only additions produce an AddPlayer
                // event.
                trackAddPlayer(player.isAdded, numTeams)
                updateState {
                    // Each matching result is replaced with a copy carrying the new isAdded flag,
                    // so the list shows the toggle.
                    val searchResults = this.searchResults.map { foundPlayer ->
                        if (foundPlayer.isSamePlayer(player)) {
                            player.copy(isAdded = shouldAdd)
                        } else {
                            foundPlayer
                        }
                    }

                    copy(
                        searchResults = searchResults,
                        selectedPlayers = if (shouldAdd) this.selectedPlayers + player
                        else this.selectedPlayers.filterNot { it.isSamePlayer(player) }
                    )
                }

                // In single-add mode any toggle, including a removal, ends the selection.
                if (!args.isAddingMultiplePlayers) emitSideEffect(PlayerSearchSideEffect.FinishPlayerSelection.INSTANCE)
            }
        }
    }

    fun onSearch(query: String) {
        latestQuery = query
        // The handler is not a suspend context, so it launches a new coroutine to clear the
        // results and the loading flag after logging.
        val handler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                updateState { copy(searchResults = emptyList(), isLoading = false) }
            }
        }
        viewModelScope.launch(handler) {
            updateState {
                copy(
                    query = query,
                    isLoading = true,
                )
            }
            val searchBuilder = UserLookupInfo.Builder(query)
            searchBuilder.onlyGolfers()
            val searchResults = searchUserUseCase(searchBuilder.build()).toListSocialUi()
            // Selections are read after the network call returns, so buddies picked while the
            // search was running still show as added.
            val localSelectedPlayerIds = viewState.value.selectedPlayers.map { it.userPublicId }
            updateState {
                copy(
                    searchResults = searchResults.map { player ->
                        player.toBuddy(existingBuddyIds.contains(player.publicId) || localSelectedPlayerIds.contains(player.publicId))
                    },
                    isLoading = false
                )
            }

            // amountResults is the number of results the use case returned.
            analyticsTracker.trackSearchPerformed(
                fromScreen = PlayerSearchViewModelKt.toSearchFromScreen(args.analyticData.fromScreen),
                searchType = SearchType.USERS,
                query = query,
                amountResults = searchResults.size
            )
        }
    }

    /**
     * Sends an event only when wasSelected is false, that is, when the player is being added.
     */
    fun trackAddPlayer(wasSelected: Boolean, numTeams: Int) {
        if (!wasSelected) {
            analyticsTracker.track(
                AnalyticsEvent.AddPlayer(
                    fromScreen = args.analyticData.fromScreen,
                    addedFrom = PlayerOrigin.SEARCH,
                    type = PlayerType.H19,
                    countAddedFiltered = numTeams,
                    teamDefaultNames = args.analyticData.teamDefaultNames
                )
            )
        }
    }

    fun trackSearchComplete() {
        analyticsTracker.trackSearchCompleted(
            fromScreen = PlayerSearchViewModelKt.toSearchFromScreen(args.analyticData.fromScreen),
            searchType = SearchType.USERS,
            query = latestQuery ?: ""
        )
    }

    /**
     * Reports that the search field was highlighted, with the same screen mapping and search type
     * as the other search events.
     */
    fun trackSearchHighlighted() = analyticsTracker.trackSearchHighlighted(
        fromScreen = PlayerSearchViewModelKt.toSearchFromScreen(args.analyticData.fromScreen),
        searchType = SearchType.USERS
    )
}
