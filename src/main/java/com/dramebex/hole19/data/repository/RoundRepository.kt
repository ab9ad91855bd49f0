package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.builders.MultiplayerRoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundFormationsBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundGroupBuilder
import com.dramebex.hole19.data.database.realm.rounds.datasource.AdvancedInputDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundFormationDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.apis.RoundsAPI
import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@Suppress("TooManyFunctions")
class RoundRepository @Inject constructor(
    private val roundsAPIV3: RoundsAPIV3,
    private val roundsAPIV4: RoundsAPIV4,
    private val roundsAPI: RoundsAPI,
    private val roundDataSource: RoundDataSource,
    private val holeDataSource: HoleDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    private val roundFormationDataSource: RoundFormationDataSource,
    private val currentTimeProvider: TimeProvider,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val roundHolesInteractor: RoundHolesInteractor,
    private val hole19LinkRepository: Hole19LinkRepository,
    private val advancedInputDataSource: AdvancedInputDataSource,
    private val roundGroupBuilder: RoundGroupBuilder,
    private val roundBuilder: RoundBuilder,
    private val multiplayerRoundBuilder: MultiplayerRoundBuilder,
    private val formationsBuilder: RoundFormationsBuilder,
    private val roundSyncChannel: RoundSyncChannel,
) {

    private suspend fun find(roundId: Long): RoundRealm = roundDataSource.find(roundId)

    private suspend fun findMultiplayerRoundsByRoundId(roundId: Long): List<MultiplayerRound> {
        return multiplayerRoundRepository.findByRound(roundId)
    }

    // Deletes the local multiplayer rounds that are no longer part of the remote group.
    private suspend fun removeMissingMultiplayerRounds(
        multiplayerRounds: List<MultiplayerRound>,
        groupRounds: List<RemoteRoundGroup.Round>,
    ) {
        // Rounds are matched by creation token only; an empty remote list deletes every local
        // multiplayer round.
        multiplayerRounds
            .filter { multiplayerRound -> groupRounds.none { it.creationToken == multiplayerRound.creationToken } }
            .forEach { round -> multiplayerRoundRepository.deleteById(round.localId) }
    }

    private fun markFormationsAsSynced(round: RoundRealm) {
        round.setFormationsSynced()
    }

    private fun markRoundFormationsAsNotSynced(round: RoundRealm) {
        round.setFormationsNotSynced()
    }

    private fun markHolesAsSynced(round: RoundRealm) {
        round.holes.forEach { hole ->
            hole.markAsSynced()
        }
    }

    private fun markSideGamesAsSynced(round: RoundRealm) {
        round.setSideGamesSynced()
    }

    private fun markRoundAsNotSynced(round: RoundRealm) {
        round.syncedToServer = false
    }

    /**
     * General play simple input rounds without formations get formations built from groups of up to 4 players.
     */
    private fun addMissingFormationsIfNeeded(
        realm: RoundRealm,
        group: RemoteRoundGroup,
        version: CourseVersion,
    ): Boolean {
        // Only general play, simple input rounds with no formations yet get formations built here;
        // any other round returns false untouched. If the group has no rounds, the round ends up
        // with an empty formation list and still returns true.
        if (realm.roundGameMode.isGeneralPlay() && realm.inputMode.isSimpleInput() && realm.roundFormations.isEmpty()) {
            // Chunks creation tokens into fours, keeping a short final chunk, so 10 rounds give
            // formations of 4, 4 and 2.
            val formations = group.rounds.map { it.creationToken }
                .windowed(FOUR_PLAYERS, FOUR_PLAYERS, true)
                .map {
                    // The last argument is true only for the formation holding this round's own
                    // creation token.
                    RemoteRoundGroup.Formation(
                        uniqueIdentifierProvider.generate(),
                        it,
                        null,
                        it.contains(realm.creationRequestToken),
                    )
                }
            // The group is copied with the generated formations swapped in, so the passed group
            // itself is not changed.
            val builtFormations = formationsBuilder.build(group.copy(formations = formations), version)
            realm.roundFormations = builtFormations.toRealmList()
            // The multiplayer flag follows the built formations, not the remote group.
            realm.multiplayer = builtFormations.isMultiplayer()
            // New formations are flagged as not synced so the sync state records them as pending.
            realm.setFormationsNotSynced()
            return true
        }
        return false
    }

    private fun recomputeUserHolesFromTeam(round: RoundRealm) {
        updateUserHolesFromTeam(round)
    }

    private fun recomputeTeamHoles(
        index: Int,
        tee: CourseTee,
        team: TeamMatchup.Team,
        round: RoundRealm,
    ) {
        // Throws if no formation holds a team with this creation token.
        val teamRealm = round.roundFormations.flatMap { it.teams }.first { it.creationToken == team.creationToken }
        roundHolesInteractor.refreshRoundHoleData(teamRealm.holes, index, tee)
        // The user's own holes are refreshed only when the user's round belongs to this team.
        if (round.creationRequestToken in team.roundCreationTokens) {
            updateUserHolesFromTeam(round)
        }
        // Both the round's formations and the team are flagged, since either alone would leave the
        // sync state incomplete.
        round.setFormationsNotSynced()
        teamRealm.markAsNotSynced()
    }

    private fun needsHandicapUpdate(realm: RoundRealm, update: HandicapUpdate): Boolean {
        // Any difference in tee or any of the four handicap values counts as needing an update.
        return realm.tee.id != update.tee.id ||
                realm.playingHandicap != update.playingHandicap ||
                realm.matchplayHandicap != update.matchPlayHandicap ||
                realm.customMatchplayHandicap != update.customMatchPlayHandicap ||
                realm.handicap != update.handicap
    }

    private fun observeRoundGroup(round: RoundRealm): String {
        return round.courseVersionPublicId
    }

    private fun observeUserRound(round: RoundRealm): String {
        return round.courseVersionPublicId
    }

    private fun observeUserFormation(roundId: Long, observe: Boolean): Flow<RoundFormationRealm?> {
        // Emits the first public formation on each round change, skipping repeats of an equal
        // value.
        if (observe) {
            return roundDataSource.observe(roundId)
                .map { round -> round.roundFormations.firstOrNull { it.isPublic } }
                .distinctUntilChanged()
        } else {
            // When not observing, emits a single null and completes.
            return flowOf(null)
        }
    }

    private fun observeHoles(round: RoundRealm): Boolean {
        return round.roundGameMode.isTeamBasedSharedPlay()
    }

    private fun observeScoreChanges(round: RoundRealm): String {
        return round.courseVersionPublicId
    }

    companion object {
        private const val FOUR_PLAYERS = 4
    }
}
