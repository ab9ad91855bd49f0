/*
 * Answers requests from a paired wearable. It either gathers data on the handheld and sends it
 * back through WearDataClient on a fixed WcpPath, or it forwards wearable analytics events and
 * device details to local trackers and use cases. Each public method wraps its work in launch and
 * returns at once with no result, so a caller cannot tell when a reply has been sent. The two
 * monthly statistics requests share one date-range filter. The controller keeps no state between
 * calls beyond its injected dependencies.
 */
package com.dramebex.hole19.wearables.wear.requests

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.repository.LeaderboardRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.TimeFilter
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.statistics.usecases.GetUserRoundStatistics
import com.dramebex.hole19.domain.statistics.usecases.GetUserStatisticsUseCase
import com.dramebex.hole19.ui.livescoring.sortedByScore
import com.dramebex.hole19.ui.livescoring.toUi
import com.dramebex.hole19.ui.livescoring.teams.sortedByScore
import com.dramebex.hole19.ui.livescoring.teams.toUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.wearables.common.SendWearDeviceInfoUseCase

import hole19.core.utils.DateUtils
import hole19.core.utils.toLocalDate
import hole19.shared.ui.BaseServiceController
import hole19.wcp.api.WcpPath
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.dtos.WearAnalyticEventDTO
import hole19.wcp.api.dtos.WearAnalyticsDTO
import hole19.wcp.api.dtos.WearDeviceInfoDTO
import hole19.wcp.api.dtos.WearLeaderboardDTOV2
import hole19.wcp.api.dtos.WearUserSessionDTO
import hole19.wcp.api.dtos.WearUserStatsDTO
import hole19.wcp.api.dtos.WearUserStatsDetailsDTO

import javax.inject.Inject

class WearRequestsController @Inject constructor(
    private val roundRepository: RoundRepository,
    private val leaderboardRepository: LeaderboardRepository,
    private val wearDataClient: WearDataClient,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val sessionPreferences: SessionPreferences,
    private val getUserStatisticsUseCase: GetUserStatisticsUseCase,
    private val getUserRoundStatistics: GetUserRoundStatistics,
    private val sendWearDeviceInfoUseCase: SendWearDeviceInfoUseCase
) : BaseServiceController() {

    /**
     * The filter is rebuilt on every call so that the range follows the current date. On the 15th
     * of a month it covers the 1st through the 15th.
     */
    private fun createMonthlyFilter(): CustomStatisticsFilter =
        CustomStatisticsFilter(
            timeFilter = TimeFilter.Custom(
                from = DateUtils.getBeginningOfCurrentMonth().toLocalDate(),
                to = DateUtils.now().toLocalDate()
            ),
        )

    fun processAnalytics(analytics: WearAnalyticsDTO) {
        launch {
            // Each wearable event leads to one tracker call. Four of them increment a counter,
            // while a flyover drag records a map movement instead.
            when (analytics.event) {
                WearAnalyticEventDTO.SHOT_TRACKER_CLICKED -> roundAnalyticsTracker.incrementWearShotTrackerClicked()
                WearAnalyticEventDTO.SHOT_TRACKER_SAVED -> roundAnalyticsTracker.incrementWearShotTrackerSaved()
                WearAnalyticEventDTO.FLYOVER_DRAGGED -> roundAnalyticsTracker.onWearFlyoverMapMoved()
                WearAnalyticEventDTO.FLYOVER_OPENED -> roundAnalyticsTracker.incrementWearFlyoverSeenCount()

                WearAnalyticEventDTO.SHOT_TRACKER_LIE_SAVED -> roundAnalyticsTracker.incrementShotTrackerLieSaved()
            }
        }
    }

    fun sendLeaderboardToWear() {
        launch {
            // The open round supplies both the id for the leaderboard lookup and the scoring
            // settings. Its isStableford flag is passed as isNet, so net scores are shown only for
            // Stableford rounds.
            val round = roundRepository.findOpenRound()
            val roundId = round.localId

            // Individual entries are sorted with the Stableford flag and team entries without it.
            // A matchplay leaderboard or a missing one becomes an empty list.
            val leaderboard = when (val leaderboard = leaderboardRepository.getLeaderboard(roundId)) {
                is Leaderboard.Individual -> sortedByScore(leaderboard.entries.map { it.toUi(
                    scoringMode = round.scoringMode,
                    isNet = round.isStableford,
                ) }, round.isStableford).map { it.toDto() }
                is Leaderboard.Team -> sortedByScore(leaderboard.teamEntries.map { it.toUi(
                    scoringMode = round.scoringMode,
                    isNet = round.isStableford,
                ) }).map { it.toDto() }
                is Leaderboard.Matchplay, null -> listOf()
            }

            // The message is sent even when the list is empty, so the watch always gets a reply on
            // this path.
            wearDataClient.sendDataMessage(
                path = WcpPath.FromHandheld.LeaderboardV2,
                payload = WearLeaderboardDTOV2(entries = leaderboard),
            )
        }
    }

    fun sendUserId() {
        launch {
            // A missing public id is sent as an empty string, so the payload never carries null
            // for that field.
            wearDataClient.sendDataMessage(
                path = WcpPath.FromHandheld.UserSessionStartV2,
                payload = WearUserSessionDTO(
                    userId = sessionPreferences.userId(),
                    userPublicId = sessionPreferences.userPublicId() ?: "",
                )
            )
        }
    }

    fun sendUserMonthlyDetailedStats() {
        launch {
            // Only a successful result sends anything. On failure no reply reaches the watch on
            // this path.
            getUserRoundStatistics(filter = createMonthlyFilter()).onSuccess {
                // -1 marks a stat that can't be computed
                wearDataClient.sendDataMessage(
                    path = WcpPath.FromHandheld.UserDetailsStatsResponse,
                    WearUserStatsDetailsDTO(
                        gir = it.greensInRegulation?.hits ?: -1f,
                        fairways = it.fairwayHits?.target ?: -1f,
                        avgPutts = it.averageNumberOfPutts ?: -1f,
                    )
                )
            }
        }
    }

    fun sendUserMonthlyStats() {
        launch {
            // A user who is not logged in still gets a reply on the same path, with only the login
            // flag set to false.
            if (sessionPreferences.isLoggedIn()) {
                // The handicap is converted to its readable form by GolfUtils before sending,
                // while the round count and average score are passed through unchanged.
                val statistics = getUserStatisticsUseCase(filter = createMonthlyFilter())
                wearDataClient.sendDataMessage(
                    path = WcpPath.FromHandheld.UserStatsResponse,
                    payload = WearUserStatsDTO(
                        isUserLoggedIn = true,
                        handicap = GolfUtils.toUserReadableHandicap(statistics.handicap),
                        numberOfRounds = statistics.numberOfRounds,
                        avgScore = statistics.avgScore,
                    )
                )
            } else {
                wearDataClient.sendDataMessage(
                    path = WcpPath.FromHandheld.UserStatsResponse,
                    payload = WearUserStatsDTO(isUserLoggedIn = false)
                )
            }
        }
    }

    fun sendWearDeviceInfo(wearDeviceInfoDTO: WearDeviceInfoDTO) {
        launch {
            // The five device fields are passed by position, so their order must match the
            // parameter order of the use case.
            sendWearDeviceInfoUseCase(
                wearDeviceInfoDTO.appVersion,
                wearDeviceInfoDTO.model,
                wearDeviceInfoDTO.manufacturer,
                wearDeviceInfoDTO.osVersion,
                wearDeviceInfoDTO.fingerprint,
            )
        }
    }
}
