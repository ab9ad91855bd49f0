/*
 * Reads the leaderboard web view arguments from saved state, reports an open event when created,
 * and builds the page address to load. The event fires in init, so it is sent once for each view
 * model instance rather than each time the page loads.
 */
package com.dramebex.hole19.ui.livescoring

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.LeaderboardType
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class LeaderboardWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analyticsTracker: AnalyticsTracker,
    private val endpointManager: EndpointManager,
) : BaseViewModel() {

    private val args = LeaderboardWebViewActivity.getArgs(savedStateHandle)
    val leaderboardSlug = args.leaderboardSlug
    val leaderboardsFromScreen = args.leaderboardsFromScreen

    init {
        analyticsTracker.track(
            AnalyticsEvent.LeaderboardOpen(
                leaderboardsFromScreen,
                null,
                null,
                LeaderboardType.WEBVIEW,
            )
        )
    }

    /**
     * Adds the slug as a path segment, then the webview=true query. For example, base path /lb and
     * slug spring give /lb/spring?webview=true.
     */
    fun getLeaderboardUrl(): String {
        return Uri.parse(endpointManager.endpoint.leaderboardUrl)
            .buildUpon()
            .appendPath(leaderboardSlug)
            .build()
            .buildUpon()
            .appendQueryParameter(WEBVIEW_QUERY_PARAM, true.toString())
            .toString()
    }

    companion object {
        const val WEBVIEW_QUERY_PARAM = "webview"
    }

}
