/*
 * Applies edited round settings to a stored round group and returns the synced result. It resolves
 * the chosen course version and tee, recalculates the handicaps of the user and the other players,
 * and rebuilds team formations when needed. It then stores one RoundGroupUpdate and saves the
 * user's account preferences. invoke drives the whole sequence, and two flags computed from the
 * old and new inputs decide whether custom matchplay handicaps are cleared and whether formations
 * are rebuilt. recalculateHandicaps already writes each multiplayer round's handicap through the
 * repository before invoke stores the group update. buildFormationsUpdate then works from the
 * group that recalculateHandicaps returns.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormation
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.groups.recalculateTeamRounds
import com.dramebex.hole19.domain.rounds.models.groups.updateMpRounds
import com.dramebex.hole19.domain.rounds.models.groups.updateUserRound
import com.dramebex.hole19.domain.rounds.models.groups.updateUserRoundHandicap
import com.dramebex.hole19.domain.rounds.models.requests.RoundGroupUpdate
import com.dramebex.hole19.domain.rounds.models.requests.RoundSettings
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo

import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * All fields are injected read-only dependencies, and no mutable state is held, so each invocation
 * works only from its params and the repositories.
 */
class UpdateRoundUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val updateLastUsedTeeNameUseCase: UpdateLastUsedTeeNameUseCase,
    private val roundRepository: RoundRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val getOrDownloadCourseUseCase: GetOrDownloadCourseUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
) {

    /**
     * Describes one edit: which local round to change, which course version to play, the new
     * settings, and the user's own tee and handicaps.
     */
    data class Params(
        val localRoundId: Long,
        val course: Course,
        val roundSettings: RoundSettings,
        val user: User
    ) {
        data class Course(
            val publicId: String,
            val versionPublicId: String
        )

        /**
         * handicap is the handicap index, used both for the user round and for the account patch;
         * playingHandicap, when not null, is passed as playingHandicapOverride to
         * updateUserRoundHandicap.
         */
        data class User(
            val tee: CourseTee,
            val handicap: Float?,
            val playingHandicap: Int?
        )
    }

    suspend operator fun invoke(params: Params): RoundGroup {
        // Throws IllegalStateException when no round group exists for the local id; at that point
        // nothing has been written.
        val roundGroup = checkNotNull(roundRepository.findRoundGroupByLocalId(params.localRoundId))
        val userRound = roundGroup.userRound

        // fetch the selected course and version, whose tees may differ from the current ones
        val courseVersion = checkNotNull(getOrDownloadCourseUseCase.invoke(params.course.publicId, params.course.versionPublicId))

        val roundSettings = params.roundSettings
        val user = params.user

        val preferredTee = user.tee
        // fall back to the selected tee when the course version can't resolve it by name
        val newTee = try {
            courseVersion.findTeeByName(preferredTee.name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            preferredTee
        }

        // Any one of four changes sets this: handicap percentage, course version, the user's tee
        // id or the user's handicap index. Example: a stored percentage of 100 and a new one of 90
        // give true even when the course and tee are unchanged.
        val shouldUpdateMpRounds = roundGroup.handicapPercentage != roundSettings.handicapPercentage ||
                roundGroup.courseVersion.publicId != courseVersion.publicId ||
                roundGroup.userRound.tee.id !=newTee.id  ||
                 roundGroup.userRound.handicap != user.handicap


        // When handicap inputs changed, the user's custom matchplay handicap becomes null, and the
        // same flag later clears every multiplayer round's custom value; otherwise the stored
        // custom value is kept.
        val newMatchplayHandicap = if (shouldUpdateMpRounds) null else userRound.customMatchplayHandicap

        // && binds tighter than ||, so this reads (team-based shared play and handicap inputs
        // changed) or (game mode changed). Example: switching from a non-team mode to a team mode
        // is true whatever the handicaps are.
        val shouldUpdateFormation =
            roundSettings.gameMode.isTeamBasedSharedPlay && shouldUpdateMpRounds ||
                 roundSettings.gameMode != roundGroup.gameMode

        // A started group is rejected only when formations would change, so its tee, course and
        // handicaps can still be edited as long as the mode and team inputs stay as they are.
        require(!shouldUpdateFormation || roundGroup.status != RoundGroupStatus.Started) {
            "Cannot update game mode of a started round group"
        }

        // Besides returning an updated group, this call persists each multiplayer round's handicap
        // and recomputes its holes, so those writes happen before updateRoundGroup below.
        val recalculationResult = recalculateHandicaps(
            roundGroup = roundGroup,
            courseVersion = courseVersion,
            roundSettings = roundSettings,
            user = user,
            newTee = newTee,
            newMatchplayHandicap = newMatchplayHandicap,
            shouldUpdateMpRounds = shouldUpdateMpRounds
        )

        val updatedRoundGroup = recalculationResult.roundGroup
        val userMatchplayHandicap = recalculationResult.userMatchplayHandicap

        // Formations are derived from the recalculated group, so team handicaps are built from the
        // players' new playing handicaps rather than the stored ones.
        val formationsUpdate = if (shouldUpdateFormation) {
            buildFormationsUpdate(updatedRoundGroup, roundSettings.gameMode, courseVersion)
        } else {
            null
        }

        // matchplayHandicap is the freshly computed or retained value from recalculateHandicaps,
        // while customMatchplayHandicap is null whenever the handicap inputs changed.
        val roundUpdate = RoundGroupUpdate(
            localRoundId = updatedRoundGroup.userRound.localId,
            courseVersion = courseVersion,
            tee = newTee,
            playingHandicap = updatedRoundGroup.userRound.playingHandicap,
            matchplayHandicap = userMatchplayHandicap,
            customMatchplayHandicap = newMatchplayHandicap,
            formationsUpdate = formationsUpdate,
            settings = roundSettings
        )

        roundRepository.updateRoundGroup(roundUpdate)

        // Runs only after the group update is stored; its own failures don't propagate, so a
        // stored update stands even if saving account data fails.
        updateUserProperties(params, roundSettings)

        // The group returned to the caller comes from the sync call, not from updatedRoundGroup.
        return roundRepository.syncRoundGroup(updatedRoundGroup.userRound.localId, token = null)

    }



    /**
     * Keeps the user's matchplay handicap alongside the group because invoke passes it to
     * RoundGroupUpdate.matchplayHandicap.
     */
    private data class HandicapRecalculationResult(
        val roundGroup: RoundGroup,
        val userMatchplayHandicap: Int?
    )

    /**
     * The steps depend on one another in order. First comes the base group with the new course
     * version, percentage and user handicap, then the matchplay map, the user round, the
     * multiplayer rounds and finally the team rounds.
     */
    private suspend fun recalculateHandicaps(
        roundGroup: RoundGroup,
        courseVersion: CourseVersion,
        roundSettings: RoundSettings,
        user: Params.User,
        newTee: CourseTee,
        newMatchplayHandicap: Int?,
        shouldUpdateMpRounds: Boolean
    ): HandicapRecalculationResult {

        val base = roundGroup.copy(
            courseVersion = courseVersion,
            handicapPercentage = roundSettings.handicapPercentage
        ).updateUserRoundHandicap(
            handicap = user.handicap,
            playingHandicapOverride = user.playingHandicap,
            userRoundPlayingTeeId = newTee.id
        )

        /**
         * Computed from base, so the user's entry uses the already updated playing handicap; the
         * map is keyed by creation token and is empty unless the mode is matchplay team-based
         * individual play.
         */
        val handicapMap = calculatePlayerMatchplayHandicaps(
            mode = roundSettings.gameMode,
            updatedGroup = base,
            rounds = roundGroup.multiplayerRounds,
            version = courseVersion,
            handicap = roundSettings.handicapPercentage
        )

        /**
         * Falls back to the stored matchplay handicap when the map has no entry for the user, as
         * in every mode where the map is empty.
         */
        val userMp = handicapMap[base.userRound.creationToken]
            ?: roundGroup.userRound.matchplayHandicap

        val withUserMp = base.updateUserRound(
            base.userRound.copy(
                matchplayHandicap = userMp,
                customMatchplayHandicap = newMatchplayHandicap
            )
        )

        /**
         * Works from the original multiplayerRounds list and the precomputed map, and returns
         * copies that hold the newly written values.
         */
        val newMultiplayerRounds = updateMpRounds(
            localRoundId = roundGroup.userRound.localId,
            rounds = roundGroup.multiplayerRounds,
            version = courseVersion,
            handicapPercentage = roundSettings.handicapPercentage,
            precomputedHandicaps = handicapMap,
            clearCustomHandicap = shouldUpdateMpRounds
        )

        val withUserAndMpRounds = withUserMp.updateMpRounds(newMultiplayerRounds)

        val finalRoundGroup = recalculateTeamRoundsIfNeeded(withUserAndMpRounds, roundSettings.gameMode)

        return HandicapRecalculationResult(
            roundGroup = finalRoundGroup,
            userMatchplayHandicap = userMp
        )
    }

    /**
     * Team rounds are recalculated here only when the game mode is unchanged and is team-based
     * shared play; when the mode changes, invoke rebuilds the team data through
     * buildFormationsUpdate.
     */
    private fun recalculateTeamRoundsIfNeeded(
        roundGroup: RoundGroup,
        newGameMode: RoundGameMode
    ): RoundGroup {
        return if (roundGroup.gameMode == newGameMode && newGameMode.isTeamBasedSharedPlay) {
            roundGroup.recalculateTeamRounds()
        } else {
            roundGroup
        }
    }

    /**
     * Handles players one at a time, since every iteration suspends on two repository calls.
     */
    private suspend fun updateMpRounds(
        localRoundId: Long,
        rounds: List<MultiplayerRound>,
        version: CourseVersion,
        handicapPercentage: Int,
        precomputedHandicaps: Map<String, Int> = emptyMap(),
        clearCustomHandicap: Boolean = false,
    ): List<MultiplayerRound> {

        // Each player's tee is looked up again by name in the new course version, so the playing
        // handicap is based on that version's course data for the tee.
        return rounds.map { round ->
            val updatedTee = version.findTeeByName(round.teeName)
            val playingHandicap = GolfUtils.calculatePlayingHandicap(
                handicapIndex = round.handicap,
                handicapAllowancePercentage = handicapPercentage,
                courseInfo = version.toCourseInfo(updatedTee)
            )

            // A player's entry in the precomputed map wins; without one, the player's current
            // matchplay handicap is written back unchanged.
            val newMatchplayHandicap =
                precomputedHandicaps[round.creationToken] ?: round.matchplayHandicap

            val newCustomMatchPlayHandicap = if (clearCustomHandicap) {
                null
            } else {
                round.customMatchplayHandicap
            }

            // The write is made under the round's local id and the player's id, and the stored tee
            // is the one resolved from the new course version.
            multiplayerRoundRepository.updateHandicap(
                roundId = localRoundId,
                playerId = round.player.id,
                handicapUpdate = HandicapUpdate(
                    handicap = round.handicap,
                    playingHandicap = playingHandicap,
                    matchPlayHandicap = newMatchplayHandicap,
                    customMatchPlayHandicap = newCustomMatchPlayHandicap,
                    tee = updatedTee
                )
            )

            // recompute the player's holes after the handicap update
            multiplayerRoundRepository.recomputeHoles(
                roundId = localRoundId,
                playerId = round.player.id
            )

            // The returned copy feeds RoundGroup.updateMpRounds in recalculateHandicaps, which
            // keeps the in-memory group in step with the values just written.
            round.copy(playingHandicap = playingHandicap, matchplayHandicap = newMatchplayHandicap, customMatchplayHandicap = newCustomMatchPlayHandicap)
        }
    }

    private fun buildFormationsUpdate(
        group: RoundGroup,
        mode: RoundGameMode,
        version: CourseVersion
    ): RoundFormationsUpdate {

        // Throws IllegalArgumentException for a started group. invoke checks this before
        // recalculateHandicaps writes any multiplayer round's handicap.
        require(group.status != RoundGroupStatus.Started) {
            "Cannot update game mode of a started round group"
        }

        // Team modes keep every formation and its index and give it teams A and B. Non-team modes
        // set matchup to null for every formation, which drops any existing teams.
        val formations = if (mode.isTeamBased()) {
            group.roundFormations.mapIndexed { index, currentFormation ->
                val teamA = createOrUpdateTeam(mode, version, currentFormation.matchup?.teamA, currentFormation, index, TeamLabel.TEAM_A)
                val teamB = createOrUpdateTeam(mode, version, currentFormation.matchup?.teamB, currentFormation, index, TeamLabel.TEAM_B)

                // matchplay team based
                val mpHandicaps = if (mode.isMatchplayTeamBasedSharedPlay) {
                    GolfUtils.calculateMatchPlayHandicaps(
                        listOf(
                            GolfUtils.PlayerWithHandicap(TeamLabel.TEAM_A, teamA.teamRound?.effectivePlayingHandicap(includesPlayersOtherThanYou = true)),
                            GolfUtils.PlayerWithHandicap(TeamLabel.TEAM_B, teamB.teamRound?.effectivePlayingHandicap(includesPlayersOtherThanYou = true))
                        )
                    )
                } else emptyMap()

                RoundFormationsUpdate.Formation(
                    currentFormation.creationToken,
                    currentFormation.roundCreationTokens,
                    RoundFormationsUpdate.TeamMatchupUpdate(teamA.copy(
                        teamRound = teamA.teamRound?.withCalculatedMatchplayHandicap(mpHandicaps[TeamLabel.TEAM_A])
                    ), teamB.copy(
                        teamRound = teamB.teamRound?.withCalculatedMatchplayHandicap(mpHandicaps[TeamLabel.TEAM_B])
                    ))
                )
            }
        } else {
            group.roundFormations.map {  currentFormation ->
                RoundFormationsUpdate.Formation(
                    currentFormation.creationToken,
                    currentFormation.roundCreationTokens,
                    matchup = null
                )
            }
        }

        return RoundFormationsUpdate(formations)
    }

    /**
     * An existing team keeps its creation token, name, label and round tokens, while a missing
     * team gets a new token, a default name and a default split of the formation's rounds.
     */
    private fun createOrUpdateTeam(
        mode: RoundGameMode,
        version: CourseVersion,
        team: TeamMatchup.Team?,
        formation: RoundFormation,
        i: Int,
        label: TeamLabel
    ): RoundFormationsUpdate.TeamUpdate {
        // Example: formation tokens [a, b, c, d, e] give team A [a, b] and team B [c, d], leaving
        // e in neither team; with [a, b, c], team B gets only [c].
        val teamRoundCreationTokens = team?.roundCreationTokens ?: when (label) {
            TeamLabel.TEAM_A -> formation.roundCreationTokens.take(2)
            TeamLabel.TEAM_B -> formation.roundCreationTokens.drop(2).take(2)
        }
        val teamRoundPlayingHandicaps = formation.getPlayingHandicapsForTeam(teamRoundCreationTokens)
        val teams = formation.getTeesForTeam(teamRoundCreationTokens, version)

        val sharedRoundTeamTee = GolfUtils.getSharedRoundTee(teams)

        // Custom handicaps are reset to null on every rebuild, and calculatedMatchplayHandicap
        // stays null here until buildFormationsUpdate fills it for matchplay shared play.
        val teamRoundUpdate = RoundFormationsUpdate.TeamRoundUpdate(
            calculatedPlayingHandicap = GolfUtils.calculateTeamPlayingHandicap(mode, teamRoundPlayingHandicaps),
            customPlayingHandicap = null,
            calculatedMatchplayHandicap = null,
            customMatchplayHandicap = null,
            tee = sharedRoundTeamTee
        )

        return if (team == null) {
            // i is the zero-based formation index, so the first formation asks for the labels of
            // formation 1.
            val teamLabels = TeamLabel.getTeamLabelsForFormation(i + 1)
            RoundFormationsUpdate.TeamUpdate(
                creationToken = uniqueIdentifierProvider.generate(),
                name = if (label == TeamLabel.TEAM_A) teamLabels.first else teamLabels.second,
                roundCreationTokens = teamRoundCreationTokens,
                teamLabel = label,
                teamRound = teamRoundUpdate
            )
        } else {
            RoundFormationsUpdate.TeamUpdate(
                creationToken = team.creationToken,
                name = team.teamName,
                roundCreationTokens = teamRoundCreationTokens,
                teamLabel = team.teamLabel,
                teamRound = teamRoundUpdate
            )
        }
    }

    /**
     * Lists the user plus every other player, with each playing handicap computed by the same
     * formula updateMpRounds uses, so the matchplay map matches the values later stored.
     */
    private fun calculatePlayerMatchplayHandicaps(
        mode: RoundGameMode,
        updatedGroup: RoundGroup,
        rounds: List<MultiplayerRound>,
        version: CourseVersion,
        handicap: Int
    ): Map<String, Int> {
        if (!mode.isMatchplayTeamBasedIndividualPlay) return emptyMap()

        return mutableListOf<GolfUtils.PlayerWithHandicap<String>>().apply {
            add(GolfUtils.PlayerWithHandicap(updatedGroup.userRound.creationToken, updatedGroup.userRound.playingHandicap))
            rounds.forEach { round ->
                val tee = version.findTeeByName(round.teeName)
                val playing = GolfUtils.calculatePlayingHandicap(round.handicap, handicap, version.toCourseInfo(tee))
                add(GolfUtils.PlayerWithHandicap(round.creationToken, playing))
            }
        }.let { list -> GolfUtils.calculateMatchPlayHandicaps(list) }
    }

    /**
     * The private-mode preference is set first, without suspending; the account patch and the
     * last-used tee update then run concurrently.
     */
    private suspend fun updateUserProperties(
        params: Params,
        settings: RoundSettings
    ) {
        // The patch carries the user's handicap index and the round settings; isStableford is
        // derived from the scoring mode.
        val patch = UserPropertiesChanges(
            handicap = params.user.handicap,
            distanceUnit = settings.distanceUnit,
            trackFitnessData = settings.trackFitnessData,
            healthConnectSync = settings.healthConnectSync,
            inputMode = settings.inputMode,
            isStableford = settings.scoringMode.isStableford()
        )
        roundPreferences.setPrivateMode(params.roundSettings.privateMode)

        // coroutineScope waits for both children. Each child turns any non-cancellation failure
        // into Result.failure, and the awaited results are not inspected, so neither failure
        // reaches invoke while cancellation still propagates.
        coroutineScope {
            listOf(
                async {
                    try {
                        userAccountRepository.updateUserAccount(patch, updateRemote = true)
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                },
                async {
                    try {
                        updateLastUsedTeeNameUseCase(params.user.tee.name, params.course.publicId)
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                }
            ).awaitAll()
        }
    }

}
