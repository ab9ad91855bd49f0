package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundFormationsBuilder
import com.dramebex.hole19.data.database.realm.rounds.builders.RoundGroupBuilder
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.RoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.TeamMatchupScores
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import hole19.core.extensions.toUtcDate
import hole19.shared.domain.resolveEffectivePlayingHandicap
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class RoundRepository(
    private val roundDataSource: RoundDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundHolesInteractor: RoundHolesInteractor,
    private val roundGroupBuilder: RoundGroupBuilder,
    private val formationsBuilder: RoundFormationsBuilder,
) {
    
    fun observeRoundGroup(roundId: Long): Flow<RoundGroup> {
        val linkedRoundsFlow = multiplayerRoundRepository.observeRounds(roundId)

        // combine emits only after every source has emitted once; after that, any source change
        // rebuilds the group, and distinctUntilChanged drops equal results.
        return combine(
            roundDataSource.observe(roundId),
            observeRoundBy(roundId) { it.courseVersionPublicId }.mapLatest { courseVersionRepository.findByServerId(it) },
            userAccountRepository.observe(),
            linkedRoundsFlow,
        ) { round, courseVersion, userAccount, linkedInitialRounds ->
            roundGroupBuilder.build(round, linkedInitialRounds, userAccount, courseVersion)
        }.distinctUntilChanged()
    }
    
    fun observeScoreChanges(roundId: Long, holeIndex: Int): Flow<RoundScore> = combine(
        roundDataSource
            .observe(roundId)
            .distinctUntilChangedBy {
                // Only the scoring mode, handicap, tee and the hole at holeIndex form the key, so
                // edits to other holes do not recompute this score.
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
        round.toRoundScore(courseVersion, userAccount)
    }

    
    fun observeSharedMatchupScores(roundId: Long, userIndex: Int): Flow<TeamMatchupScores> {
        return observeMatchupRounds(roundId)
            .filter { it.isTeamBased }
            .flatMapLatest { observeTeamMatchupScores(roundId, it, userIndex) }
    }

    fun observeUnsyncedScheduledRounds(): Flow<List<RoundGroup>> {
        return roundDataSource.observeUnsyncedScheduledRounds().map { rounds -> rounds.map { buildRoundGroup(it) } }
    }

    fun observeUserRound(roundId: Long): Flow<UserRound> = combine(
        roundDataSource.observe(roundId),
        observeRoundBy(roundId) { it.courseVersionPublicId }.mapLatest { courseVersionRepository.findByServerId(it) },
        userAccountRepository.observe(),
    ) { round, courseVersion, userAccount ->
        round.toUserRound(courseVersion, userAccount)
    }.distinctUntilChanged()
    
    /**
     * A null filter, or any null part of it, passes null for that bound.
     */
    fun observeUserRounds(filter: CustomStatisticsFilter?): Flow<List<UserRound>> = roundDataSource
        .observe(
            from = filter?.timeFilter?.from?.toUtcDate(),
            to = filter?.timeFilter?.to?.toUtcDate(),
            coursePublicIds = filter?.courseFilter?.coursePublicIds,
            gameMode = filter?.gameModeFilter
        )
        .map { rounds -> rounds.map { buildUserRound(it) } }

    suspend fun persistFormations(roundId: Long, formations: RoundFormationsUpdate) {
        val round = find(roundId)
        val courseVersion = courseVersionRepository.findByServerId(round.courseVersionPublicId)
        // The builder gets the existing formations so the update is built against what the round
        // already holds.
        val groups = formationsBuilder.build(
            update = formations,
            existing = round.roundFormations,
            gameMode = round.roundGameMode,
            courseVersion = courseVersion,
        )
        update(roundId) {
            it.roundFormations = groups.toRealmList()
            // Marked unsynced so the new formations are picked up for syncing; the multiplayer
            // flag follows from the built groups.
            it.setFormationsNotSynced()
            it.setMultiplayer(groups.isMultiplayer)
        }
    }

    /**
     * Returns the team recomputation's result for team-based shared play, otherwise always true.
     */
    suspend fun recomputeHoles(roundId: Long): Boolean {
        val round = find(roundId)

        // Team-based shared play rounds get their holes from the team recomputation instead.
        if (round.roundGameMode.isTeamBasedSharedPlay()) {
            return recomputeTeamHoles(roundId, round.creationRequestToken)
        }

        val courseVersion = courseVersionRepository.findByServerId(round.courseVersionPublicId)
        // The tee is matched by name against the course version.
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
}
