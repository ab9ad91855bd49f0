package com.dramebex.hole19.data.network.models.response.rounds

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.toRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import hole19.core.utils.Java8DateUtils
import hole19.sharedLegacy.domain.models.InputMode

/**
 * The arguments are passed by position, so their order must follow the HoleScore constructor.
 */
fun RoundDownloadResponse.HoleScore.toHoleScore(): HoleScore = HoleScore(
  sequence,
  totalOfStrokes,
  scratched,
  lastVersionAt,
  conceded
)

fun RoundDownloadResponse.toRemoteRoundGroup(userPublicId: String): RemoteRoundGroup {
  // The current user's round always comes first, followed by other players in response order.
  val rounds =
    listOf(currentUserRound).map { toRoundItem(it) } +
      otherPlayersRounds.map { toRoundItem(it) }
  // These downloaded rounds replace whatever rounds the group conversion produced.
  return roundGroup.toRoundGroup(userPublicId).copy(rounds = rounds)
}

/**
 * A missing privateMode counts as private. Unknown input or scoring modes fall back to their
 * defaults.
 */
private fun toRoundItem(round: RoundDownloadResponse.Round): RemoteRoundGroup.Round = RemoteRoundGroup.Round(
  round.id,
  round.publicId,
  round.creationToken,
  Java8DateUtils.toIso(round.startedAt),
  Java8DateUtils.toIso(round.endedAt),
  round.holeScores.map { it.toHoleScore() },
  round.handicap,
  round.playingHandicap,
  round.matchplayHandicap,
  round.customMatchplayHandicap,
  round.teeName,
  InputMode.fromTypeOrDefault(round.inputMode),
  ScoringMode.fromTypeOrDefault(round.scoringMode),
  RemoteRoundGroup.User(
    round.user.publicId,
    RemoteRoundGroup.User.Type.fromKey(round.user.type),
    round.user.firstName,
    round.user.lastName,
    round.user.email,
    round.user.avatarUrl
  ),
  round.privateMode ?: true
)
