/*
 * Two mappers build the round list row model from different sources, persisted round metadata and
 * round summary data. The first fills the local and server ids, the score differential fields and
 * the stats exclusion flag. The second fills the user name, user avatar and course avatar but no
 * ids.
 */
package com.dramebex.hole19.ui.rounds.list

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryData
import kotlin.ReplaceWith

@Deprecated(
    message = "This converts a data model to a ui model directly. We should avoid doing this. Consider converting the RoundMetaData to the domain object equivalent UserRound, instead.",
    replaceWith = ReplaceWith(
        "this.toDomain()",
        "com.dramebex.hole19.data.database.realm.rounds.mappers.toDomain",
    )
)
/**
 * The text score comes from score(). Matchplay data is built from the matchplay score and holes to
 * go only when isMatchPlay is set; otherwise it is null.
 */
fun RoundMetadataRealm.toRoundItemUiModel() = RoundItemUiModel(
    localRoundId = localRoundId,
    serverId = serverId,
    startedAt = startedAt,
    courseName = courseName,
    textScore = score(),
    stablefordNetScore = stablefordNetScore,
    diffScoreToPar = diffScoreToPar,
    isStableford = isStableford,
    isMultiPlayer = isMultiplayer,
    inputMode = inputMode,
    holesPlayed = roundStatistics.totalPlayedHoles,
    isHcp = isHCP,
    isMatchplay = isMatchPlay,
    scoreDifferential = scoreDifferential,
    matchplayData = if (isMatchPlay) MatchplayData(matchPlayScore, matchPlayHolesToGo) else null,
    scoreDifferentialAdjustedGrossScore = scoreDifferentialAdjustedGrossScore,
    excludeFromStats = excludeFromStats,
    roundGameMode = roundGameMode
)

/**
 * Throws if date is null, or if isMatchplay is true while matchPlayData is null. Matchplay rounds
 * show the final score string; other rounds show the gross stroke count as text.
 */
fun RoundSummaryData.toRoundItemUiModel() = RoundItemUiModel(
    userName = userName,
    userAvatarUrl = userAvatarUrl,
    startedAt = date!!,
    courseName = courseName,
    courseAvatarUrl = courseAvatarUrl,
    textScore = if (isMatchplay) matchPlayData!!.score.toFinalScoreString() else strokePlayGross.toString(),
    stablefordNetScore = stablefordNet,
    diffScoreToPar = diffScore,
    isStableford = isStableford,
    isMultiPlayer = isMultiplayer,
    inputMode = inputMode,
    holesPlayed = holesPlayed,
    isHcp = isHcpRound,
    isMatchplay = isMatchplay,
    matchplayData = matchPlayData,
    roundGameMode = roundGameMode,
)
