/*
 * Builds the analytics snapshot of a stored round that the round events (started, saved, deleted)
 * are sent with.
 */
package com.dramebex.hole19.domain.rounds.mappers

import com.dramebex.hole19.analytics.toAnalytics
import com.dramebex.hole19.common.extensions.iso8601
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsData
import com.dramebex.hole19.domain.analytics.models.RoundFormationAnalyticsData
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.domain.rounds.models.toAnalytics
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType

/**
 * With the dynamic handicap on, the handicap reported is the one given for the round
 * ([roundHandicap]), else the one stored on it. Distance arcs and battery usage are not stored on
 * the round: they start off and unknown, and the caller fills them in. The duration is only known
 * for a round that has started and ended.
 */
fun RoundRealm.toAnalyticsData(isDynamicHandicapEnabled: Boolean, roundHandicap: Float?): RoundAnalyticsData {
    val formation = userFormation()
    val betterBallGames = userSideGames().filter { it.gameMode == SideGameType.BETTER_BALL.slug }
    return RoundAnalyticsData(
        courseId = coursePublicId,
        courseVersionId = courseVersionPublicId,
        distanceArcsVisible = false,
        inputMode = inputMode.toAnalytics(),
        scoringMode = scoringMode.toAnalytics(),
        roundCreationToken = creationRequestToken,
        roundGroupCreationToken = roundGroupCreationToken.orEmpty(),
        // Formation and position are 1-based, as the players see them.
        roundFormationData = formation?.let {
            RoundFormationAnalyticsData(
                numberOfFormations = roundFormations.size,
                myFormation = roundFormations.indexOf(it) + 1,
                myPosition = it.roundCreationTokens.indexOf(creationRequestToken) + 1,
            )
        },
        gameMode = roundGameMode.toAnalytics(),
        isMatchplay = isMatchplay,
        endedAt = endedAt?.iso8601(),
        numberOfStrokes = totalStrokes(),
        startedAt = startedAt?.iso8601(),
        isMultiplayer = isMultiplayer,
        durationInMinutes = if (startedAt != null && endedAt != null) durationMinutes else null,
        isHcp = isHCP,
        hasCustomStrokes = hasTotalScore(),
        // The aggregate score is the total entered instead of hole scores.
        aggregateScore = customTotalStrokes,
        serverId = serverId,
        handicap = (if (isDynamicHandicapEnabled) roundHandicap else handicap)?.toDouble(),
        playingHandicap = playingHandicap,
        sgBetterBallCount = betterBallGames.size,
        // Better ball games played only against players of the user's own formation.
        sgInGroupCount = betterBallGames.count { game ->
            formation != null && game.teams.all { team ->
                team.roundCreationTokens.all { it in formation.roundCreationTokens }
            }
        },
        privateMode = privateMode,
        batteryUsage = null,
        numberOfPlayedHoles = playedHolesRealm().size,
        postCreationToken = postCreationToken,
        startType = startType.toAnalytics(),
        teeName = tee.name,
        scheduledTo = scheduledTo,
        excludedFromStats = excludeFromStats,
    )
}
