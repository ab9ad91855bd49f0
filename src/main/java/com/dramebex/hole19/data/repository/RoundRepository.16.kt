/*
 * Persists user edits to a stored round, and every public write goes through the class's update
 * helper, keyed by the round's multiplayer local id. Simple hole input is written only when it is
 * strictly newer than the stored input. The formation write first reads the round, builds the new
 * formations and collects the creation tokens of the rounds whose handicap changes. It then writes
 * the formations, main-player handicap and team sync flags in one update, updates each companion's
 * multiplayer round, and finally signals the sync channel for team-based shared play.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundFormationsBuilder
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toSimpleInputDataRealm
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.groups.MatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import java.time.OffsetDateTime
import java.util.Date

class RoundRepository(
    private val courseVersionRepository: CourseVersionRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    roundSyncChannel: RoundSyncChannel,
) {
    /**
     * Builds the merged formation list in updateRoundFormations from the update, the stored
     * formations, the game mode and the course version.
     */
    private val formationsBuilder = RoundFormationsBuilder()
    private val roundSyncChannel = roundSyncChannel

    suspend fun updateHoleSimpleInput(
        roundMultiplayerLocalId: Long,
        simpleInput: HoleSimpleInput
    ): Boolean {
        // Reads the stored input for the same hole so its updatedAt can be compared with the
        // incoming one.
        val existingInputModifiedAt = getHoleSimpleInput(
            roundMultiplayerLocalId = roundMultiplayerLocalId,
            holeSequence = simpleInput.holeSequence
        ).updatedAt

        // The incoming input must be strictly newer: if both are stamped 10:00, the call returns
        // false and nothing is written.
        if (simpleInput.updatedAt <= existingInputModifiedAt) {
            return false
        }

        update(roundMultiplayerLocalId, false) {
            val hole = it.getHole(simpleInput.holeSequence)
            hole.inputData.setSimpleInputData(simpleInput.toSimpleInputDataRealm())
            // The hole is flagged unsynced in the same update as the data change.
            hole.markAsNotSynced()
        }

        return true
    }

    suspend fun updateMatchplayHandicap(
        roundMultiplayerLocalId: Long,
        matchplayHandicap: Int?,
        customMatchplayHandicap: Int?
    ) {
        update(roundMultiplayerLocalId) {
            // Both values are written as given, so null clears either handicap, unlike
            // updateRoundFormations, which can keep a stored custom handicap.
            it.matchplayHandicap = matchplayHandicap
            it.customMatchplayHandicap = customMatchplayHandicap
        }
    }

    suspend fun updatePrivateMode(
        roundMultiplayerLocalId: Long,
        isPrivate: Boolean
    ) {
        update(roundMultiplayerLocalId) {
            it.privateMode = isPrivate
        }
    }

    suspend fun updateRoundDates(
        roundMultiplayerLocalId: Long,
        startedAt: OffsetDateTime,
        endedAt: OffsetDateTime?
    ) {
        update(roundMultiplayerLocalId) { round ->
            round.startedAt = Date.from(startedAt.toInstant())
            // A null endedAt clears the stored end date; both dates convert through their instant,
            // so the offset itself is not stored.
            round.endedAt = endedAt?.let { Date.from(it.toInstant()) }
        }
    }

    // Legacy orchestrator: formation persistence fused with the main-player matchplay-handicap
    // write, the per-companion multiplayer-round matchplay-handicap fan-out and sync-flag
    // propagation in one call.
    @Deprecated(
        "Legacy formation write that also owns matchplay/sync orchestration. " +
            "Route formation changes through UpdateRoundFromUserInputUseCase" +
            "(RoundChange.RoundFormation(...)) instead, which uses the focused " +
            "persistFormations/updateMatchplayHandicap repo writes. " +
            "Remove once all callers are migrated."
    )
    suspend fun updateRoundFormations(
        roundMultiplayerLocalId: Long,
        formationsUpdate: RoundFormationsUpdate,
        courseVersion: CourseVersion? = null,
        matchplayHandicapUpdate: MatchplayHandicapUpdate?
    ): RoundRealm {
        val round = find(roundMultiplayerLocalId)
        // When the caller passes no course version, it is looked up by the round's stored public
        // id.
        val actualCourseVersion = courseVersion
            ?: courseVersionRepository.findByServerId(round.courseVersionPublicId)

        val newRoundFormations = formationsBuilder.build(
            formationsUpdate = formationsUpdate,
            existingRoundFormations = round.roundFormations,
            gameMode = round.roundGameMode,
            courseVersion = actualCourseVersion
        )

        val multiplayerUpdatesByPlayerLocalId = matchplayHandicapUpdate?.multiplayerUpdatesByPlayerLocalId
        // Companion rounds are loaded only when per-player handicap updates exist, keyed by each
        // round's player id; otherwise the map stays null and later lookups find nothing.
        val multiplayerRoundsByPlayerId = if (
            matchplayHandicapUpdate != null &&
            !multiplayerUpdatesByPlayerLocalId.isNullOrEmpty()
        ) {
            multiplayerRoundRepository.findByRound(roundMultiplayerLocalId)
                .associateBy { it.player.id }
        } else {
            null
        }

        // Collects the token of each round whose handicap changes. Example: a main-player update
        // plus companions 3 and 7, where only 7 has a round, gives the main request token and
        // round 7's creation token; player 3 is skipped.
        val relevantRoundCreationTokens = buildSet {
            if (matchplayHandicapUpdate?.mainPlayerUpdate != null) {
                add(round.creationRequestToken)
            }

            multiplayerUpdatesByPlayerLocalId?.keys?.forEach { playerLocalId ->
                multiplayerRoundsByPlayerId?.get(playerLocalId)?.let { multiplayerRound ->
                    add(multiplayerRound.creationToken)
                }
            }
        }

        // The result of this single update is what the method returns.
        val updatedRound = update(roundMultiplayerLocalId) {
            it.roundFormations = newRoundFormations.toRealmList()
            updateUserHolesFromTeam(it)

            it.setFormationsNotSynced()
            // The multiplayer flag is derived from the new formations, not the stored ones.
            it.multiplayer = newRoundFormations.isMultiplayer()

            val mainPlayerMatchplayHandicapUpdate = matchplayHandicapUpdate?.mainPlayerUpdate
            if (mainPlayerMatchplayHandicapUpdate != null) {
                it.matchplayHandicap = mainPlayerMatchplayHandicapUpdate.matchplayHandicap
                // A missing custom handicap clears it; otherwise the stored one is kept
                if (mainPlayerMatchplayHandicapUpdate.customMatchplayHandicap == null) {
                    it.customMatchplayHandicap = null
                }
            }

            // Only teams sharing a token with the collected set are flagged unsynced; with no
            // handicap changes, the team flags are left alone, though setFormationsNotSynced still
            // runs.
            if (relevantRoundCreationTokens.isNotEmpty()) {
                it.roundFormations
                    .flatMap { it.teams }
                    .filter { team ->
                        team.roundCreationTokens.any { it in relevantRoundCreationTokens }
                    }
                    .forEach { it.markAsNotSynced() }
            }
        }

        // Companion rounds are written one by one after the main round update; players with no
        // matching round are skipped, and each written round is marked unsynced.
        multiplayerUpdatesByPlayerLocalId?.forEach { (playerLocalId, playerMatchplayHandicapUpdate) ->
            val multiplayerRound = multiplayerRoundsByPlayerId?.get(playerLocalId) ?: return@forEach
            multiplayerRoundRepository.update(multiplayerRound.localId) {
                it.copy(
                    matchplayHandicap = playerMatchplayHandicapUpdate.matchplayHandicap,
                    // A missing custom handicap clears it; otherwise the stored one is kept
                    customMatchplayHandicap = if (playerMatchplayHandicapUpdate.customMatchplayHandicap == null) {
                        null
                    } else {
                        it.customMatchplayHandicap
                    },
                    synced = false
                )
            }
        }

        // TeamRound is emitted once per call, after all writes, and only for team-based shared
        // play.
        if (round.roundGameMode.isTeamBasedSharedPlay) {
            roundSyncChannel.emit(RoundSyncChannel.Type.TeamRound)
        }

        return updatedRound
    }
}
