/*
 * Builds the data that watch complications show, the user's readable handicap and the whole days
 * since their last played round. It sends both to the watch on the complications response path.
 */
package com.dramebex.hole19.wearables.wear.complications

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.core.utils.DateUtils
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import hole19.wcp.api.WearMessageData
import hole19.wcp.api.clients.WearMessageClient
import javax.inject.Inject

class ProvideComplicationUserDataUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val wearMessageClient: WearMessageClient,
    private val roundMetadataRepository: RoundMetadataRepository,
) {
    companion object {
        /**
         * Sent as days_since_golf when the repository finds no round played by the user.
         */
        const val INVALID_DAYS_SINCE_LAST_GOLF = -1
    }

    suspend operator fun invoke() {
        val account = userAccountRepository.getUserAccount()

        val lastGolfRound = roundMetadataRepository.findLastPlayedByUser()

        val daysSinceGolf = if (lastGolfRound != null) {
            // The round's start is moved to the beginning of its day before comparing with now, so
            // the hour the round began does not change the count.
            DateUtils.daysBetween(DateUtils.setAsBeginningOfDay(lastGolfRound.requireStartedAt()), DateUtils.now())
        } else {
            INVALID_DAYS_SINCE_LAST_GOLF
        }
        Log.d("[Wear Complications] Days since last golf: $daysSinceGolf")

        val data = WearMessageData()
        data.put("handicap", GolfUtils.toUserReadableHandicap(account.handicap))
        data.put("days_since_golf", daysSinceGolf)
        wearMessageClient.sendMessage(
            WcpPath.FromHandheld.ComplicationsResponse,
            data,
        )
    }
}
