/*
 * Loads the user's golf clubs, maps them through toCategoryViewModel into adapter items, and
 * exposes them with a loading flag as one UI state. The item list and the loading flag are kept in
 * two flows and combined into that state. An Open analytics event is tracked when the view model
 * is built. Clubs are fetched only when start is called, and a failure empties the list and clears
 * the loading flag.
 */
package com.dramebex.hole19.ui.mybag

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.ui.mybag.clubcategory.toCategoryViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyBagViewModel @Inject constructor(
    private val clubsRepository: ClubsRepository,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
) : BaseViewModel() {

    private val _clubCategoriesState = MutableStateFlow(emptyList<GenericAdapterItem>())
    private val _isLoadingState = MutableStateFlow(false)
    /**
     * Emits GolfClubsUiState.Empty until the first collector subscribes. After that it emits each
     * latest pair of list and flag, and it stays active for the rest of the view model scope.
     */
    val state = _clubCategoriesState.combine(_isLoadingState) { categories, loading ->
        GolfClubsUiState(categories, loading)
    }.stateIn(viewModelScope, SharingStarted.Lazily, GolfClubsUiState.Empty)
    val adsDelegate = adsDelegateFactory.create(viewModelScope)

    init {
        // The source screen comes from the saved state, so the event can be tracked at
        // construction, before start runs.
        track(MyBagAnalyticsEvent.Open(MyBagActivity.getFromScreen(savedStateHandle)))
    }

    fun start() {
        val onError: suspend (Throwable) -> Unit = {
            _clubCategoriesState.update { emptyList() }
            _isLoadingState.update { false }
        }
        // Logs the failure, then runs onError in the view model scope
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            // The exception handler cannot suspend, so the state reset is launched as a new
            // coroutine.
            viewModelScope.launch { onError(throwable) }
        }) {
            _isLoadingState.update { true }

            _clubCategoriesState.update {
                // If getGolfClubs throws, the flag stays true until onError from the handler
                // clears it.
                clubsRepository.getGolfClubs().toCategoryViewModel()
            }

            _isLoadingState.update { false }
        }
    }

    /**
     * Converts a screen event into the app-wide AnalyticsEvent and sends it to the tracker.
     */
    fun track(event: MyBagAnalyticsEvent) {
        when (event) {
            is MyBagAnalyticsEvent.Open -> analyticsTracker.track(AnalyticsEvent.OpenMyBag(event.fromScreen))
        }
    }
}
