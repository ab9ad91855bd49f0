/*
 * Keeps the locally stored golf round in step with the rounds server and the paired watch. It
 * creates, reads, edits and deletes the stored round with its holes, formation teams, side games
 * and linked multiplayer rounds, and exposes flows that rebuild domain views whenever the stored
 * round changes. Local edits go through update, which by default clears the round's synced flag.
 * syncRound later gathers every round or hole still pending, sends one request, and writes server
 * ids back on success or partial failure while marking records synced. Remote groups travel the
 * other way through updateRoundGroupFromRemote and createRoundGroupFromRemote, which merge hole
 * scores by timestamp in updateHoleScoring, rebuild formations and push the merged hole input to
 * the watch; every catch of Throwable first rethrows CancellationException.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.addOrReplace
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.builders.MultiplayerRoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundFormationsBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundGroupBuilder
import com.dramebex.hole19.data.database.realm.rounds.datasource.AdvancedInputDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.HoleDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundFormationDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toHoleSimpleInput
import com.dramebex.hole19.data.database.realm.rounds.models.toRoundPlayerRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toSideGamesApiModel
import com.dramebex.hole19.data.database.realm.rounds.models.toSimpleInputDataRealm
import com.dramebex.hole19.data.network.apis.RoundsAPI
import com.dramebex.hole19.data.network.apis.RoundsAPIV3
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.errors.exceptions.InvalidSyncException
import com.dramebex.hole19.data.network.models.requests.UpdateRoundGroupRequest
import com.dramebex.hole19.data.network.models.requests.builders.RoundSyncRequestBuilder
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSideGamesSyncRequest
import com.dramebex.hole19.data.network.models.response.rounds.RoundSyncResponse
import com.dramebex.hole19.data.network.models.response.rounds.toRemoteRoundGroup
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.analytics.models.RoundAnalyticsData
import com.dramebex.hole19.domain.exceptions.OutdatedSyncDataException
import com.dramebex.hole19.domain.exceptions.RoundSyncException
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.rounds.mappers.toAnalyticsData
import com.dramebex.hole19.domain.rounds.mappers.toHoleSimpleInput
import com.dramebex.hole19.domain.rounds.mappers.toHole
import com.dramebex.hole19.domain.rounds.mappers.toMultiplayerRoundRealm
import com.dramebex.hole19.domain.rounds.mappers.toPostData
import com.dramebex.hole19.domain.rounds.mappers.toRound
import com.dramebex.hole19.domain.rounds.mappers.toRoundInvitation
import com.dramebex.hole19.domain.rounds.mappers.toRoundScore
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.MatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.groups.toRoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitationGroup
import com.dramebex.hole19.domain.rounds.models.requests.NewRoundGroup
import com.dramebex.hole19.domain.rounds.models.requests.RoundGroupUpdate
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupScores
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.TeamMatchupScores
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputHelper
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType
import com.dramebex.hole19.ui.social.posts.common.RoundPostData
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.core.extensions.orTrue
import hole19.core.extensions.toDate
import hole19.core.extensions.toUtcDate
import hole19.core.flow.scanListSizeChanges
import hole19.location.models.Coordinate
import hole19.shared.domain.models.round.HoleMultiplayerInput
import hole19.shared.domain.resolveEffectivePlayingHandicap
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.dtos.WearMultiplayerRoundDTO
import hole19.wcp.api.dtos.WearMultiplayerRoundHoleDTO
import hole19.wcp.api.dtos.WearMultiplayerRoundHoleInputDTO
import java.time.OffsetDateTime
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * Encapsulates data access logic for local [RoundRealm] instances.
 */
@Suppress("TooManyFunctions")
class RoundRepository @Inject constructor(
    private val roundsAPIV3: RoundsAPIV3,
    private val roundsAPIV4: RoundsAPIV4,
    private val roundsAPI: RoundsAPI,
    internal val roundDataSource: RoundDataSource,
    internal val holeDataSource: HoleDataSource,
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

    /**
     * Loads the stored round by local id. Most public methods start here, so whatever the data
     * source does for an unknown id is what their callers see.
     */
    suspend fun find(roundId: Long): RoundRealm = roundDataSource.find(roundId)

    private suspend fun findMultiplayerRoundsByRoundId(roundId: Long): List<MultiplayerRound> {
        return multiplayerRoundRepository.findByRound(roundId)
    }

    // Deletes the local multiplayer rounds that are no longer part of the remote group.
    private suspend fun removeMissingMultiplayerRounds(
        multiplayerRounds: List<MultiplayerRound>,
        groupRounds: List<RemoteRoundGroup.Round>,
    ) {
        // Rounds are matched by creation token, so a local round whose token no longer appears
        // among the remote rounds is deleted by its local id. For example, local tokens [a, b, c]
        // against remote [a, c] delete b only.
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
        round.isSyncedToServer = false
    }

    /**
     * General play simple input rounds without formations get formations built from groups of up to 4 players.
     */
    private fun addMissingFormationsIfNeeded(
        realm: RoundRealm,
        group: RemoteRoundGroup,
        version: CourseVersion,
    ): Boolean {
        // Only general play, simple input rounds with no formations qualify. The remote rounds'
        // creation tokens are cut into consecutive groups of FOUR_PLAYERS, keeping a short final
        // group: six tokens give [t1..t4] and [t5, t6]. Each group becomes a formation with a
        // freshly generated identifier, and its last argument is true only for the group holding
        // the user's own creation token.
        if (realm.roundGameMode.isGeneralPlay && realm.inputMode.isSimpleInput() && realm.roundFormations.isEmpty()) {
            val formations = group.rounds.map { it.creationToken }
                .windowed(FOUR_PLAYERS, FOUR_PLAYERS, true)
                .map {
                    RemoteRoundGroup.Formation(
                        uniqueIdentifierProvider.generate(),
                        it,
                        null,
                        it.contains(realm.creationRequestToken),
                    )
                }
            // The builder receives a copy of the remote group carrying the new formations, so the
            // group passed in is left unchanged. The result replaces the round's formations, sets
            // isMultiplayer and is flagged unsynced so a later sync sends it; true is returned
            // only on this path.
            val builtFormations = formationsBuilder.build(group.copy(roundFormations = formations), version)
            realm.roundFormations = builtFormations.toRealmList()
            realm.isMultiplayer = builtFormations.isMultiplayer()
            realm.setFormationsNotSynced()
            return true
        }
        return false
    }

    private fun recomputeUserHolesFromTeam(round: RoundRealm) {
        round.updateUserHolesFromTeam()
    }

    fun recomputeTeamHoles(
        index: Int,
        tee: CourseTee,
        team: TeamMatchup.Team,
        round: RoundRealm,
    ) {
        // Finds the formation team by creation token across all formations; first throws
        // NoSuchElementException when no team carries it. That team's holes are then refreshed
        // with the given handicap index and tee.
        val teamRealm = round.roundFormations.flatMap { it.teams }.first { it.creationToken == team.creationToken }
        roundHolesInteractor.refreshRoundHoleData(teamRealm.holes, index, tee)
        // The user's own holes are copied from the team only when the user's round belongs to this
        // team.
        if (round.creationRequestToken in team.roundCreationTokens) {
            round.updateUserHolesFromTeam()
        }
        // Both the formations and this team are flagged unsynced so the recomputed team holes go
        // out with the next sync; the round-level flag is left to the caller.
        round.setFormationsNotSynced()
        teamRealm.markAsNotSynced()
    }

    private fun needsHandicapUpdate(realm: RoundRealm, update: HandicapUpdate): Boolean {
        // Any one of the five values differing, with the tee compared by id, means an update is
        // needed. updateHandicap relies on this to skip the write, and the unsynced flag it sets,
        // when nothing changed.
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

    internal fun observeUserFormation(roundId: Long, observe: Boolean): Flow<RoundFormationRealm?> {
        // With observe false a single null is emitted, which lets observeMultiplayerRounds combine
        // against it without the formation driving extra emissions. Otherwise the user's formation
        // is emitted only when it differs from the previous one.
        if (observe) {
            return roundDataSource.observe(roundId)
                .map { round -> round.userFormation() }
                .distinctUntilChanged()
        } else {
            return flowOf(null)
        }
    }

    fun observeHoles(round: RoundRealm): Boolean {
        return round.roundGameMode.isTeamBasedSharedPlay
    }

    private fun observeScoreChanges(round: RoundRealm): String {
        return round.courseVersionPublicId
    }

    private fun setLegacyConcededByTeam(
        holeRealm: HoleRealm,
        label: TeamLabel,
        conceded: Boolean,
    ) {
        // Sets the legacy per-team flag for the given label only, then flags the hole unsynced; no
        // other hole field changes.
        when (label) {
            TeamLabel.TEAM_A -> {
                holeRealm.isConcededByTeamA = conceded
            }

            TeamLabel.TEAM_B -> {
                holeRealm.isConcededByTeamB = conceded
            }
        }

        holeRealm.markAsNotSynced()
    }

    private fun updateConcededState(
        holeRealm: HoleRealm,
        isConceded: Boolean,
        updatedAt: Long,
    ) {
        // Sets the conceded value, asks for the concede state to be sent on the next sync and
        // stamps the hole's simple input, when present, with the given timestamp.
        // requireConcededSync is cleared again in updateRoundData after a sync the server accepts.
        holeRealm.apply {
            conceded = isConceded
            requireConcededSync = true
            markAsNotSynced()
            inputData.simpleInputData?.updatedAt = updatedAt
        }
    }

    private fun updateConcededHoleRound(
        sequence: Int,
        repository: RoundRepository,
        conceded: Boolean,
        updatedAt: Long,
        roundToken: String,
        teamCreationToken: String?,
        round: RoundRealm,
    ) {
        round.roundFormations.first {
            it.roundCreationTokens.contains(roundToken)
        }.teams.first {
            it.creationToken == teamCreationToken
        }.let {
            repository.updateConcededState(
                holeRealm = it.getHole(sequence),
                isConceded = conceded,
                updatedAt = updatedAt,
            )
        }
    }

    private fun updateHoleScoring(
        holes: List<HoleRealm>,
        holeScores: List<HoleScore>?,
    ): List<HoleSimpleInput> {
        // Merges remote hole scores into the local holes in place and returns the simple input of
        // each processed hole for sending to the watch. A remote sequence with no local hole makes
        // first throw NoSuchElementException; null holeScores gives an empty result.
        val output = mutableListOf<HoleSimpleInput>()

        for (hole in holeScores.orEmpty()) {
            val holeRealm = holes.first { it.sequence == hole.sequence }
            val updatedAt = hole.lastVersionAt
            val simpleInput = holeRealm.inputData.simpleInputData
            // True when strokes, scratched state or conceded state differ between the remote and
            // local hole.
            val isScorePresent = hole.totalOfStrokes != holeRealm.numStrokes() ||
                    hole.scratched != holeRealm.scratched() ||
                    hole.conceded != holeRealm.conceded

            // A hole with no local input takes the remote strokes, scratched state and timestamp,
            // and is marked synced since it now matches the server.
            if (simpleInput == null) {
                holeRealm.inputData.simpleInputData = SimpleInputDataRealm().also {
                    it.numStrokes = hole.totalOfStrokes
                    it.scratched = hole.scratched
                    it.updatedAt = updatedAt
                }
                holeRealm.markAsSynced()
            } else if (isScorePresent && updatedAt > simpleInput.updatedAt) {
                // Existing input is replaced only when something differs and the remote version is
                // strictly newer. Equal or older remote timestamps leave the local input
                // untouched: local updatedAt 2000 against remote 1500 keeps the local strokes.
                holeRealm.inputData.simpleInputData = SimpleInputDataRealm().also {
                    it.numStrokes = hole.totalOfStrokes
                    it.scratched = hole.scratched
                    it.updatedAt = updatedAt

                    // Detail stats survive only when the remote stroke count is not below the
                    // local one. Local 5 strokes with 2 putts against remote 6 keeps the 2 putts
                    // and recomputes GIR, sand saves and up-and-down for 6 strokes on that par;
                    // remote 4 drops putts, penalties, sand shots and fairways, leaving the new
                    // record's defaults.
                    if (hole.totalOfStrokes >= simpleInput.numStrokes) {
                        it.numPutts = simpleInput.numPutts
                        it.numPenalties = simpleInput.numPenalties
                        it.numSandshots = simpleInput.numSandshots
                        it.gir = SimpleInputHelper.hasGIR(
                            numStrokes = it.numStrokes,
                            numPutts = it.numPutts,
                            par = holeRealm.par,
                        )
                        it.sandsaves = SimpleInputHelper.hasSandSaves(
                            numSandShots = it.numSandshots,
                            numStrokes = it.numStrokes,
                            par = holeRealm.par,
                        )
                        it.upAndDown = SimpleInputHelper.hasUpAndDown(
                            gir = it.gir,
                            putts = it.numPutts,
                        )
                        it.fairways = simpleInput.fairways
                    }
                }
                // Marked synced because the local hole now holds the server's version.
                holeRealm.markAsSynced()
            }

            // The conceded state is copied from the remote hole on every pass, whatever the
            // timestamps, and is kept outside the simple input record.
            holeRealm.conceded = hole.conceded

            val simpleInputData = holeRealm.inputData.simpleInputData?.let {
                it.toHoleSimpleInput(holeNumber = hole.sequence)
            }

            // Holes left without simple input are skipped, so the result can be shorter than
            // holeScores.
            simpleInputData?.let {
                output.add(it)
            }
        }

        return output
    }

    /**
     * Assembles the domain group from the stored round, its course version, the current account
     * and the linked multiplayer rounds; each call does these three lookups.
     */
    internal suspend fun toRoundGroup(roundRealm: RoundRealm): RoundGroup {
        val courseVersion = courseVersionRepository.findByServerId(roundRealm.courseVersionPublicId)
        val userAccount = userAccountRepository.getUserAccount()
        val multiplayerRounds = multiplayerRoundRepository.findByRound(roundRealm.localId)

        return roundGroupBuilder.build(
            round = roundRealm,
            mpRounds = multiplayerRounds,
            userAccount = userAccount,
            courseVersion = courseVersion,
        )
    }

    /**
     * Maps the stored round to the user's own round view with its course version and the current
     * account; multiplayer rounds are not loaded.
     */
    internal suspend fun toUserRound(roundRealm: RoundRealm): UserRound {
        val courseVersion = courseVersionRepository.findByServerId(roundRealm.courseVersionPublicId)
        val userAccount = userAccountRepository.getUserAccount()

        return roundRealm.toRound(courseVersion = courseVersion, userAccount = userAccount)
    }

    internal fun toMatchupRounds(roundGroup: RoundGroup): MatchupRounds {
        // Both the user's matchup and the user's team must exist, otherwise error throws
        // IllegalStateException naming the round's local id.
        val matchup = roundGroup.userTeamMatchup()
            ?: error("User matchup not found for round ${roundGroup.userRound.localId}")
            val myTeam = roundGroup.userTeam()
                ?: error("My team not found for round ${roundGroup.userRound.localId}")
            // The opponent is the first team in the matchup whose creation token differs from the
            // user's team; with no such team the opponent is null.
            val opponentTeam = matchup.teams.firstOrNull {
                it.creationToken != myTeam.creationToken
            }

            // Teammates are the user's team tokens minus the user's own round, resolved to
            // multiplayer rounds with unmatched tokens dropped. A team without a team round
            // reports a playing handicap of 0.
            return MatchupRounds(
                myTeam = MatchupRounds.MyTeam(
                    creationToken = myTeam.creationToken,
                    name = myTeam.teamName,
                    teamLabel = myTeam.teamLabel,
                    userRound = roundGroup.userRound,
                    teammates = myTeam.roundCreationTokens
                        .filterNot { it == roundGroup.userRound.creationToken }
                        .mapNotNull { token ->
                            roundGroup.multiplayerRounds.firstOrNull { it.creationToken == token }
                        },
                    playingHandicap = myTeam.teamRound?.playingHandicap ?: 0,
                ),
                opponent = opponentTeam?.let { team ->
                    val teamRounds = team.roundCreationTokens.mapNotNull { token ->
                        roundGroup.multiplayerRounds.firstOrNull { it.creationToken == token }
                    }.takeIf {
                        // An opponent team whose tokens match no multiplayer round is reported as
                        // no opponent at all.
                        it.isNotEmpty()
                    } ?: return@let null

                    MatchupRounds.OpponentTeam(
                        creationToken = team.creationToken,
                        name = team.teamName,
                        teamLabel = team.teamLabel,
                        rounds = teamRounds,
                        playingHandicap = team.teamRound?.playingHandicap ?: 0,
                    )
                },
                isSharedRound = roundGroup.gameMode.isTeamBasedSharedPlay,
                isMatchplay = roundGroup.gameMode.isMatchPlayNew,
                scoringMode = roundGroup.scoringMode,
                teamMatchup = matchup,
            )
        }

    /**
     * Merges the remote group's other players into the multiplayer rounds linked to local round
     * roundId. Matched rounds are updated and saved, rounds gone remotely are deleted, new remote
     * rounds are created, and finally the hole input of rounds that already existed locally is
     * pushed to the watch.
     */
    private suspend fun updateMultiplayerRounds(
        rounds: List<RemoteRoundGroup.Round>,
        roundId: Long,
        courseVersion: CourseVersion
    ) {
        val localRounds = findMultiplayerRoundsByRoundId(roundId)
        // Keyed by creation token; remote rounds without a local match yield null in mapNotNull
        // below and are left to createNewRounds.
        val localRoundsMap = localRounds.associateBy { it.creationToken }

        // For each matched round the order is: ensure holes exist, merge remote scores into those
        // hole objects in place, copy in the remote handicaps, tee, end time, ids and player
        // details, then refresh derived hole data. The tee id is looked up by the remote tee name,
        // and a remote round without an id keeps the local server id.
        val newRealmMultiplayerRounds = rounds.mapNotNull { round ->
            localRoundsMap[round.creationToken]?.let { localRound ->
                if (localRound.holes.isEmpty()) {
                    // Local round has no holes, so rebuild them from the course version
                    val exceptionMessage = "Attempting to update hole scoring but no local holes found!"
                    // A round with no holes is logged as an error but not thrown; it gets fresh
                    // holes built from the course version with its effective handicap, simple
                    // input mode and tee, and the round returned by that update continues through
                    // the merge.
                    Log.e(throwable = MissingMultiplayerHolesException(exceptionMessage))

                    multiplayerRoundRepository.update(localRound.localId) { realm ->
                        realm.copy(holes = roundHolesInteractor.buildHoles(
                            courseVersion = courseVersion,
                            playingHandicap = localRound.effectivePlayingHandicap,
                            inputMode = InputMode.SIMPLE_INPUT,
                            teeId = localRound.teeId
                        ))
                    }
                } else localRound
            }?.apply {
                // Update the hole scoring first
                updateHoleScoring(holes = holes, holeScores = round.holeScores)
            }?.let { updatedRound ->
                updatedRound.copy(
                    // Then update round data
                    handicap = round.handicap,
                    playingHandicap = round.playingHandicap,
                    matchplayHandicap = round.matchplayHandicap,
                    customMatchplayHandicap = round.customMatchplayHandicap,
                    teeName = round.teeName,
                    teeId = courseVersion.findTeeByName(round.teeName).id,
                    endedAt = round.endedAt,
                    publicId = round.publicId,
                    serverId = round.id ?: updatedRound.serverId,
                    player = updatedRound.player.copy(
                        name = round.user.fullName,
                        avatarUrl = round.user.avatarUrl,
                        email = round.user.email,
                        userPublicId = round.user.userPublicId
                    )
                )
            }?.let {
                // Refresh hole data now that the hole input has been set
                roundHolesInteractor.refreshMultiplayerHoleData(
                    mpRound = it,
                    courseVersion = courseVersion,
                )
            }
        }

        // Merged rounds are saved before deletion and creation; createNewRounds receives every
        // remote round plus the merged list as existingRounds.
        multiplayerRoundRepository.upsertAll(newRealmMultiplayerRounds)

        // Deletion compares the local rounds loaded at the start with the remote list, so a round
        // is removed only when its token is absent remotely.
        removeMissingMultiplayerRounds(multiplayerRounds = localRoundsMap.values.toList(), groupRounds = rounds)
        multiplayerRoundRepository.createNewRounds(
            roundId = roundId,
            rounds = rounds,
            version = courseVersion,
            existingRounds = newRealmMultiplayerRounds
        )

        // Watch input is read from the rounds loaded at the start of this call, for remote rounds
        // that matched one. Each hole's strokes, scratched state and timestamp are collected into
        // one list and the hole is marked synced; unmatched remote rounds contribute nothing.
        val allHoleInputs = rounds.map { remoteRound ->
            localRoundsMap[remoteRound.creationToken]?.let { round ->
                round.holes.map { hole ->
                    HoleMultiplayerInput(
                        multiplayerRoundId = round.localId,
                        holeSequence = hole.sequence,
                        inputData = HoleMultiplayerInput.InputData(
                            strokes = hole.inputData.simpleInputData!!.numStrokes,
                            scratched = hole.inputData.simpleInputData!!.scratched,
                            updatedAt = hole.inputData.simpleInputData!!.updatedAt
                        )
                    ).also {
                        hole.markAsSynced()
                    }
                }
            }
        }.flatMap { it.orEmpty() }

        try {
            roundPhoneToWearWCPChannel.updateMultiplayerInput(holeInput = allHoleInputs)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures sending the input to the wearable are ignored
        }
    }

    /**
     * Applies a sync response. Remote rounds are split into the user's own round, matched by
     * creation request token, and the rest; the rest update linked multiplayer rounds and the
     * user's round updates the stored round.
     */
    private suspend fun updateRoundData(
        realm: RoundRealm,
        multiplayerRounds: List<MultiplayerRound>,
        remoteRounds: List<RoundSyncResponse.Round>,
        roundGroupId: String?,
        teamRounds: List<RoundSyncResponse.TeamRound>?,
    ) : RoundRealm {
        val (mine, others) = remoteRounds.partition { it.creationToken == realm.creationRequestToken }
        val multiplayerRoundByCreationToken = multiplayerRounds.associateBy { it.creationToken }
        // Each other round found locally takes the server's public id, server id and updatedAt,
        // has every hole marked synced with its concede flag cleared, and is flagged synced.
        // Remote rounds with no local match are ignored.
        val synced = others.mapNotNull { otherRound ->
            multiplayerRoundByCreationToken[otherRound.creationToken]?.copy(
                publicId = otherRound.publicId,
                serverId = otherRound.serverId,
                updatedAt = otherRound.updatedAt,
                holes = multiplayerRoundByCreationToken[otherRound.creationToken]?.holes!!.map { hole ->
                    hole.apply {
                        requireConcededSync = false
                        markAsSynced()
                    }
                },
                isSyncedToServer = true,
            )
        }
        // Saved even when the response holds no round for the user, in which case the stored round
        // is returned unchanged.
        multiplayerRoundRepository.upsertAll(synced)

        val remoteRound = mine.firstOrNull() ?: return realm

        // Written with markUnsynced false, since this write records the server's state rather than
        // a local edit.
        return update(realm.localId, false) {
            if (it.isDefaultServerId && remoteRound.serverId > 0L) {
                // Only replace the serverId while it still holds the default value
                it.serverId = remoteRound.serverId
            }

            // A null group id keeps the stored one.
            if (roundGroupId != null) {
                it.roundGroupId = roundGroupId
            }

            // Public id and last-synced time come from the server; the round and all its own holes
            // are then marked synced with concede flags cleared.
            it.publicId = remoteRound.publicId
            it.lastSyncedAtMillis = remoteRound.updatedAtMillis
            it.isSyncedToServer = true

            it.holes.forEach { hole ->
                hole.requireConcededSync = false
                hole.markAsSynced()
            }
            // When team rounds are in the response, only holes of formation teams whose creation
            // token is listed are marked synced, and each team matching a listed team round takes
            // its public id.
            teamRounds?.let { remoteTeamRounds ->
                val teamRoundByCreationToken = remoteTeamRounds.map { it.creationToken }.toSet()
                it.roundFormations.flatMap { formation -> formation.teams }
                    .filter { teamRoundByCreationToken.contains(it.creationToken) }
                    .flatMap { team -> team.holes }
                    .forEach { hole ->
                        hole.requireConcededSync = false
                        hole.markAsSynced()
                    }
                it.roundFormations.flatMap { formation -> formation.teams }
                    .forEach { team ->
                        val teamRound = remoteTeamRounds.firstOrNull { candidate ->
                            candidate.creationToken == team.creationToken
                        }
                        teamRound?.let { matchedTeamRound ->
                            team.publicId = matchedTeamRound.publicId
                        }
                    }
            }
        } ?: realm
    }

    private fun updateTeamHoleScoring(
        formations: List<RoundFormationRealm>,
        remoteTeamRounds: List<RemoteRoundGroup.TeamRound>?
    ) {
        // Looks up each local formation team's remote team round by team creation token and merges
        // its hole scores into the team's holes. Teams with no match or no scores are left alone,
        // null remoteTeamRounds changes nothing, and the returned watch input is discarded.
        val remoteTeamRoundsMap = remoteTeamRounds?.associateBy { it.teamCreationToken } ?: emptyMap()

        formations.flatMap { it.teams }.forEach { realmTeamRound ->
            remoteTeamRoundsMap[realmTeamRound.creationToken]?.let { remoteTeamRound ->
                remoteTeamRound.holeScores?.let { holeScores ->
                    updateHoleScoring(realmTeamRound.holes, holeScores)
                }
            }
        }
    }

    private suspend fun updateUserRound(
        localRoundId: Long,
        group: RemoteRoundGroup,
        round: RemoteRoundGroup.Round,
        version: CourseVersion,
        userPublicId: String,
    ) {
        // The tee is resolved by the remote tee name; the same tee is stored on the round and used
        // to refresh hole data.
        val tee = version.findTeeByName(round.teeName)

        // Filled inside the update block and read afterwards, so the watch sends happen outside
        // the write.
        val updatedHoles = Ref.ObjectRef<List<HoleSimpleInput>>()
        // Written with markUnsynced false because the round now mirrors the server. The watch
        // sends below use the hole input captured during the write, one call per processed hole.
        update(localRoundId, false, updatedHoles.applyRoundUpdate(round, group, tee, version, userPublicId))
        val updatedHoleScores = updatedHoles.element.orEmpty()
        updatedHoleScores.forEach {
            try {
                roundPhoneToWearWCPChannel.updateSimpleInput(it)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                // Failures sending a hole to the watch are ignored
            }
        }
    }

    /**
     * The end date is set only when the round has none, so closing twice keeps the first date. A
     * round with no score is switched to no-scoring, a null saveHandicap leaves isHCP as it was,
     * and the default update flags the round unsynced.
     */
    suspend fun closeRound(localId: Long, closeDate: Date, saveHandicap: Boolean?) {
        update(localId) { realm ->
            if (realm.endedAt == null) {
                realm.endedAt = closeDate
            }
            if (!realm.hasScore()) {
                realm.setAsNoScoring()
            }

            saveHandicap?.let { realm.isHCP = it }
        }
    }

    suspend fun countPlayedRounds(): Long {
        return roundDataSource.countPlayedRounds()
    }

    suspend fun createRoundGroup(newRoundGroup: NewRoundGroup): RoundGroup {
        val versionEntity = courseVersionRepository.findByServerId(newRoundGroup.course.versionPublicId)
        val userAccount = userAccountRepository.getUserAccount()
        // Builds the stored round from the new group, its course version and the current account.
        val roundRealm = roundBuilder.build(
            newRoundGroup,
            versionEntity,
            userAccount
        )

        // Multiplayer rounds are only built for match play or multiplayer groups
        val multiplayerRounds = if (roundRealm.roundGameMode.isMatchPlay() || roundRealm.isMultiplayer) {
            newRoundGroup.multiplayerRounds.map {
                // Each multiplayer round gets its player from the match play data by round
                // creation token, null when there is no match play data or no match.
                multiplayerRoundBuilder.build(
                    round = it,
                    courseVersion = versionEntity,
                    player = newRoundGroup.matchPlayData?.findPlayerByToken(it.roundCreationToken),
                    matchPlay = roundRealm.roundGameMode.isMatchPlay()
                )
            }
        } else listOf()

        val upsertedRound = upsert(roundRealm, multiplayerRounds)

        // The group is built from the multiplayer rounds read back after saving, not from the list
        // just built.
        return roundGroupBuilder.build(
            upsertedRound,
            multiplayerRoundRepository.findByRound(upsertedRound.localId),
            userAccount,
            versionEntity
        )
    }

    // Applies the remote round and its group to the local round record
    private fun Ref.ObjectRef<List<HoleSimpleInput>>.applyRoundUpdate(
        round: RemoteRoundGroup.Round,
        groupRemote: RemoteRoundGroup,
        userCourseTee: CourseTee,
        versionEntity: CourseVersion,
        userPublicId: String?
    ): RoundRealm.() -> Unit {
        // Returns the update block used by updateUserRound, which first stores the merged hole
        // input into this Ref so the caller can send it after the write. Order matters: scores are
        // merged before hole data is refreshed with the effective playing handicap so derived
        // values use the new strokes, formations are rebuilt before team scores are merged into
        // them, and user holes are copied from the team last.
        return {
            element = updateHoleScoring(holes, round.holeScores)
            roundHolesInteractor.refreshRoundHoleData(
                holes,
                round.effectivePlayingHandicap(groupRemote.gameMode?.isMatchPlay() == true),
                userCourseTee
            )

            // Formations are rebuilt from the remote group with the current local formations
            // passed in, then replaced wholesale as a new realm list.
            roundFormations = formationsBuilder.build(
                groupRemote,
                versionEntity,
                roundFormations
            ).toRealmList()

            updateTeamHoleScoring(
                roundFormations,
                groupRemote.teamRounds
            )
            updateUserHolesFromTeam()
            isMultiplayer = groupRemote.isMultiplayer
            leaderboardUrl = groupRemote.leaderboardUrl
            roundGroupId = groupRemote.id
            roundGroupName = groupRemote.name
            roundGroupCreationToken = groupRemote.creationToken
            roundGroupOwnerName = groupRemote.ownerName
            // Ownership is a plain comparison of the group owner id with the user's public id.
            isRoundGroupOwner = groupRemote.ownerId == userPublicId
            roundGroupStatus = groupRemote.status
            isOwnerRestrictedSettings = groupRemote.isOwnerRestrictedSettings
            coursePublicId = versionEntity.coursePublicId
            courseVersionPublicId = versionEntity.publicId
            tee = RoundTeeRealm.create(userCourseTee.id, userCourseTee.name)
            handicap = round.handicap
            playingHandicap = round.playingHandicap
            matchplayHandicap = round.matchplayHandicap
            customMatchplayHandicap = round.customMatchplayHandicap
            scheduledTo = groupRemote.scheduledTo
            handicapPercentage = groupRemote.handicapPercentage
            scoringMode = round.scoringMode
            // A group without a game mode is stored as general play, and a missing private mode is
            // stored as true.
            roundGameMode = groupRemote.gameMode ?: RoundGameMode.GENERAL_PLAY
            privateMode = round.privateMode.orTrue()
            endedAt = round.endedAt?.toDate()
            // A remote start time only overwrites a start time that already exists locally; a
            // round not yet started on this device stays unstarted.
            val startedAtValue = round.startedAt?.toDate()
            if(startedAt != null && startedAtValue != null){
                startedAt = startedAtValue
            }
            // Side games are replaced by the remote list, empty when the group has none.
            sideGames = groupRemote.sideGames.orEmpty()
                .map { it.toSideGameRealm() }
                .toRealmList()

        }
    }

    suspend fun acceptRoundInvitation(
        token: String,
        creationToken: String? = null,
        isPrivate: Boolean? = null
    ): RoundInvitationGroup {
        // Accepts the invitation on the server and wraps the first round group of the response,
        // converted with the user's public id. An empty response makes checkNotNull throw
        // IllegalStateException naming the token.
        val result = roundsAPIV3.acceptRoundInvitation(
            invitationId = token,
            creationToken = creationToken,
            private = isPrivate
        ).values.firstOrNull().run {
            checkNotNull(this) { "No round group found for invitation $token" }
        }
        val publicId = userAccountRepository.getUserPublicId()
        return RoundInvitationGroup(
            invitationId = token,
            roundGroup = result.toRoundGroup(publicId)
        )
    }

    suspend fun createRoundGroupFromRemote(remoteRoundGroup: RemoteRoundGroup, courseVersion: CourseVersion): RoundGroup {
        val account = userAccountRepository.getUserAccount()

        // Builds and saves a fresh local round from a remote group; the round whose user public id
        // matches the account is the user's, the rest become multiplayer rounds.
        val (userRound, multiplayerRounds) = RoundUtils.splitUserAndMultiplayerRounds(remoteRoundGroup.rounds) { it.user.userPublicId == account.publicId }

        val userRoundModel = roundBuilder.build(remoteRoundGroup, courseVersion, account)
        // Remote scores are merged into the new round's holes and each hole's input is sent to the
        // watch, one call per hole.
        updateHoleScoring(userRoundModel.holes, userRound.holeScores).forEach { simpleHoleInput ->
            // Failures to push the input to the watch are ignored; cancellation is not
            try {
                roundPhoneToWearWCPChannel.updateSimpleInput(simpleHoleInput)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
        }
        // Other players' rounds get their scores merged too, but nothing from them is sent to the
        // watch here.
        val multiplayerRoundModels = multiplayerRounds.map { remoteRound ->
            val multiplayerRoundModel = multiplayerRoundBuilder.build(remoteRound, courseVersion, remoteRoundGroup.gameMode.isMatchPlay())
            updateHoleScoring(multiplayerRoundModel.holes, remoteRound.holeScores)
            return@map multiplayerRoundModel
        }
        // Team scores go into the formation holes before the user's holes are copied from the
        // team; everything is then saved and reloaded as a group.
        updateTeamHoleScoring(userRoundModel.roundFormations, remoteRoundGroup.teamRounds)
        userRoundModel.updateUserHolesFromTeam()
        return toRoundGroup(upsert(userRoundModel, multiplayerRoundModels))
    }

    suspend fun declineRoundInvitation(roundGroupPublicId: String) {
        roundsAPIV3.declineRoundInvitation(roundGroupPublicId)
    }

    suspend fun deleteRound(roundId: Long) {
        // The server is asked to delete only when the round has a non-default server id. If that
        // call throws, the local deletion is not reached.
        val round = find(roundId)
        if (!round.isDefaultServerId) {
            deleteRoundRemotely(round.publicId)
        }
        deleteRoundLocally(round)
    }

    suspend fun deleteRoundGroup(roundGroupPublicId: String) {
        // The server delete runs first; if it throws, nothing is deleted locally. Any
        // non-cancellation failure of the local lookup is treated as no local group.
        roundsAPIV4.deleteRoundGroup(roundGroupPublicId)
        // A group that can't be found locally is simply not deleted locally
        val roundGroup = try {
            findRoundGroupById(roundGroupPublicId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        roundGroup?.let {
            deleteRoundLocally(it.userRound.localId)
        }
    }

    /**
     * Loads by local id and delegates to the RoundRealm overload, which also removes holes,
     * multiplayer rounds and formations.
     */
    suspend fun deleteRoundLocally(index: Long): Unit = find(index).let {
        deleteRoundLocally(it)
    }

    suspend fun deleteRoundRemotely(publicId: String) {
        roundsAPI.deleteRound(publicId)
    }

    suspend fun downloadRound(sharingId: String, basicCourseInfo: CourseVersion): RoundGroup {
        // Builds a local round and its multiplayer rounds from a shared round download, copies
        // user holes from team holes and adds formations when missing before saving.
        val response = roundsAPIV4.downloadRound(sharingId)
        val account = userAccountRepository.getUserAccount()
        val round = roundBuilder.build(response, basicCourseInfo, account)
        round.updateUserHolesFromTeam()

        val multiplayerRounds = multiplayerRoundBuilder.build(response, basicCourseInfo)
        val roundGroup = response.toRemoteRoundGroup(account.publicId)
        val ignored = addMissingFormationsIfNeeded(round, roundGroup, basicCourseInfo)
        val fetched = upsert(round, multiplayerRounds)
        // Newly added formations have to be pushed back to the server
        if (ignored) {
            // The returned Result is not inspected, so a failed sync does not fail the download.
            syncRound(fetched.localId)
        }
        return toRoundGroup(fetched)
    }

    suspend fun fetchAndUpdateRoundGroup(localId: Long): RoundGroup {
        // Requires a non-blank public id and a remote group on the same course version as the
        // stored round; either check failing throws IllegalStateException before anything is
        // written. The remote group is then merged through updateRoundGroupFromRemote.
        val realm = find(localId)
        val publicId = realm.publicId
        check(publicId.isNotBlank()) {
            "Round $localId does not have a share Id"
        }
        val roundGroup = fetchRoundGroupByRoundPublicId(publicId)
        val courseVersionPublicId = realm.courseVersionPublicId
        check(courseVersionPublicId == roundGroup.courseVersionPublicId)
        return updateRoundGroupFromRemote(localId, roundGroup)
    }

    suspend fun fetchByRoundGroupId(groupId: String): RemoteRoundGroup {

        // The response is converted relative to the current user's public id.
        val userId = userAccountRepository.getUserPublicId()
        val roundGroupResponse = roundsAPIV4.fetchRoundGroupById(groupId)

        return roundGroupResponse.toRoundGroup(userId)

    }

    suspend fun fetchRoundGroupByRoundPublicId(roundPublicId: String): RemoteRoundGroup {

        // The response is converted relative to the current user's public id.
        val userId = userAccountRepository.getUserPublicId()
        val roundGroupResponse = roundsAPIV4.fetchRoundGroupByRoundPublicId(roundPublicId)

        return roundGroupResponse.toRoundGroup(userId)

    }

    suspend fun fetchRoundInvitations(): List<RoundInvitation.Invite> {
        val invitations = roundsAPIV3.fetchRoundInvitations()
        val response = invitations.items.map {
            it.toRoundInvitation()
        }

        return response

    }

    suspend fun findByRoundGroupId(id: String): RoundRealm? = roundDataSource.findByRoundGroupId(id)

    suspend fun deleteSideGame(localId: Long, sideGameServerId: String): String? {

        // Deletes on the server first, then drops the side game with that server id from the
        // stored round and returns the group creation token; the default update flags the round
        // unsynced.
        roundsAPIV4.deleteSideGame(sideGameServerId)

        return update(localId) { round ->
            val updatedSideGames = round.sideGames
                .filter { sideGame ->  sideGame.serverId != sideGameServerId }
            round.sideGames = updatedSideGames.toRealmList()
        }.roundGroupCreationToken
    }

    @Deprecated("Use findByPublicId")
    suspend fun findByServerId(serverId: Long): RoundRealm? = roundDataSource.findByServerId(serverId)

    suspend fun findOpenRound(): RoundRealm = roundDataSource.findOpenRound()

    suspend fun findOpenRoundGroup(): RoundGroup? = toRoundGroup(roundDataSource.findOpenRound())

    suspend fun findPlayedRounds(): List<UserRound> = roundDataSource.findPlayedRounds().map { toUserRound(it) }

    suspend fun findRoundGroupById(id: String): RoundGroup? = toRoundGroup(roundDataSource.findByRoundGroupId(id))

    suspend fun findRoundGroupByLocalId(localId: Long): RoundGroup = toRoundGroup(find(localId))

    suspend fun findRoundGroupByPublicId(publicId: String): RoundGroup = toRoundGroup(roundDataSource.findByPublicId(publicId))

    suspend fun findSimpleInputRoundsWithoutHoles(): List<RoundRealm> = roundDataSource.findSimpleInputRoundsWithoutHoles()

    suspend fun findUserRound(id: Long): UserRound = toUserRound(find(id))

    /**
     * Advanced input is stored apart from the round and looked up by the compound key of round id
     * and hole index.
     */
    suspend fun getAdvancedInputData(roundId: Long, holeIndex: Int): AdvancedInputDataRealm? =
        advancedInputDataSource.find(HoleRealm.roundCompoundKey(roundId, holeIndex))

    suspend fun getAdvancedInputTutorialState(id: Long): TutorialType? = find(id).tutorialSequenceState

    suspend fun getAnalyticsData(id: Long, isDynamicHandicapEnabled: Boolean, roundHandicap: Float?): RoundAnalyticsData? =
        find(id).toAnalyticsData(isDynamicHandicapEnabled, roundHandicap)

    suspend fun getCourseVersion(id: Long): CourseVersion? {
        val round = find(id)
        return courseVersionRepository.findByServerId(round.courseVersionPublicId)
    }

    suspend fun getTrackedShotsCount(roundId: Long): Int {
        return find(roundId).trackedShotsCount
    }

    suspend fun getRoundInviteLink(tournamentPublicId: String): String? {
        return hole19LinkRepository.createRoundGroupLink(tournamentPublicId)
    }

    suspend fun getUserRounds(customStatisticsFilter: CustomStatisticsFilter?): List<UserRound> {
        // Each absent part of the filter, or a null filter, is passed to the data source as null;
        // time bounds are converted to UTC dates.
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
        // Three linked multiplayer rounds give 4.
        return multiplayerRoundRepository.findByRound(roundId).size + 1
    }

    suspend fun getLocalRoundIdByCreationToken(creationToken: String): Long {
        return roundDataSource.findByCreationToken(creationToken).localId
    }

    suspend fun getHoleSimpleInput(roundId: Long, holeIndex: Int): HoleSimpleInput {
        // Used by updateHoleSimpleInput to read the stored timestamp before a write.
        return find(roundId).getHole(holeIndex).toHoleSimpleInput()
    }

    suspend fun getMultiplayerRounds(localRoundId: Long, isUseRoundFormation: Boolean = false): List<MultiplayerRound> {
        val round = find(localRoundId)
        // With isUseRoundFormation true, only multiplayer rounds whose token is in the formation
        // holding the user's round are returned. If no formation holds it, or the flag is false,
        // every linked round is returned.
        val roundFormation = if (isUseRoundFormation) {
            round.roundFormations.firstOrNull {
                it.roundCreationTokens.contains(round.creationRequestToken)
            }
        } else {
            null
        }
        val roundFormationTokens = roundFormation?.roundCreationTokens
        return multiplayerRoundRepository.findByRound(localRoundId).filter {
            if (roundFormation != null && roundFormationTokens != null) {
                roundFormationTokens.contains(it.creationToken)
            } else {
                true
            }
        }
    }

    suspend fun getUserTeamMatchup(localId: Long): TeamMatchup? =
        findRoundGroupByLocalId(localId).userTeamMatchup()

    /**
     * isScoreKeeper is true when a round's label equals either of the two given labels.
     */
    suspend fun getWearMultiplayerData(
        localId: Long,
        firstLabel: MatchplayPlayerLabel,
        secondLabel: MatchplayPlayerLabel,
    ) = getMultiplayerRounds(localId).map { round ->
        WearMultiplayerRoundDTO(
            mpRoundId = round.localId,
            userName = round.player.name,
            holes = round.holes.map {
                // Each hole's input timestamp falls back to 0 when it has no simple input.
                WearMultiplayerRoundHoleDTO(
                    multiplayerRoundId = round.localId,
                    sequence = it.sequence,
                    par = it.par,
                    strokeIndex = it.strokeIndex,
                    extraShots = it.extraShots,
                    inputData = WearMultiplayerRoundHoleInputDTO(
                        holeSequence = it.sequence,
                        strokes = it.inputData.numStrokes,
                        scratched = it.inputData.scratched,
                        updatedAt = it.inputData.simpleInputData?.updatedAt ?: 0
                    )
                )
            },
            playerLabel = round.matchplayPlayerLabel,
            isScoreKeeper = round.matchplayPlayerLabel == firstLabel ||
                round.matchplayPlayerLabel == secondLabel
        )
    }

    suspend fun markFormationTeamsAsNotSynced(
        localId: Long,
        creationTokens: Set<String>,
    ) {
        // An empty token set returns before any write; otherwise matching teams are flagged
        // unsynced and, through the default update, so is the round.
        if (creationTokens.isEmpty()) return
        update(localId) { round ->
            round.roundFormations.flatMap { it.teams }.filter {
                it.creationToken in creationTokens
            }.forEach {
                it.markAsNotSynced()
            }
        }
    }

    suspend fun markFormationsAsSynced(localId: Long) {
        // Written with markUnsynced false since it records a completed sync.
        update(localId, false) {
            it.roundFormations.onEach { formation -> formation.markAsSynced() }
        }
    }

    suspend fun markHolesAsSynced(localId: Long, publicIds: List<String>) {
        // An empty list returns at once. The user's holes are marked synced only when the round's
        // public id is listed, and the remaining ids go to the multiplayer repository: [a, b] for
        // a round with public id a marks the user's holes and passes [b].
        if (publicIds.isEmpty()) return
        val round = find(localId)
        if (round.publicId in publicIds) {
            update(localId, false) { it.holes.forEach { hole -> hole.markAsSynced() } }
        }
        multiplayerRoundRepository.markHolesAsSynced(publicIds - round.publicId)
    }

    /**
     * Clears the round's synced flag so the next sync sends it again. The round's publicId and
     * its hole ids are kept, so earlier ids still match this round.
     */
    suspend fun markRoundAsNotSynced(localId: Long) {
        // Goes straight to the data source, so only the round's synced flag changes.
        roundDataSource.update(localId) { round ->
            markRoundAsNotSynced(round)
        }
    }

    suspend fun markRoundAsStarted(localId: Long) {
        // Stamps the start time from the injected time provider and flags the round unsynced.
        update(localId) { it.startedAt = currentTimeProvider.currentDate }
    }

    suspend fun markRoundFormationsAsNotSynced(localId: Long) {
        // Formation flags are cleared without touching the round-level synced flag.
        roundDataSource.update(localId) {
            it.roundFormations.forEach { formation ->
                formation.markAsNotSynced()
            }
        }
    }

    suspend fun markSideGamesAsSynced(localId: Long) {
        update(localId, false) { round ->
            round.setSideGamesSynced()
        }
    }

    suspend fun markTeamHolesAsSynced(localId: Long, publicIds: List<String>) {
        // Only holes of teams whose public id is listed are marked synced; an empty list returns
        // before any write.
        if (publicIds.isEmpty()) return
        update(localId, false) {
            it.roundFormations.flatMap { formation -> formation.teams }
                .filter { team -> team.publicId in publicIds }
                .flatMap { team -> team.holes }
                .forEach { hole -> hole.markAsSynced() }
        }
    }

    suspend fun markTeamRoundsAsSynced(localId: Long, publicIds: List<String>) {
        // Marks each listed team itself synced, leaving its holes to markTeamHolesAsSynced; an
        // empty list returns before any write.
        if (publicIds.isEmpty()) return
        update(localId, false) {
            it.roundFormations.flatMap { formation -> formation.teams }.forEach { team ->
                if (team.publicId in publicIds) {
                    team.markAsSynced()
                }
            }
        }
    }

    fun observeHole(localId: Long, sequence: Int) = holeDataSource.observeHole(
        roundId = localId,
        sequence = sequence
    )

    /**
     * Emits only when the round's updatedAt changes, a missing round counting as 0, then maps the
     * holes to domain holes. The final distinctUntilChanged drops a list equal to the previous
     * one.
     */
    fun observeHoles(localId: Long): Flow<List<Hole<RawHoleInput>>> =
        roundDataSource.observe(localId)
            .distinctUntilChangedBy { it?.updatedAt ?: 0 }
            .flatMapLatest { round ->
                flowOf(round?.holes?.map { it.toHole() }.orEmpty())
            }
            .distinctUntilChanged()

    /**
     * Derived from observeRoundGroup(localId); consecutive equal values are dropped.
     */
    fun observeMatchupRounds(localId: Long): Flow<MatchupRounds> =
        RoundRepositoryObserveMatchupRoundsMapFlow(RoundRepositoryObserveMatchupRoundsFilterFlow(observeRoundGroup(localId)), this)
            .distinctUntilChanged()

    /**
     * When the matchup rounds change, the previous observation of their scores is cancelled and
     * replaced.
     */
    fun observeMatchupScores(localId: Long, sequence: Int): Flow<MatchupScores> =
        observeMatchupRounds(localId).transformLatest(RoundRepositoryObserveMatchupScoresFlatMapLatest(this, localId, sequence))

    /**
     * Runs the linked multiplayer rounds through scanListSizeChanges, so emissions track the list
     * size.
     */
    fun observeMultiplayerCountChanges(localId: Long) =
        observeMultiplayerRounds(localId).scanListSizeChanges()

    /**
     * combine emits only after both flows have emitted. With includeOthers false the formation
     * side is a single null, so only round changes drive emissions; the formation value itself is
     * discarded.
     */
    fun observeMultiplayerRounds(localId: Long, includeOthers: Boolean = false): Flow<List<MultiplayerRound>> =
        // Re-emits the rounds whenever the user's formation changes.
        combine(
            multiplayerRoundRepository.observeRounds(localId),
            observeUserFormation(localId, includeOthers)
        ) { rounds, _ ->
            rounds
        }.distinctUntilChanged()

    /**
     * Maps every round update through field and drops repeats, so observers react only when that
     * field's value changes.
     */
    fun <T> observeRoundBy(localId: Long, field: (RoundRealm) -> T): Flow<T> =
        roundDataSource.observe(localId).map(field).distinctUntilChanged()

    fun observeRoundById(localId: Long): Flow<RoundRealm> = roundDataSource.observe(localId)

    /**
     * Rebuilds the group whenever the round, its course version, the account or the linked rounds
     * change. The course version is looked up again only when courseVersionPublicId changes, and
     * mapLatest abandons a lookup still running when it changes again; equal groups in a row are
     * dropped.
     */
    fun observeRoundGroup(roundId: Long): Flow<RoundGroup> {
        val linkedRoundsFlow = multiplayerRoundRepository.observeRounds(roundId)

        return combine(
            roundDataSource.observe(roundId),
            observeRoundBy(roundId) { it.courseVersionPublicId }.mapLatest { courseVersionRepository.findByServerId(it) },
            userAccountRepository.observe(),
            linkedRoundsFlow,
        ) { round, courseVersion, userAccount, linkedInitialRounds ->
            roundGroupBuilder.build(round, linkedInitialRounds, userAccount, courseVersion)
        }.distinctUntilChanged()
    }
    
    /**
     * Round updates pass only when the scoring mode, effective handicap, tee or the hole at
     * holeIndex differ from the last key, so edits on other holes do not recompute the score. Each
     * pass maps the whole round to a score with the current course version and account.
     */
    fun observeScoreChanges(roundId: Long, holeIndex: Int): Flow<RoundScore> = combine(
        roundDataSource
            .observe(roundId)
            .distinctUntilChangedBy {
                ScoreChangesKey(
                    scoringMode = it.scoringMode,
                    effectivePlayingHandicap = it.effectivePlayingHandicap,
                    tee = it.tee,
                    hole = it.getHole(holeIndex)
                )
            },
        observeRoundBy(roundId) { it.courseVersionPublicId }.mapLatest { courseVersionRepository.findByServerId(it) },
        userAccountRepository.observe(),
    ) { round, courseVersion, userAccount ->
        round.toRound(courseVersion, userAccount).toRoundScore()
    }

    
    fun observeSharedMatchupScores(roundId: Long, userIndex: Int): Flow<TeamMatchupScores?> {
        // transformLatest restarts the inner observation each time a new filtered matchup arrives,
        // cancelling the previous one.
        return SharedMatchupFilterFlow(observeMatchupRounds(roundId))
            .transformLatest { SharedMatchupFlatMapLatest(this@RoundRepository, roundId, userIndex)(this, it) }
    }

    fun observeUnsyncedScheduledRounds(): Flow<List<RoundGroup>> {
        // Each emission converts every round with toRoundGroup, which loads course version,
        // account and multiplayer rounds per round.
        return roundDataSource.observeUnsyncedScheduledRounds().map { rounds -> rounds.map { toRoundGroup(it) } }
    }

    /**
     * Uses the same inputs as observeRoundGroup without the linked rounds, and emits the user's
     * round view only when it differs from the last one.
     */
    fun observeUserRound(roundId: Long): Flow<UserRound> = combine(
        roundDataSource.observe(roundId),
        observeRoundBy(roundId) { it.courseVersionPublicId }.mapLatest { courseVersionRepository.findByServerId(it) },
        userAccountRepository.observe(),
    ) { round, courseVersion, userAccount ->
        round.toUserRound(courseVersion, userAccount)
    }.distinctUntilChanged()
    
    fun observeUserRounds(filter: CustomStatisticsFilter?): Flow<List<UserRound>> = roundDataSource
        .observe(
            beginDate = filter?.timeFilter?.from?.toUtcDate(),
            endDate = filter?.timeFilter?.to?.toUtcDate(),
            championsIds = filter?.courseFilter?.coursePublicIds,
            types = filter?.gameModeFilter
        )
        .let { RoundRepositoryObserveUserRoundsMap(it, this) }

    suspend fun persistFormations(roundId: Long, formations: RoundFormationsUpdate) {
        val round = find(roundId)
        val courseVersion = courseVersionRepository.findByServerId(round.courseVersionPublicId)
        // Formations are built from the update and the current local formations, then stored,
        // flagged unsynced and used to set isMultiplayer; the default update also flags the round
        // unsynced.
        val groups = formationsBuilder.build(
            update = formations,
            localFormations = round.roundFormations,
            gameMode = round.roundGameMode,
            courseVersion = courseVersion,
        )
        update(roundId) {
            it.roundFormations = groups.toRealmList()
            it.setFormationsNotSynced()
            it.isMultiplayer = groups.isMultiplayer()
        }
    }

    suspend fun recomputeHoles(roundId: Long): Boolean {
        val round = find(roundId)

        // Team-based shared play rounds get their holes from the team recomputation instead.
        if (round.roundGameMode.isTeamBasedSharedPlay) {
            return recomputeTeamHoles(roundId, round.creationRequestToken)
        }

        // Other modes refresh the user's holes with the effective playing handicap from the four
        // handicap fields and the tee found by the stored tee name. The default update flags the
        // round unsynced, and this path always returns true.
        val courseVersion = courseVersionRepository.findByServerId(round.courseVersionPublicId)
        val teeTiles = courseVersion.findTeeByName(round.tee.name)
        update(roundId) {
            roundHolesInteractor.refreshRoundHoleData(
                it.holes,
                resolveEffectivePlayingHandicap(
                    it.playingHandicap,
                    it.matchplayHandicap,
                    it.customMatchplayHandicap,
                    it.isMatchplay,
                ),
                teeTiles,
            )
        }

        return true
    }

    /**
     * Recomputes the hole scores of a team-based shared round for the team whose round
     * matches [teamRoundCreationToken], using the team round's effective playing handicap
     * and its tee.
     *
     * @return true if the holes were recomputed, false if the round group is not team-based
     * shared play or the team or its team round could not be found.
     */
    suspend fun recomputeTeamHoles(
        roundId: Long,
        teamRoundCreationToken: String,
    ): Boolean {
        val roundGroup = findRoundGroupByLocalId(roundId)
        if (!roundGroup.gameMode.isTeamBasedSharedPlay) return false

        val team =
            roundGroup.allMatchups()
                .firstNotNullOfOrNull { matchup -> matchup.findTeamByRoundCreationToken(teamRoundCreationToken) }
                ?: return false
        val teamRound = team.teamRound ?: return false

        val effectivePlayingHandicap =
            teamRound.effectivePlayingHandicap(roundGroup.gameMode.isMatchPlay())
        val tee = roundGroup.courseVersion.findTeeByName(teamRound.teeName)
        // The write uses markUnsynced false; the team and formation flags set by the inner
        // recomputeTeamHoles carry the change to the next sync.
        update(roundId, false) { round ->
            recomputeTeamHoles(effectivePlayingHandicap, tee, team, round)
        }
        return true
    }

    /**
     * Recomputes the user's own hole scores of the round from its team scores.
     */
    suspend fun recomputeUserHolesFromTeam(roundId: Long) {
        update(roundId) { recomputeUserHolesFromTeam(it) }
    }

    suspend fun setOwnerRestrictedSettings(
        roundId: Long,
        restricted: Boolean,
    ) {
        val round = find(roundId)
        // A round without a group id throws IllegalStateException before any request.
        val remoteRoundGroupId =
            round.roundGroupId
                ?: error("Round $roundId does not have a round group ID")

        // The server is updated first; the local value is written only after that call returns,
        // with markUnsynced false since the server already has it.
        roundsAPIV4.updateRoundGroup(
            remoteRoundGroupId,
            UpdateRoundGroupRequest(restricted),
        )

        update(roundId, false) {
            it.isOwnerRestrictedSettings = restricted
        }
    }

    suspend fun setUserOnCourse(
        roundId: Long,
        coordinate: Coordinate?,
    ): Boolean {
        val round = find(roundId)
        // Only the first on-course position is stored: once both latitude and longitude are set,
        // later calls return false without writing. A null coordinate writes nulls and returns
        // true, so a later call can still store a position.
        if (round.onCourseLatitude != null && round.onCourseLongitude != null) {
            return false
        }

        update(roundId) {
            it.onCourseLatitude = coordinate?.latitude
            it.onCourseLongitude = coordinate?.longitude
        }
        return true
    }

    suspend fun syncRound(roundId: Long, tripUniqueId: String? = null): Result<Unit> {
        // Sends every pending change of the round and its multiplayer rounds in one request and
        // reports the outcome as a Result instead of throwing, except for cancellation. Skipped
        // syncs raise InvalidSyncException internally, which the outer catch logs at info level;
        // other failures are logged as errors.
        return try {
            val allMultiplayerRounds = findMultiplayerRoundsByRoundId(roundId)
            val roundRealm = find(roundId)

            // If the round is locally deleted - skip sync! We should never sync a deleted round.
            if (roundRealm.locallyDeleted) {
                throw InvalidSyncException("We should not sync a round that is deleted!")
            }

            // A generated token is saved with the default update, which also flags the round
            // unsynced, and the saved round is used for the rest of the sync.
            val roundRealmWithCreationRequestToken = if (roundRealm.creationRequestToken.isNotBlank()) {
                roundRealm
            } else {
                // If the round has no creation request token - we generate and save one before doing
                // any server requests.
                update(roundId) {
                    it.creationRequestToken = uniqueIdentifierProvider.generate()
                }
            }

            val tryStartSyncMetadata = roundRealmWithCreationRequestToken.toSyncMetadata()

            // The round itself is only sent when it was never synced or has holes waiting to sync.
            val roundToSync = roundRealmWithCreationRequestToken.takeIf { round ->
                !round.isSyncedToServer || round.holes.any { hole -> hole.requiresSync() }
            }

            val me = userAccountRepository.getUserAccount()

            // Multiplayer rounds follow the same rule: included when never synced or when any hole
            // still needs sync.
            val allRoundsToSync = allMultiplayerRounds.filter {
                roundsToSync -> !roundsToSync.isSyncedToServer || roundsToSync.holes.any { holeRoundsToSync -> holeRoundsToSync.requiresSync() }
            }

            // Matchups come from toRoundGroup of the round loaded at the start. With nothing
            // pending on any round the request holds no rounds and the sync stops as already
            // synced.
            val roundRequest = RoundSyncRequestBuilder.build(
                tryStartSyncMetadata,
                roundToSync,
                me,
                allRoundsToSync,
                tripUniqueId,
                toRoundGroup(roundRealm).allMatchups(),
            )

            if (roundRequest.rounds.isEmpty()) {
                throw InvalidSyncException("Round is already synced")
            }

            // The API failure is captured as a Result so the branches below can inspect it;
            // cancellation is rethrown.
            val syncResult = try {
                Result.success(roundsAPIV4.syncRound(roundRequest))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            val syncError = syncResult.exceptionOrNull()
            if (syncError == null) {
                val response = syncResult.getOrThrow()
                // On success the response's rounds, group id and team rounds are written back,
                // clearing the sync flags.
                updateRoundData(
                    roundRealmWithCreationRequestToken,
                    allMultiplayerRounds,
                    response.rounds,
                    response.roundGroupId,
                    response.teamRounds,
                )
                Result.success(Unit)
            } else {
                // The error is converted with asH19Exception to pick a recovery; other error types
                // are returned as failures unchanged.
                when (val error = syncError.asH19Exception()) {
                    is OutdatedSyncDataException -> {
                        // The server reports outdated sync data: download the round group again.
                        fetchAndUpdateRoundGroup(roundId)
                        // After refreshing from the server the round is flagged unsynced so the
                        // next sync sends it again, and the original error is returned.
                        markRoundAsNotSynced(roundId)
                        Result.failure(syncError)
                    }

                    is RoundSyncException -> {
                        // Store again the multiplayer rounds the server rejected.
                        error.failedRoundsTokens.forEach { failedToken ->
                            allMultiplayerRounds.find {
                                it.creationToken == failedToken
                            }?.let { multiplayerRoundToMarkForError ->
                                multiplayerRoundRepository.upsert(multiplayerRoundToMarkForError, false)
                            }
                        }

                        // Any failed team round flags all formations unsynced.
                        if (error.failedTeamRoundsTokens?.isNotEmpty() == true) {
                            markRoundFormationsAsNotSynced(roundId)
                        }

                        // If the user's own token failed, the round is flagged unsynced and the
                        // call fails. Otherwise the rounds the server accepted are written back as
                        // on success and the call succeeds, although some multiplayer rounds
                        // failed.
                        if (error.failedRoundsTokens.contains(roundRealmWithCreationRequestToken.creationRequestToken)) {
                            // The round itself failed to sync.
                            markRoundAsNotSynced(roundId)
                            Result.failure(syncError)
                        } else {
                            updateRoundData(
                                roundRealmWithCreationRequestToken,
                                allMultiplayerRounds,
                                error.successfulRounds,
                                error.roundGroupId,
                                error.successfulTeamRounds,
                            )

                            Result.success(Unit)
                        }
                    }

                    else -> Result.failure(syncError)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Skips such as a deleted or already synced round are logged at info level and still
            // return a failure.
            if (e is InvalidSyncException) {
                Log.i("Skipping sync: ${e.message}")
            } else {
                Log.e(e)
            }
            Result.failure(e)
        }
    }

    // Syncs the round, then rebuilds its group from the stored round
    suspend fun syncRoundGroup(localRoundId: Long, token: String?): RoundGroup {
        // getOrThrow rethrows any sync failure, including the already-synced skip, so the group is
        // rebuilt only after a successful sync.
        syncRound(localRoundId, token).getOrThrow()
        val round: RoundRealm = find(localRoundId)
        return toRoundGroup(round)
    }

    suspend fun syncRoundsToServer(): Boolean {
        // Walks each round the data source reports as needing sync: locally deleted ones are
        // deleted remotely and locally, unsynced ones are synced, and others count as success.
        // Returns true only when every round result succeeded, true when there were none; side
        // game failures never affect it.
        val roundSyncResults = mutableListOf<Result<Unit>>().apply {
            roundDataSource.findRoundsToSync().forEach { realm ->
                val result = if (realm.locallyDeleted) {
                    try {
                        deleteRound(realm.localId)
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else if (!realm.isSyncedToServer) {
                    syncRound(realm.localId).also {
                        if (it.isSuccess) {
                            Log.d("Round ${realm.localId} synced successfully to server")
                        }
                        it.exceptionOrNull()?.let { throwable ->
                            Log.i("RoundSyncWorker: ${throwable.message}")
                        }
                    }
                } else {
                    Result.success(Unit)
                }
                add(result)
            }
        }

        try {
            // The whole loop shares one try, so a side game failure is logged and stops the
            // remaining side game syncs for this pass.
            roundDataSource.findRoundsWithSideGamesToSync().forEach { realm ->
                syncSideGames(realm.localId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            Log.i("RoundSyncWorker side games: ${throwable.message}")
        }

        return roundSyncResults.all { it.isSuccess }
    }

    suspend fun syncSideGames(localRoundId: Long) {
        val round = find(localRoundId)

        if (round.sideGames.isEmpty()) {
            // No side games to sync - mark them as synced locally
            markSideGamesAsSynced(localRoundId)
            return
        }

        // The request carries the group id, the group creation token or an empty string, and the
        // round's side games.
        val request = RoundSideGamesSyncRequest(
            round.roundGroupId,
            round.roundGroupCreationToken.orEmpty(),
            round.toSideGamesApiModel()
        )

        val response = roundsAPIV4.syncSideGames(request)

        // Build map of creationToken -> serverId from response
        val serverIdMap = response.sideGames
            ?.associate { it.creationToken to it.serverId }
            .orEmpty()

        // Server ids are assigned by creation token; side games missing from the response keep
        // their server id. All side games are then flagged synced without flagging the round.
        update(localRoundId, false) { realm ->
            realm.sideGames.forEach { sideGame ->
                serverIdMap[sideGame.creationToken]?.let { sideGame.serverId = it }
            }
            realm.setSideGamesSynced()
        }
    }

    suspend fun updateConcededHole(roundId: Long, holeIndex: Int, conceded: Boolean, label: TeamLabel) {
        // Concedes or restores a hole for the team with the given label, sharing one timestamp
        // across every hole written. A missing matchup or team returns before the legacy flag
        // step, and game modes outside the two branches only run that step.
        val roundGroup = findRoundGroupByLocalId(roundId)
        val timestamp = System.currentTimeMillis()

        // In team-based individual match play every player of that team has the hole updated: the
        // user's on the stored round, others on their multiplayer rounds.
        if (roundGroup.gameMode.isMatchplayTeamBasedIndividualPlay) {
            val userMatchup = roundGroup.userTeamMatchup()
            val userToken = roundGroup.userRound.creationToken
            val team = userMatchup?.findTeamByLabel(label) ?: return

            team.roundCreationTokens.forEach { roundToken ->
                if (roundToken != userToken) {
                    roundGroup.multiplayerRounds.find { it.creationToken == roundToken }?.run {
                        // The hole is changed in place inside the mapping and the same hole object
                        // is kept in the copied list.
                        multiplayerRoundRepository.update(localId = localId) { round ->
                            round.copy(holes = round.holes.map { hole ->
                                if (hole.sequence == holeIndex) updateConcededState(
                                    hole,
                                    conceded,
                                    timestamp
                                )
                                hole
                            })
                        }
                    }
                } else {
                    // The user's own hole is written with the default update, so the round is
                    // flagged unsynced too.
                    update(roundId) { round ->
                        updateConcededState(round.getHole(holeIndex), conceded, timestamp)
                    }
                }
            }
        } else if (roundGroup.gameMode.isMatchplayTeamBasedSharedPlay) {
            val userMatchup = roundGroup.userTeamMatchup()
            val userToken = roundGroup.userRound.creationToken
            val team = userMatchup?.findTeamByLabel(label) ?: return
            // In shared play a team that contains the user's round writes to the user's own hole;
            // otherwise the opposing team's shared hole is changed.
            if (team.roundCreationTokens.contains(userToken)) {
                update(roundId, false) { round ->
                    updateConcededState(round.getHole(holeIndex), conceded, timestamp)
                }
            } else {
                val teamCreationToken = team.creationToken
                update(roundId, false) { round ->
                    // The opposing team's shared holes are kept on its formation team. If no team
                    // carries the token, nothing is changed.
                    round.findTeamRound(teamCreationToken)?.holes?.firstOrNull { it.sequence == holeIndex }?.let {
                        updateConcededState(it, conceded, timestamp)
                    }
                }
            }
        }

        // Keep the legacy per-team conceded flag on the user's hole in sync
        update(roundId, false) { round ->
            setLegacyConcededByTeam(round.getHole(holeIndex), label = label, conceded)
        }
    }

    suspend fun updateCustomTeeCoordinate(roundId: Long, holeIndex: Int, coordinate: Coordinate?) {
        // Replaces the hole's custom tee position, null clearing it, and flags only the hole
        // unsynced.
        update(roundId, false) {
            it.getHole(holeIndex).run {
                customTeeCoordinate = coordinate
                markAsNotSynced()
            }
        }
    }

    suspend fun updateHandicap(roundId: Long, handicapUpdate: HandicapUpdate): Boolean {
        // Returns false without writing when nothing changed; otherwise stores the handicaps and
        // the tee, flags the round unsynced and returns true.
        if (!needsHandicapUpdate(find(roundId), handicapUpdate)) return false

        update(roundId) {
            it.handicap = handicapUpdate.handicap
            it.playingHandicap = handicapUpdate.playingHandicap
            it.matchplayHandicap = handicapUpdate.matchPlayHandicap
            it.customMatchplayHandicap = handicapUpdate.customMatchPlayHandicap
            it.tee = handicapUpdate.tee.run {
                RoundTeeRealm.create(id, name)
            }
        }
        return true
    }

    suspend fun updateHoleAdvancedInput(roundId: Long, holeIndex: Int, realm: AdvancedInputDataRealm) {
        // Replaces the hole's advanced input and flags the hole, not the round, unsynced.
        update(roundId, false) {
            it.getHole(holeIndex).run {
                inputData.advancedInputData = realm
                markAsNotSynced()
            }
        }
    }

    /**
     * Updates the [RoundRealm] using [function] with the id of [roundId]
     *
     * @see RoundDataSource.update
     */
    suspend fun update(roundId: Long, markUnsynced: Boolean = true, function: (round: RoundRealm) -> Unit): RoundRealm {
        // Runs the caller's changes and then, when markUnsynced is true, clears the round's synced
        // flag in the same data source update, after the changes so they cannot undo it. Callers
        // recording server state pass false.
        return roundDataSource.update(roundId) {
            function(it)
            if (markUnsynced) {
                it.isSyncedToServer = false
            }
        }
    }

    suspend fun updateHoleSimpleInput(
        roundMultiplayerLocalId: Long,
        simpleInput: HoleSimpleInput
    ): Boolean {
        // Last writer wins by timestamp: incoming input is stored only when strictly newer, so
        // stored 1000 against incoming 1000 returns false. The stored input is replaced whole and
        // the hole flagged unsynced.
        val existingInputModifiedAt = getHoleSimpleInput(
            roundId = roundMultiplayerLocalId,
            holeIndex = simpleInput.holeSequence
        ).updatedAt

        if (simpleInput.updatedAt <= existingInputModifiedAt) {
            return false
        }

        update(roundMultiplayerLocalId, false) {
            val hole = it.getHole(simpleInput.holeSequence)
            hole.inputData.simpleInputData = simpleInput.toSimpleInputDataRealm()
            hole.markAsNotSynced()
        }

        return true
    }

    suspend fun updateMatchplayHandicap(
        roundMultiplayerLocalId: Long,
        matchplayHandicap: Int?,
        customMatchplayHandicap: Int?
    ) {
        // Both values are overwritten, so null clears either one; the round is flagged unsynced.
        update(roundMultiplayerLocalId) {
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
        // The dates are converted through their instants, so the offsets are not kept; a null
        // endedAt clears the end date.
        update(roundMultiplayerLocalId) { round ->
            round.startedAt = Date.from(startedAt.toInstant())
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
        matchplayHandicapUpdate: MatchplayHandicapUpdate? = null
    ): RoundRealm {
        // Stores new formations and optional matchplay handicap changes in one call; the course
        // version is looked up only when none is passed.
        val round = find(roundMultiplayerLocalId)
        val actualCourseVersion = courseVersion
            ?: courseVersionRepository.findByServerId(round.courseVersionPublicId)

        val newRoundFormations = formationsBuilder.build(
            update = formationsUpdate,
            localFormations = round.roundFormations,
            gameMode = round.roundGameMode,
            courseVersion = actualCourseVersion
        )

        val multiplayerUpdatesByPlayerLocalId = matchplayHandicapUpdate?.multiplayerUpdatesByPlayerLocalId
        // Multiplayer rounds are looked up by player id only when there are per-player updates.
        val multiplayerRoundsByPlayerId = if (
            matchplayHandicapUpdate != null &&
            !multiplayerUpdatesByPlayerLocalId.isNullOrEmpty()
        ) {
            multiplayerRoundRepository.findByRound(roundMultiplayerLocalId)
                .associateBy { it.player.id }
        } else {
            null
        }

        // Collects the creation tokens whose handicap changes: the user's when the main player
        // changes, and each updated player's multiplayer round token, skipping players without a
        // linked round.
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

        // Formations are replaced, user holes recopied from the team, formations flagged unsynced
        // and isMultiplayer set from the new list, along with the default round flag.
        val updatedRound = update(roundMultiplayerLocalId) {
            it.roundFormations = newRoundFormations.toRealmList()
            it.updateUserHolesFromTeam()

            it.setFormationsNotSynced()
            it.isMultiplayer = newRoundFormations.isMultiplayer()

            val mainPlayerMatchplayHandicapUpdate = matchplayHandicapUpdate?.mainPlayerUpdate
            if (mainPlayerMatchplayHandicapUpdate != null) {
                it.matchplayHandicap = mainPlayerMatchplayHandicapUpdate.matchplayHandicap
                // A missing custom handicap clears it; otherwise the stored one is kept
                if (mainPlayerMatchplayHandicapUpdate.customMatchplayHandicap == null) {
                    it.customMatchplayHandicap = null
                }
            }

            // Teams holding any changed player's token are flagged unsynced so the new handicaps
            // are sent with them.
            if (relevantRoundCreationTokens.isNotEmpty()) {
                it.roundFormations
                    .flatMap { it.teams }
                    .filter { team ->
                        team.roundCreationTokens.any { it in relevantRoundCreationTokens }
                    }
                    .forEach { it.markAsNotSynced() }
            }
        }

        // Each player update sets the matchplay handicap on that player's multiplayer round and
        // flags it unsynced; updates for players without a round are skipped.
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
                    isSyncedToServer = false
                )
            }
        }

        // The game mode is the one read before the write; team-based shared play rounds also emit
        // a TeamRound event on the sync channel.
        if (round.roundGameMode.isTeamBasedSharedPlay) {
            roundSyncChannel.emit(RoundSyncChannel.Type.TeamRound)
        }

        return updatedRound
    }

    suspend fun updateRoundGroup(update: RoundGroupUpdate) {
        // Formation changes are applied first through updateRoundFormations, which flags them
        // unsynced, and the settings write follows.
        update.formationsUpdate?.let {
            updateRoundFormations(update.localRoundId, it, update.courseVersion)
        }

        update(update.localRoundId) {
            it.scheduledTo = update.settings.scheduledTo
            it.startType = update.settings.startType
            it.isHCP = update.settings.isHCP
            it.handicapPercentage = update.settings.handicapPercentage
            it.playingHandicap = update.playingHandicap
            it.matchplayHandicap = update.matchplayHandicap
            it.customMatchplayHandicap = update.customMatchplayHandicap
            it.roundGameMode = update.settings.gameMode
            it.inputMode = update.settings.inputMode
            it.scoringMode = update.settings.scoringMode
            it.coursePublicId = update.courseVersion.coursePublicId
            it.courseVersionPublicId = update.courseVersion.publicId
            // The tee and handicaps are set before holes are rebuilt, so new holes use the new tee
            // id and the handicap just stored.
            it.tee = (update.tee).run {
                RoundTeeRealm.create(id = id, name = name)
            }
            // Outside team-based shared play the holes are replaced with ones built from the
            // course version, effective handicap, input mode and tee.
            if (!update.settings.gameMode.isTeamBasedSharedPlay) {
                it.holes = roundHolesInteractor.buildHoles(
                    courseVersion = update.courseVersion,
                    playingHandicap = it.effectivePlayingHandicap,
                    inputMode = it.inputMode,
                    teeId = it.tee.id,
                ).toRealmList()
            }

            it.fitnessDataTracked = update.settings.trackFitnessData
            it.healthConnectSync = update.settings.healthConnectSync
            it.privateMode = update.settings.privateMode
        }
    }

    suspend fun updateRoundGroupFromRemote(
        localRoundId: Long,
        group: RemoteRoundGroup,
        version: CourseVersion? = null,
    ): RoundGroup {
        // Merges a remote group into the local round: the user's round is chosen by public id, the
        // course version defaults to the one the group names, the user's round is updated before
        // the multiplayer rounds, and the group is reloaded afterwards.
        val userPublicId = userAccountRepository.getUserPublicId()

        val (userRound, multiplayerRounds) = RoundUtils.splitUserAndMultiplayerRounds(group.rounds) {
            it.user.userPublicId == userPublicId
        }
        val courseVersion = version ?: courseVersionRepository.findByServerId(
            group.courseVersionPublicId
        )

        updateUserRound(
            localRoundId = localRoundId,
            group = group,
            round = userRound,
            version = courseVersion,
            userPublicId = userPublicId
        )
        updateMultiplayerRounds(multiplayerRounds, localRoundId, courseVersion)
        return findRoundGroupByLocalId(localRoundId)
    }

    suspend fun updateScoringMode(localRoundId: Long, scoringMode: ScoringMode) {
        update(localRoundId) {
            it.scoringMode = scoringMode
            // Switching to stroke play resets scratched holes; other modes keep them. The round is
            // flagged unsynced either way.
            if (scoringMode == ScoringMode.STROKEPLAY)
                it.resetScratchedHoles()
        }
    }

    suspend fun updateSideGame(localRoundId: Long, sideGame: SideGame) {
        update(localRoundId, false) {
            // Replaces the side game with the same creation token or adds it, then flags side
            // games unsynced without flagging the round.
            it.sideGames = it.sideGames.addOrReplace(sideGame.toSideGameRealm()) {
                sideGameRoundRealm -> sideGameRoundRealm.creationToken == sideGame.creationToken
            }.toRealmList()

            it.setSideGamesNotSynced()
        }
    }

    suspend fun updateStartingHole(localRoundId: Long, startingHole: Int): Boolean {
        val newStartingHole: Int
        val round = find(localRoundId)
        // For a request of hole 5: stored -1 with hole 5 played sets 5; stored 5 with hole 5
        // unplayed resets to -1; stored 3, or hole 5 played while stored 5, returns false without
        // writing.
        when {
            round.getHole(startingHole).isPlayed() && round.startingHole == -1 -> {
                newStartingHole = startingHole
            }
            round.getHole(startingHole).isPlayed() || round.startingHole != startingHole -> {
                return false
            }
            else -> {
                newStartingHole = -1
            }
        }

        update(localRoundId) { it.startingHole = newStartingHole }
        return true
    }

    suspend fun updateTeamStrokes(localRoundId: Long, teamId: String, score: HoleScore) {
        update(localRoundId, false) {
            // If the team or its hole with that sequence is not found, nothing changes.
            val target = it.findTeamRound(teamId)?.holes?.find { hole ->
                hole.sequence == score.sequence
            }

            target?.let { hole -> updateTeamStrokes(hole, score) }
        }
    }

    suspend fun updateUserTeamStrokes(localRoundId: Long, score: HoleScore) {
        update(localRoundId, false) {
            // Applies a team score straight to the user's own hole at that sequence.
            val hole = it.getHole(score.sequence)
            updateTeamStrokes(hole, score)
        }
    }

    suspend fun upsert(round: RoundRealm, multiplayerRounds: List<MultiplayerRound>?): RoundRealm {
        // Multiplayer rounds are converted to realm rounds paired with their player records before
        // a single data source upsert; null passes null through. The same round object passed in
        // is returned.
        val multiplayerRoundRealms = multiplayerRounds?.map { round ->
            val multiplayerRound = round.toMultiplayerRoundRealm()
            val player = round.player.toRoundPlayerRealm()
            multiplayerRound to player
        }

        roundDataSource.upsert(
            round = round,
            multiplayerInfo = multiplayerRoundRealms,
        )

        return round
    }

    private fun updateTeamStrokes(hole: HoleRealm, score: HoleScore) {
        val simpleInputData = hole.inputData.simpleInputData
        // A score not newer than the stored input is ignored. Otherwise the input is replaced with
        // only strokes, scratched state and timestamp, so putts and other detail are not carried
        // over, and the hole is flagged unsynced.
        if (simpleInputData != null && score.lastVersionAt <= simpleInputData.updatedAt) return

        hole.apply {
            inputData.simpleInputData = SimpleInputDataRealm().apply {
                numStrokes = score.totalOfStrokes
                scratched = score.scratched
                updatedAt = score.lastVersionAt
            }
            markAsNotSynced()
        }
    }

    /**
     * Key for score changes per scoring configuration
     */
    data class ScoreChangesKey(
        val scoringMode: ScoringMode,
        val effectivePlayingHandicap: Int,
        val tee: RoundTeeRealm,
        val hole: HoleRealm
    )

    /**
     * Deletes a round locally from the database
     */
    suspend fun deleteRoundLocally(round: RoundRealm) {
        //delete multiplayer rounds subrounds if necessary
        multiplayerRoundRepository.findByRound(round.localId)
            .forEach { multiplayerRound ->
                multiplayerRoundRepository.deleteById(multiplayerRound.localId)
                holeDataSource.deleteAll(HoleRealm.multiplayerRoundIdKey(multiplayerRound.localId))
            }
        /**
         * Multiplayer rounds and their holes are removed first, then the round and its holes by
         * round id key, then the formations by their creation tokens and the round id.
         */
        roundDataSource.delete(round.localId)
        holeDataSource.deleteAll(HoleRealm.roundIdKey(round.localId))

        // Remove if exists also all round formations
        round.roundFormations.let { roundFormations ->
            val creationTokensSet = roundFormations.map{
                it.creationToken
            }

            roundFormationDataSource.deleteAll(
                creationTokensSet,
                round.localId
            )
        }
    }

    companion object {
        /**
         * Group size used when addMissingFormationsIfNeeded splits players into formations.
         */
        private const val FOUR_PLAYERS = 4
    }
}

