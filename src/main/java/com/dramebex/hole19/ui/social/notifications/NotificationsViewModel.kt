/*
 * Keeps the notifications screen state by fetching pages of notifications through the use case and
 * merging them into the UI state. The first request starts from construction; loadNextPage
 * continues from the saved cursor, and refresh starts again from the beginning. Each request
 * collects pages until it has at least 25 items or the server has no more. It also stores the
 * unseen count, updates the friendship request counter and marks the newest notification as seen.
 */
package com.dramebex.hole19.ui.social.notifications

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.domain.notifications.Notification
import com.dramebex.hole19.domain.user.usecases.notifications.GetNotificationsUseCase
import com.dramebex.hole19.domain.user.usecases.notifications.MarkNotificationAsSeenUseCase
import com.dramebex.hole19.ui.models.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val markNotificationAsSeenUseCase: MarkNotificationAsSeenUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val analyticsTracker: AnalyticsTracker,
) : ViewStateViewModel<NotificationsUiState, NotificationsSideEffect>(NotificationsUiState()) {

    /**
     * Cursor for the next page, or null when the last request reached the end; a refresh ignores
     * it.
     */
    private var nextCursor: Long? = null
    /**
     * Stays true until a request succeeds, so a failed first load still replaces the list rather
     * than appending to it.
     */
    private var isFirstLoad = true
    private var lastMarkedNotificationId: Long? = null

    init {
        requestNotifications(LoadingState.Loading)
    }

    fun loadNextPage() {
        requestNotifications(LoadingState.FooterLoading)
    }

    private suspend fun markNotificationsAsSeen(notifications: List<Notification>) {
        if (notifications.isEmpty()) return
        val latestId = notifications.first().id
        // Only a successful call records the id, so a failed mark is tried again on the next
        // request.
        if (latestId == lastMarkedNotificationId) return

        // Failures are ignored, but cancellation is propagated
        try {
            markNotificationAsSeenUseCase(latestId)
            lastMarkedNotificationId = latestId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
    }

    fun onFriendshipRequestResult(friendshipRequestsCounter: Int?) {
        updateState {
            copy(data = data.copy(friendshipRequestsCounter = friendshipRequestsCounter))
        }
    }

    fun refresh() = requestNotifications(LoadingState.Refreshing)

    private fun requestNotifications(loadingState: LoadingState) {
        updateState { copy(loader = loadingState) }
        // A next-page request with a null cursor after a load has succeeded has nothing left to
        // fetch, so it goes straight back to Idle.
        if (!loadingState.isRefreshing() && !isFirstLoad && nextCursor == null) {
            updateState { copy(loader = LoadingState.Idle) }
            return
        }

        // The handler runs outside the failed coroutine, so a new launch resets the loader and
        // emits the error.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                updateState { copy(loader = LoadingState.Idle) }
                emitSideEffect(NotificationsSideEffect.ShowError(throwable.asH19Exception()))
            }
        }

        viewModelScope.launch(exceptionHandler) {
            val allNotifications = mutableListOf<Notification>()
            var friendshipRequestsCounter: Int? = null
            var cursor = if (loadingState.isRefreshing()) null else nextCursor
            // Starts true, so the first response of every request sets the unseen count, the
            // friendship counter and the seen mark.
            var isFirstPage = allNotifications.isEmpty()

            do {
                val result = getNotificationsUseCase(cursor, 25)
                if (isFirstPage) {
                    userGeneralPreferences.setUnseenNotificationsCount(result.totalUnseenCount)
                    friendshipRequestsCounter = result.friendshipRequestsCounter
                    markNotificationsAsSeen(result.notifications)
                }

                cursor = result.pagination.nextCursor
                allNotifications.addAll(result.notifications)
                // Example: pages of 10 and 20 give 30 items, and the loop stops after the second
                // page. A null cursor ends the loop sooner.
                if (allNotifications.size < 25 && cursor != null) {
                    yield() // Let other coroutines run between page requests
                }

                // An empty page leaves the list empty, so the next page also counts as the first.
                isFirstPage = allNotifications.isEmpty()
            } while (allNotifications.size < 25 && cursor != null)

            nextCursor = cursor
            val notifications = allNotifications.map { it.toUi() }
            // A refresh or first load replaces the list; a next-page load appends to it.
            updateState {
                copy(
                    loader = LoadingState.Idle,
                    data = data.copy(
                        notifications = if (loadingState.isRefreshing() || isFirstLoad) notifications
                        else data.notifications + notifications,
                        friendshipRequestsCounter = friendshipRequestsCounter,
                    )
                )
            }
            isFirstLoad = false
        }
    }

    /**
     * Only records the analytics event; it does not change state.
     */
    fun trackRequestNotificationsPermissionShown() {
        analyticsTracker.track(AnalyticsEvent.EnableNotificationsPromptShown(Screen.NOTIFICATIONS))
    }
}
