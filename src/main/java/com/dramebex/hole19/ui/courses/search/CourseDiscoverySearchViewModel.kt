/*
 * Holds the state of a course-discovery search screen and reports it to analytics. The screen it
 * was opened from comes from saved state. The current tab is set from a tab position and mapped to
 * an analytics search type. Each query is emitted into a shared flow that replays the latest
 * value. The completed-search event reads that replayed value, so it reports an empty query until
 * onSearch has emitted one. The enter-search event is tracked when the view model is created.
 */
package com.dramebex.hole19.ui.courses.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.analytics.SearchType

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CourseDiscoverySearchViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

  /**
   * requireNotNull throws when the entry is missing, so the screen must be opened with this
   * argument or creation fails.
   */
  private val fromScreen =
    requireNotNull(savedStateHandle.get<SearchFromScreen>("extra_courseDiscoverySearch_fromScreen"))

  private var currentTab: SelectedTab = SelectedTab.COURSES

  /**
   * replay = 1 keeps the latest query, so new collectors and trackSearchCompleted can read it from
   * replayCache.
   */
  private val _queryFlow = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 0)
  val queryFlow: SharedFlow<String> = _queryFlow.asSharedFlow()

  init {
    analyticsTracker.track(AnalyticsEvent.CourseDiscoveryEnterSearch)
  }

  fun onSearch(query: String) {
    // Failures while emitting are only logged
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }
    viewModelScope.launch(exceptionHandler) {
      _queryFlow.emit(query)
    }
  }

  fun trackSearchCompleted() {
    analyticsTracker.trackSearchCompleted(
      fromScreen = fromScreen,
      searchType = getAnalyticsSearchType(),
      query = queryFlow.replayCache.lastOrNull() ?: ""
    )
  }

  fun trackSearchHighlighted() {
    analyticsTracker.trackSearchHighlighted(
      fromScreen = fromScreen,
      searchType = getAnalyticsSearchType()
    )
  }

  fun getAnalyticsSearchType(): SearchType {
    return when (currentTab) {
      SelectedTab.COURSES -> SearchType.COURSE
      SelectedTab.LOCATIONS -> SearchType.LOCATIONS
    }
  }

  /**
   * Position 0 maps to COURSES and 1 to LOCATIONS; any other value, such as 2, throws and leaves
   * currentTab unchanged.
   */
  fun updateCurrentTab(position: Int) {
    currentTab =
      when (position) {
        0 -> SelectedTab.COURSES
        1 -> SelectedTab.LOCATIONS
        else -> throw IllegalArgumentException("Invalid tab position: $position")
      }
  }
}
