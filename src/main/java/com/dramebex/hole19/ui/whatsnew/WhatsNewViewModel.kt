/*
 * Drives the What's New pager screen. On creation it reads the content and source from saved
 * state, starts loading the items into a state flow and tracks a presented event. Pager callbacks
 * turn a position into a page: 0 is the summary and n is item n−1. They then track next, back,
 * close and done events that all carry the same session id. Page lookups read the current state,
 * so item positions resolve only after loading has filled the list.
 */
package com.dramebex.hole19.ui.whatsnew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.DismissMethod
import com.dramebex.hole19.analytics.PagerMethod
import com.dramebex.hole19.analytics.WhatsNewPage
import com.dramebex.hole19.common.app.UniqueIdentifierProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WhatsNewViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    whatsNewRepository: WhatsNewRepository,
    uniqueIdentifierProvider: UniqueIdentifierProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Generated once per view model, so every event from one showing of the screen shares this id.
     */
    private val sessionId: String = uniqueIdentifierProvider.generate()
    private val content: WhatsNewContent = WhatsNewFragment.getContent(savedStateHandle)

    private val _uiState = MutableStateFlow(WhatsNewUiState())
    val uiState: StateFlow<WhatsNewUiState> = _uiState

    init {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            Log.e(e)
        }
        // Loading runs asynchronously. If it fails, the error is only logged and the state keeps
        // its initial value.
        viewModelScope.launch(exceptionHandler) {
            _uiState.value = WhatsNewUiState(
                items = whatsNewRepository.getWhatsNewItems(content)
            )
        }

        // Tracked right away rather than after loading, so this event is sent even when loading
        // fails.
        val event = AnalyticsEvent.WnPresented(
            sessionId = sessionId,
            source = WhatsNewFragment.getSource(savedStateHandle),
            content = content.toAnalytics(),
        )
        analyticsTracker.track(event)
    }

    fun getWhatsNewPage(index: Int): WhatsNewPage {
        return if (index == 0) {
            WhatsNewPage.SUMMARY
        } else {
            val size = uiState.value.items.size
            // Example: with 3 items, index 1 reads items[0] and index 3 reads items[2]. Index 4, a
            // negative index, or any index above 0 while the list is empty throws
            // IllegalStateException.
            when (val i = index - 1) {
                in 0 until size -> uiState.value.items[i].page
                else -> error("Invalid page index: $index")
            }
        }
    }

    fun onNextPage(position: Int, method: PagerMethod) {
        // Position 1 is the first item after the summary, so reaching it is tracked as know-more,
        // with no page attached.
        val event = if (position == 1) {
            AnalyticsEvent.WnKnowMore(
                sessionId = sessionId,
                pagerMethod = method
            )
        } else {
            AnalyticsEvent.WnNext(
                sessionId = sessionId,
                pagerMethod = method,
                newPage = getWhatsNewPage(position)
            )
        }
        analyticsTracker.track(event)
    }

    fun onPreviousPage(position: Int, method: PagerMethod) {
        // The page lookup can throw before anything is tracked if the position is outside the
        // loaded items.
        val event = AnalyticsEvent.WnBack(
            sessionId = sessionId,
            pagerMethod = method,
            newPage = getWhatsNewPage(position)
        )
        analyticsTracker.track(event)
    }

    fun onTapClose(position: Int) {
        val event = AnalyticsEvent.WnDismiss(
            sessionId = sessionId,
            method = DismissMethod.CLOSE,
            whatsNewPage = getWhatsNewPage(position)
        )
        analyticsTracker.track(event)
    }

    /**
     * Needs no page lookup, so this event does not depend on the items having loaded.
     */
    fun onTapDone() {
        val event = AnalyticsEvent.WnDone(sessionId = sessionId)
        analyticsTracker.track(event)
    }
}
