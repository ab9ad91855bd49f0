package com.dramebex.hole19.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.rounds.mappers.toHoleSimpleInput
import com.dramebex.hole19.domain.rounds.mappers.toPostData
import com.dramebex.hole19.domain.rounds.mappers.toRoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.social.posts.common.RoundPostData
import hole19.core.extensions.toUtcDate
import hole19.sharedLegacy.domain.models.RoundGameMode

@StabilityInferred(parameters = 0)
class RoundRepository(
    private val roundDataSource: RoundDataSource,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val hole19LinkRepository: Hole19LinkRepository
) {
    suspend fun getTrackedShotsCount(roundId: Long): Int {
        return find(roundId).trackedShotsCount
    }

    suspend fun getRoundInviteLink(tournamentPublicId: String): String? {
        return hole19LinkRepository.createRoundGroupLink(tournamentPublicId)
    }

    suspend fun getUserRounds(customStatisticsFilter: CustomStatisticsFilter?): List<UserRound> {
        // Each criterion becomes null when the filter or that part of it is null, and is passed on
        // as null. Time bounds are converted to UTC dates before the query.
        val from = customStatisticsFilter?.timeFilter?.from?.toUtcDate()
        val to = customStatisticsFilter?.timeFilter?.to?.toUtcDate()
        val coursePublicIds = customStatisticsFilter?.courseFilter?.coursePublicIds
        val gameModes = customStatisticsFilter?.gameModeFilter
        val rounds = roundDataSource.findPlayedRounds(
            from,
            to,
            coursePublicIds,
            gameModes
        )
        // One UserRound per played round, in the order the data source returns them.
        return rounds.map { realm -> toUserRound(realm) }
    }

    suspend fun getRoundGameMode(roundId: Long): RoundGameMode {
        return find(roundId).roundGameMode
    }

    suspend fun getRoundScore(roundId: Long): RoundScore {
        val userRound = findUserRound(roundId)
        return userRound.toRoundScore()
    }

    suspend fun getPostData(roundId: Long): RoundPostData {
        val realm = find(roundId)
        return realm.toPostData()
    }

    // The user's own round plus every linked multiplayer round
    suspend fun getNumberOfPlayers(roundId: Long): Int {
        return multiplayerRoundRepository.findByRound(roundId).size + 1
    }

    suspend fun getLocalRoundIdByCreationToken(creationToken: String): Long {
        return roundDataSource.findByCreationToken(creationToken).localId
    }

    suspend fun getHoleSimpleInput(roundId: Long, holeIndex: Int): HoleSimpleInput {
        return find(roundId).getHole(holeIndex).toHoleSimpleInput()
    }

    /**
     * Without round formations, or when no formation holds this round's creation token, every
     * multiplayer round linked to the local round is returned unfiltered.
     */
    suspend fun getMultiplayerRounds(localRoundId: Long, isUseRoundFormation: Boolean): List<MultiplayerRound> {
        val round = find(localRoundId)
        val roundFormation = if (isUseRoundFormation) {
            // Only the first formation that holds this round's own creation token is used, even if
            // several match.
            round.roundFormations.firstOrNull {
                it.roundCreationTokens.contains(round.creationRequestToken)
            }
        } else {
            null
        }
        val roundFormationTokens = roundFormation?.roundCreationTokens
        // With a matching formation, only rounds whose creation token belongs to that formation
        // are kept; their order from findByRound is preserved.
        return multiplayerRoundRepository.findByRound(localRoundId).filter {
            if (roundFormation != null && roundFormationTokens != null) {
                roundFormationTokens.contains(it.creationToken)
            } else {
                true
            }
        }
    }
}
