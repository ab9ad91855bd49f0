/*
 * Builds a new round from a round-group creation request and stores it locally, and for
 * multiplayer or matchplay groups also creates the rounds for the other players. invoke fetches
 * the course version and reads the user account. createRound then maps the main round and settings
 * into a RoundRealm, which is upserted before its localId is passed to
 * CreateMultiplayerRoundUseCase. Every error except cancellation is returned as a failed Result.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toRoundFormationsRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.usecases.GetCourseVersionByServerIdUseCase
import com.dramebex.hole19.domain.rounds.models.RoundWithMultiplayers
import com.dramebex.hole19.domain.rounds.models.requests.CreateRoundGroupRequest
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.CreateMultiplayerRoundUseCase
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class CreateRoundLocallyUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getCourseVersionByServerIdUseCase: GetCourseVersionByServerIdUseCase,
    private val roundRepository: RoundRepository,
    private val currentTimeProvider: TimeProvider,
    private val createMultiplayerRoundUseCase: CreateMultiplayerRoundUseCase,
    private val roundHolesInteractor: RoundHolesInteractor,
) {
    suspend operator fun invoke(request: CreateRoundGroupRequest): Result<RoundWithMultiplayers> {
        try {
            // await suspends on the Rx source for the course version, and an error from it ends in
            // Result.failure.
            val version = getCourseVersionByServerIdUseCase(request.course.versionPublicId).await()
            val userAccount = userAccountRepository.getUserAccount()
            val realm = createRound(
                request = request,
                version = version,
                userServerId = userAccount.serverId,
            )
            // The round must be stored before its localId is handed to the multiplayer rounds
            // below. If one of those calls throws, the stored round stays and a failure is still
            // returned.
            roundRepository.upsert(realm, multiplayerRounds = null)

            return Result.success(RoundWithMultiplayers(
                round = realm,
                multiplayers = if (realm.isMatchplay || realm.isMultiplayer) {
                    request.multiplayerRounds().map {
                        createMultiplayerRoundUseCase(
                            data = it,
                            localRoundId = realm.localId,
                            matchPlayPlayer = request.matchPlayData?.findPlayerByToken(it.roundCreationToken),
                        )
                    }
                } else listOf(),
            ))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // wrapped as a failure.
            throw e
        } catch (t: Throwable) {
            return Result.failure(t)
        }
    }

    /**
     * Maps the request onto a new RoundRealm without persisting it. It may throw, and invoke turns
     * that into a failure.
     */
    fun createRound(
        request: CreateRoundGroupRequest,
        version: CourseVersion,
        userServerId: Long
    ): RoundRealm {
        // The first Main entry supplies the per-player fields. first() throws
        // NoSuchElementException when the request has no Main entry.
        val first: CreateRoundGroupRequest.Round.Main =
            request.rounds.filterIsInstance<CreateRoundGroupRequest.Round.Main>().first()

        val matchPlayPlayer = request.matchPlayData?.findPlayerByToken(first.roundCreationToken)

        return RoundRealm().apply {
            // Falls back to -1 when the main round has no serverId.
            serverId = first.serverId ?: -1
            roundGroupName = request.roundGroupName
            roundGroupId = request.roundGroupId
            roundGroupCreationToken = request.roundGroupCreationToken
            inputMode = request.roundSettings.inputMode
            coursePublicId = request.course.publicId
            courseVersionPublicId = request.course.versionPublicId
            // This throws inside apply, so no round is returned or stored.
            creationRequestToken = first.roundCreationToken
                ?: throw IllegalArgumentException("Round creation token is required")
            fitnessDataTracked = request.roundSettings.trackFitnessData
            healthConnectSync = request.roundSettings.healthConnectSync
            isStableford = request.roundSettings.scoringMode.isStableford()
            distanceUnit = request.roundSettings.distanceUnit
            hcpSystem = request.roundSettings.handicapSystem
            playingHandicap = first.playingHandicap
            matchplayHandicap = matchPlayPlayer?.matchPlayHandicap
            handicap = first.handicap
            this.userServerId = userServerId
            tee = RoundTeeRealm.create(first.tee.id, first.tee.name)
            // Any second entry, whatever its type, makes the round multiplayer. For example, one
            // Main entry plus one other entry gives true.
            isMultiplayer = request.rounds.size > 1
            // Scheduled rounds get no start date, and only an unscheduled round starts now.
            startedAt = if (request.roundSettings.scheduledTo == null) currentTimeProvider.getCurrentDate() else null
            isHCP = request.roundSettings.isHCP
            isMatchplay = request.isMatchplay()
            // Matchplay rounds are excluded from stats, so CalculateAverageScoreUseCase leaves
            // them out of the average.
            excludeFromStats = request.isMatchplay()
            roundGameMode = request.roundSettings.gameMode
            teamACustomName = request.matchPlayData?.teamA?.customTeamName
            teamBCustomName = request.matchPlayData?.teamB?.customTeamName
            handicapPercentage = request.roundSettings.handicapPercentage
            // Holes are built from the course version for the main round's tee, playing handicap
            // and input mode.
            holes.addAll(roundHolesInteractor.buildHoles(
                courseVersion = version,
                playingHandicap = first.playingHandicap,
                inputMode = request.roundSettings.inputMode,
                teeId = first.tee.id,
            ))
            startLocation = request.roundSettings.lastUserKnownLocation
            endLocation = null
            // Defaults to sequence 1 when none is given.
            lastPlayedSequence = request.roundSettings.lastPlayedSequence ?: 1
            scheduledTo = request.roundSettings.scheduledTo
            roundFormations = request.toRoundFormationsRealm()
            matchPlayTeamAId = request.matchPlayData?.teamA?.id
            matchPlayTeamBId = request.matchPlayData?.teamB?.id
        }
    }
}
