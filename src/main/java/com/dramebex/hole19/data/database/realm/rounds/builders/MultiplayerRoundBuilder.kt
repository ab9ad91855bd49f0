/*
 * Builds MultiplayerRound objects for the other players of a round group from three sources: a
 * remote round group entry, a downloaded round response, or a newly created local group. Each
 * public build overload maps its source fields into one private builder. That builder creates the
 * round with placeholder round and player ids, then asks RoundHolesInteractor for holes based on
 * the round's effective playing handicap, and returns a copy that carries them. The download path
 * also works out each player's match-play label from the team lists and writes scores already
 * recorded on the server into the built holes.
 */
package com.dramebex.hole19.data.database.realm.rounds.builders

import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.network.models.response.rounds.RoundDownloadResponse
import com.dramebex.hole19.domain.rounds.models.RoundPlayer
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.requests.NewRoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay

import javax.inject.Inject

class MultiplayerRoundBuilder @Inject constructor(
  private val roundHolesInteractor: RoundHolesInteractor
) {

  /**
   * Identity fields copied into the round's RoundPlayer; only the new-group overload supplies
   * country and guestLocalId, the other two pass null.
   */
  data class PlayerInfo(
    val name: String,
    val avatarUrl: String?,
    val email: String?,
    val userPublicId: String?,
    val country: String?,
    val guestLocalId: Long?
  )

  /**
   * When present, its handicap and label take precedence over the builder's plain matchplay
   * arguments.
   */
  data class MatchPlayInfo(
    val playerLabel: MatchplayPlayerLabel,
    val handicap: Int?,
    val creationToken: String
  )

  /**
   * Holes can only be built after the round exists, because their input comes from the round's
   * derived effectivePlayingHandicap rather than the raw playingHandicap argument.
   */
  private fun buildMultiplayerRound(
    creationToken: String,
    tee: CourseTee,
    handicap: Float?,
    playingHandicap: Int,
    matchplayHandicap: Int?,
    customMatchplayHandicap: Int?,
    mode: InputMode,
    isSyncedToServer: Boolean,
    serverId: Long,
    version: CourseVersion,
    info: PlayerInfo,
    matchPlayInfo: MatchPlayInfo?,
    publicId: String?,
    matchPlay: Boolean
  ): MultiplayerRound {
    /**
     * roundId and the player id are -1 placeholders. The match-play handicap prefers
     * matchPlayInfo's value even over a non-null argument, falling back only when that value is
     * null. Without matchPlayInfo, the label is PLAYER_B1.
     */
    val multiplayerRound = MultiplayerRound(
        teeId = tee.id,
        teeName = tee.name,
        handicap = handicap,
        playingHandicap = playingHandicap,
        matchplayHandicap = matchPlayInfo?.handicap ?: matchplayHandicap,
        customMatchplayHandicap = customMatchplayHandicap,
        matchplayPlayerLabel = matchPlayInfo?.playerLabel ?: MatchplayPlayerLabel.PLAYER_B1,
        isSyncedToServer = isSyncedToServer,
        serverId = serverId,
        roundId = -1L,
        creationToken = creationToken,
        holes = emptyList(),
        publicId = publicId,
        isMatchplayPlayer = matchPlay,
        updatedAt = null,
        endedAt = null,
        player = RoundPlayer(
            -1L,
            info.name,
            info.avatarUrl,
            info.email,
            info.userPublicId,
            info.country,
            info.guestLocalId
        )
    )

    // Holes depend on the effective playing handicap of the round built above
    val holes = roundHolesInteractor.buildHoles(
            courseVersion = version,
            playingHandicap = multiplayerRound.effectivePlayingHandicap,
            inputMode = mode,
            teeId = tee.id
    )

    /**
     * The data class copy is shallow, so the returned round holds the very hole objects the
     * interactor produced; the download path relies on this when it mutates them afterwards.
     */
    return multiplayerRound.copy(holes = holes)
  }

  /**
   * Maps a position in a team's player list to a label. For example, index 1 in team A gives
   * PLAYER_A2 and index 0 in team B gives PLAYER_B1; team A is checked first.
   */
  private fun getPlayerLabel(play: RoundDownloadResponse.MatchPlay, name: String): MatchplayPlayerLabel {
    val indexTeamA = play.teamA().players.indexOf(name)

    // indexOf returns -1 when the value is absent, so this range rejects both missing entries and
    // anything past the second slot.
    if (indexTeamA in 0..1)
      return if (indexTeamA == 0) MatchplayPlayerLabel.PLAYER_A1 else MatchplayPlayerLabel.PLAYER_A2

    val indexTeamB = play.teamB().players.indexOf(name)

    if (indexTeamB in 0..1)
      return if (indexTeamB == 0) MatchplayPlayerLabel.PLAYER_B1 else MatchplayPlayerLabel.PLAYER_B2

    // Reached when the value is in neither team's first two slots, giving the same default the
    // builder uses.
    return MatchplayPlayerLabel.PLAYER_B1
  }

  /**
   * The tee is resolved by name from the course version. The round counts as already synced, so
   * round.id must be non-null or the !! throws.
   */
  fun build(round: RemoteRoundGroup.Round, courseVersion: CourseVersion, matchPlay: Boolean): MultiplayerRound {
    val selectedTee = courseVersion.findTeeByName(round.teeName)

    return buildMultiplayerRound(
            creationToken = round.creationToken,
            tee = selectedTee,
            handicap = round.handicap,
            playingHandicap = round.playingHandicap,
            matchplayHandicap = round.matchplayHandicap,
            customMatchplayHandicap = round.customMatchplayHandicap,
            mode = round.inputMode,
            isSyncedToServer = true,
            serverId = round.id!!,
            version = courseVersion,
            info = PlayerInfo(
                    round.user.fullName,
                    round.user.avatarUrl,
                    round.user.email,
                    round.user.userPublicId,
                    null,
                    null
            ),
            matchPlayInfo = null,
            matchPlay = matchPlay,
            publicId = round.publicId
    )

  }

  /**
   * Produces one round per entry in otherPlayersRounds, and an empty list when there are none. The
   * group's game mode sets the same matchPlay flag on every round. Labels are found by searching
   * the team lists for each round's creationToken.
   */
  fun build(response: RoundDownloadResponse, courseVersion: CourseVersion): List<MultiplayerRound> {
    val gameMode: RoundGameMode = RoundGameMode.fromType(response.roundGroup.gameMode)
    val matchPlay = gameMode.isMatchPlay()


    return response.otherPlayersRounds
        .map { round ->
          val multiplayerRound = buildMultiplayerRound(
              creationToken = round.creationToken,
              tee = courseVersion.findTeeByName(round.teeName),
              handicap = round.handicap,
              playingHandicap = round.playingHandicap,
              matchplayHandicap = round.matchplayHandicap,
              customMatchplayHandicap = round.customMatchplayHandicap,
              mode = InputMode.fromTypeOrDefault(round.inputMode),
              isSyncedToServer = true,
              serverId = round.id,
              version = courseVersion,
              info = PlayerInfo(
                  StringUtils.formatName(round.user.firstName, round.user.lastName),
                  round.user.avatarUrl,
                  round.user.email,
                  round.user.publicId,
                  null,
                  null
              ),
              matchPlayInfo = response.roundGroup.matchplay?.let { play ->
                MatchPlayInfo(
                    playerLabel = getPlayerLabel(play, round.creationToken),
                    handicap = round.matchplayHandicap,
                    creationToken = round.creationToken
                ) },
              matchPlay = matchPlay,
              publicId = round.publicId
          )

          // Each score is matched to a hole by sequence number; first throws if no built hole has
          // that sequence.
          round.holeScores.forEach { score ->
            val holeRealm = multiplayerRound.holes.first { holeRealm -> holeRealm.sequence == score.sequence }


            holeRealm.conceded = score.conceded
            // Replaces the hole's simple input data with a fresh object rather than merging, so
            // any earlier simple input on that hole is discarded.
            holeRealm.inputData.simpleInputData = SimpleInputDataRealm().apply {
              numStrokes = score.totalOfStrokes
              scratched = score.scratched
              updatedAt = RoundUtils.parseLastVersionAt(score.lastVersionAt)
            }
          }

          multiplayerRound
        }
  }

  /**
   * Input mode is always SIMPLE_INPUT here, and a missing serverId becomes -1. The tee object is
   * taken from the round as is, not looked up by name.
   */
  fun build(
      round: NewRoundGroup.Round.Multiplayer,
      courseVersion: CourseVersion,
      player: NewRoundGroup.MatchPlayData.Player?,
      matchPlay: Boolean
  ): MultiplayerRound {
    return buildMultiplayerRound(
        creationToken = round.roundCreationToken,
        tee = round.tee,
        handicap = round.handicap,
        playingHandicap = round.playingHandicap,
        matchplayHandicap = round.matchplayHandicap,
        customMatchplayHandicap = round.customMatchplayHandicap,
        mode = InputMode.SIMPLE_INPUT,
        isSyncedToServer = round.isSyncedToServer,
        serverId = round.serverId ?: -1,
        version = courseVersion,
        info = PlayerInfo(
            round.name,
            round.avatarUrl,
            round.email,
            round.userPublicId,
            round.country,
            round.guestLocalId
        ),
        matchPlayInfo = player?.let {
          // A null label becomes PLAYER_B1. If player.matchPlayHandicap is null, the builder falls
          // back to round.matchplayHandicap.
          MatchPlayInfo(
              playerLabel = it.playerLabel ?: MatchplayPlayerLabel.PLAYER_B1,
              handicap = player.matchPlayHandicap,
              creationToken = player.creationToken
          )
        },
        matchPlay = matchPlay,
        publicId = round.publicId
    )

  }

}
