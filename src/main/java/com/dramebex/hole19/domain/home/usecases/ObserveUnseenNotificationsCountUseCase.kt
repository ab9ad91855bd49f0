/*
 * Exposes the stored unseen-notifications count as a flow. Before the flow emits, it fetches the
 * current count from the API and writes that count to preferences. Each new collection runs its
 * own fetch. A failed fetch leaves the stored value as it is.
 */
package com.dramebex.hole19.domain.home.usecases

import com.dramebex.hole19.data.network.apis.NotificationsAPI
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart

class ObserveUnseenNotificationsCountUseCase @Inject constructor(
    private val userGeneralPreferences: UserGeneralPreferences,
    private val notificationsAPI: NotificationsAPI
) {
    operator fun invoke() = userGeneralPreferences.observeNotificationsCount().onStart {
        // Refresh the stored count from the API; cancellation propagates, other failures are ignored
        val result = try {
            Result.success(notificationsAPI.getUserNotifications().unseenCount)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collector stops the flow and is not swallowed by the
            // Throwable catch below.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            userGeneralPreferences.setUnseenNotificationsCount(it)
        }
    }
}
