/*
 * Creates one player's multiplayer record inside an existing local round and returns it in its
 * stored Realm form. It looks up the round's course version, creates the player through the
 * multiplayer repository, and flags the parent round as multiplayer. It then builds the player's
 * holes from the course version, handicaps and tee, and wraps them with the request data in a
 * MultiplayerRound. Finally it upserts that round. The suspend calls run in sequence, and the
 * player created by createPlayer (with its id) goes into the model.
 */
package com.dramebex.hole19.domain.rounds.usecases.multiplayer

import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.mappers.toMultiplayerRoundRealm
import com.dramebex.hole19.domain.rounds.models.RoundPlayer
import com.dramebex.hole19.domain.rounds.models.requests.CreateRoundGroupRequest
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCourseVersionUseCase
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import javax.inject.Inject

class CreateMultiplayerRoundUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val getRoundCourseVersionUseCase: GetRoundCourseVersionUseCase,
    private val roundHolesInteractor: RoundHolesInteractor,
    private val multiplayerRoundRepository: MultiplayerRoundRepository
) {

    /**
     * When matchPlayPlayer is null, the round has no match play handicap, isMatchplayPlayer is
     * false and the label falls back to PLAYER_B1.
     */
    suspend operator fun invoke(
        data: CreateRoundGroupRequest.Round.Multiplayer,
        localRoundId: Long,
        matchPlayPlayer: CreateRoundGroupRequest.MatchPlayData.Player? = null
    ): MultiplayerRoundRealm {
        val courseVersion = getRoundCourseVersionUseCase.invoke(localRoundId)
        val player = multiplayerRoundRepository.createPlayer(
            RoundPlayer(
                name = data.name,
                avatarUrl = data.avatarUrl,
                email = data.email,
                userPublicId = data.userPublicId,
                country = data.country,
                guestLocalId = data.guestLocalId,
            )
        )

        val round = checkNotNull(roundRepository.findUserRound(localRoundId)) { "Round $localRoundId not found" }

        // The round is written only when the flag is still false, so later players added to the
        // same round cause no further updates.
        if (!round.isMultiplayer) {
            roundRepository.update(localRoundId) {
                it.isMultiplayer = true
            }
        }

        // Holes are always built in SIMPLE_INPUT mode, whatever the request holds.
        val courseHoles = roundHolesInteractor.buildHoles(
            courseVersion = courseVersion,
            playingHandicap = data.playingHandicap,
            inputMode = InputMode.SIMPLE_INPUT,
            teeId = data.tee.id
        )

        // A missing server id is stored as -1. The round has no public id until it is synced,
        // while endedAt is copied from the request.
        val model = MultiplayerRound(
            creationToken = data.roundCreationToken,
            publicId = null,
            roundId = localRoundId,
            teeId = data.tee.id,
            teeName = data.tee.name,
            handicap = data.handicap,
            playingHandicap = data.playingHandicap,
            matchplayHandicap = matchPlayPlayer?.matchPlayHandicap,
            customMatchplayHandicap = null,
            holes = courseHoles,

            isMatchplayPlayer = matchPlayPlayer?.matchPlayHandicap != null,

            matchplayPlayerLabel = matchPlayPlayer?.playerLabel ?: MatchplayPlayerLabel.PLAYER_B1,
            isSyncedToServer = data.isSyncedToServer,
            serverId = data.serverId ?: -1L,
            updatedAt = null,
            endedAt = data.endedAt,
            player = player,
        )

        // The round is stored as a match play round when the request names its match play player.
        return multiplayerRoundRepository.upsert(round = model, matchPlay = matchPlayPlayer != null)
            .toMultiplayerRoundRealm()
    }
}
