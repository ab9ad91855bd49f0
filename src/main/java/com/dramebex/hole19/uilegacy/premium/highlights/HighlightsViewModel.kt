/*
 * When created, the view model fetches the signed-in account, emits its distance unit, works out
 * whether the profile shown is the viewer's own, tracks an analytics event, then loads highlights.
 * loadHighlights uses demo highlights for a viewer's own profile without premium access and
 * otherwise fetches them through the use case. showWithMissingHighlights then builds the list in
 * this order: an optional premium banner, the loaded highlights, then placeholders for each
 * Highlight entry not loaded. The isSelf and access flags are set only in init and read on every
 * later load, including refreshes.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Picks the adapter row by concrete type and drops any other HighlightUi subtype, so the output
 * can be shorter than the input.
 */
fun List<HighlightUi>.adapterItems(): List<HighlightsAdapter.AdapterItem> = this.mapNotNull { highlight ->
    when (highlight) {
        is FacilityHighlightUi -> HighlightsAdapter.AdapterItem.FacilityHighlight(highlight)
        is RoundHighlightUi -> HighlightsAdapter.AdapterItem.RoundHighlight(highlight)
        else -> null
    }
}

@HiltViewModel
class HighlightsViewModel @Inject constructor(
    private val getUserHighlightsUseCase: GetUserHighlightsUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<HighlightsSideEffect>() {

    private val _state = MutableStateFlow(HighlightsUiState())
    val state: StateFlow<HighlightsUiState> = _state.asStateFlow()

    /**
     * Read from the saved state and compared with the account's public id to set isSelf.
     */
    private var userPublicId = HighlightsActivity.getUserPublicId(savedStateHandle)
    private var isSelf = false
    /**
     * Both flags stay false until init's coroutine sets them, so a load before then treats the
     * profile as someone else's and shows the banner.
     */
    private var hasAccessToHighlights = false

    init {
        // Failures are logged, then handled in a new coroutine on the view model scope
        viewModelScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Log.e(exception)
                    viewModelScope.launch {
                        _state.update { it.copy(isLoading = false) }
                        // The throwable is converted to an H19Exception before the screen gets it.
                        emitSideEffect(HighlightsSideEffect.ShowError(exception.asH19Exception()))
                    }
                }
            },
        ) {
            _state.update { it.copy(isLoading = true) }
            val account = userAccountRepository.getUserAccount()
            emitSideEffect(HighlightsSideEffect.SetDistanceUnit(account.distanceUnit))
            isSelf = account.publicId == userPublicId
            _state.update { it.copy(isSelf = isSelf) }
            // Access is checked on the signed-in account, not on the viewed profile, so a viewer
            // without premium sees the banner on anyone's highlights.
            hasAccessToHighlights = account.hasAccessTo(PremiumFeature.HIGHLIGHTS)
            analyticsTracker.track(
                if (isSelf) AnalyticsEvent.PremiumViewMyHighlights
                else AnalyticsEvent.PremiumViewPremiumUserHighlights(userPublicId),
            )
            loadHighlights()
            // Runs only if loading succeeds; on a failure the handler clears isLoading instead.
            _state.update { it.copy(isLoading = false) }
        }
    }

    @VisibleForTesting
    fun getMissingHighlights(
        highlights: List<HighlightUi>,
    ): List<HighlightUi> {
        // Each Highlight entry whose category was not loaded becomes a placeholder that carries
        // only its type. For example, if two categories were loaded, every other entry is appended
        // as an empty facility or round row.
        return Highlight.entries
            .filter { it !in highlights.map { highlight -> Highlight.fromType(highlight.category) } }
            .map {
                when (it.highlightType) {
                    HighlightType.COURSE_IDENTITY -> FacilityHighlightUi(it.type)
                    HighlightType.ROUND -> RoundHighlightUi(it.type)
                }
            }
    }

    fun handleFakeHighlights() {
        val highlights = DemoHighlights.all
        showWithMissingHighlights(highlights)
    }

    private suspend fun loadHighlights() {
        // Demo data is used only for the viewer's own profile; another user's highlights are
        // always fetched, with or without access.
        if (!hasAccessToHighlights && isSelf) {
            handleFakeHighlights()
        } else {
            val highlights = getUserHighlightsUseCase(userPublicId)
            showWithMissingHighlights(highlights)
        }
    }

    fun onRefresh() {
        // Failures are logged, then handled in a new coroutine on the view model scope
        viewModelScope.launch(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // Unlike init, a refresh failure shows no error and only clears the loading
                    // flag.
                    Log.e(exception)
                    viewModelScope.launch {
                        _state.update { it.copy(isLoading = false) }
                    }
                }
            },
        ) {
            _state.update { it.copy(isLoading = true) }
            loadHighlights()
            // Suspends so other queued work on the scope can run before loading is cleared.
            yield()
            _state.update { it.copy(isLoading = false) }
        }
    }

    fun showWithMissingHighlights(
        highlights: List<HighlightUi>,
    ) {
        val newItems = buildList {
            // The premium banner comes first whenever the signed-in account lacks highlights
            // access.
            if (!hasAccessToHighlights) add(HighlightsAdapter.AdapterItem.PremiumBanner)
            addAll(highlights.adapterItems())
            addAll(getMissingHighlights(highlights).adapterItems())
        }

        // Replaces the whole list; isLoading is left for the caller to clear.
        _state.update { it.copy(highlights = newItems) }
    }
}
