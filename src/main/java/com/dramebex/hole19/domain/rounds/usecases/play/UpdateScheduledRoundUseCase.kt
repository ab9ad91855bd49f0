/*
 * Applies edited setup settings to a round that is already stored, then passes the change on to
 * its opponents and the user's settings. invoke first rewrites the round in a single repository
 * update through updateRound. It then rebuilds each opponent's multiplayer round from the same
 * course version, and finally runs the remote round sync and three user-setting updates at the
 * same time. Every step runs inside the local resultOf helper, so any error except coroutine
 * cancellation reaches the caller as a failed Result rather than an exception.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.common.extensions.toRealmList
import com.dramebex.hole19.common.reporting.AbstractCrashlyticsDelegate
import com.dramebex.hole19.common.reporting.ZeroScoresContext
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundTeeRealm
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesLocallyUseCase
import com.dramebex.hole19.domain.user.usecases.settings.UpdateUserChangesRemotelyUseCase
import com.dramebex.hole19.ui.rounds.common.RoundHolesInteractor
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.SelectedCourse
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

class UpdateScheduledRoundUseCase @Inject constructor(
    private val updateUserPreferences: UpdateUserChangesLocallyUseCase,
    private val updateUserChangesRemotelyUseCase: UpdateUserChangesRemotelyUseCase,
    private val updateLastUsedTeeNameUseCase: UpdateLastUsedTeeNameUseCase,
    private val syncRoundRemotelyUseCase: SyncRoundRemotelyUseCase,
    private val roundRepository: RoundRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val updateLocalMultiplayerRoundUseCase: UpdateLocalMultiplayerRoundUseCase,
    private val roundHolesInteractor: RoundHolesInteractor,
) {

    /**
     * Steps run in order. The round is written first because its inputMode is read when opponent
     * holes are built, and the returned round is what gets synced.
     */
    suspend operator fun invoke(
        roundId: Long,
        settings: RoundSetupSettings,
        player: EditableRoundPlayer,
        distanceUnit: DistanceUnit,
        course: SelectedCourse,
        version: CourseVersion,
    ): Result<RoundRealm> = resultOf {
        val round = updateRound(roundId, settings, version, player, course)

        // Course info comes from the player's tee and is reused for every opponent's playing
        // handicap, even when the opponent is on a different tee.
        val courseInfo = version.toCourseInfo(player.tee.name)

        // Opponents are looked up by round id. A tee name that is not found in the version, or
        // that fails to convert, falls back to the player's tee, so one missing tee never aborts
        // the loop.
        multiplayerRoundRepository.findByRound(roundId)
            .forEach { opponent ->
                val tee = resultOf { version.findTeeByName(opponent.teeName).toRoundTeeUi(distanceUnit) }
                    .getOrElse { player.tee }

                // Scales the opponent's full handicap by the new allowance for this course.
                val playingHandicap = GolfUtils.calculatePlayingHandicap(
                    handicapIndex = opponent.handicap,
                    handicapAllowancePercentage = settings.handicapAllowance,
                    courseInfo = courseInfo,
                )
                val matchplayHandicap = opponent.matchplayHandicap

                // Holes are rebuilt for the resolved tee and the round's input mode, so the
                // opponent's hole list follows any tee or mode change.
                val params = UpdateLocalMultiplayerRoundUseCase.UpdateParams(
                    handicap = opponent.handicap,
                    playingHandicap = playingHandicap,
                    matchPlayHandicap = matchplayHandicap,
                    teeId = tee.id,
                    teeName = tee.name,
                    holes = roundHolesInteractor.buildHoles(
                        courseVersion = version,
                        playingHandicap = playingHandicap,
                        inputMode = round.inputMode,
                        teeId = tee.id,
                    ),
                )

                updateLocalMultiplayerRoundUseCase(opponent, params)
            }

        // isStableford stays null when no scoring mode is set.
        val updatedUserProperties = UserPropertiesChanges(
            handicapSystem = HandicapSystem.getInstanceOf(round.handicapSystem),
            handicap = player.handicap,
            distanceUnit = distanceUnit,
            inputMode = settings.inputMode,
            trackFitnessData = settings.trackFitnessData,
            isStableford = settings.scoringMode?.isStableford(),
        )
        // coroutineScope waits for all four jobs. The three user-setting jobs wrap their own
        // errors, so a failure there is dropped. An exception thrown by the sync cancels the other
        // jobs and fails the whole invoke.
        coroutineScope {
            listOf(
                async { syncRoundRemotelyUseCase(round) },
                async { resultOf { updateUserPreferences(updatedUserProperties).await() } },
                async { resultOf { updateUserChangesRemotelyUseCase(updatedUserProperties).await() } },
                async {
                    resultOf {
                        updateLastUsedTeeNameUseCase(
                            teeName = player.tee.name,
                            courseId = course.course.publicId,
                        )
                    }
                },
            ).awaitAll()
        }
        // The updated round is returned even when a user-setting update failed.
        round
    }

    private suspend fun updateRound(
        roundId: Long,
        settings: RoundSetupSettings,
        version: CourseVersion,
        player: EditableRoundPlayer,
        course: SelectedCourse
    ): RoundRealm {
        // All setters run inside the repository's update block. The RoundRealm that update returns
        // is the result.
        return checkNotNull(roundRepository.update(roundId) { round ->
            round.scheduledTo = (settings.startsAt as? RoundStartsSettings.Scheduled)?.formattedDate
            round.isHCP = settings.isHandicapRound
            round.handicapPercentage = settings.handicapAllowance
            // Recomputed from the round's stored full handicap, because only the allowance or the
            // tee may have changed.
            round.playingHandicap =
                GolfUtils.calculatePlayingHandicap(
                    handicapIndex = round.handicap,
                    handicapAllowancePercentage = settings.handicapAllowance,
                    courseInfo = version.toCourseInfo(player.tee.name),
                )
            round.roundGameMode = settings.gameMode
            round.inputMode = settings.inputMode
            // A missing scoring mode throws here, inside the update, and invoke reports it as a
            // failed Result.
            round.scoringMode = requireNotNull(settings.scoringMode)
            round.coursePublicId = course.course.publicId
            round.courseVersionPublicId = course.courseVersionPublicId
            round.tee =
                RoundTeeRealm.create(
                    id = player.tee.id,
                    name = player.tee.name,
                )
            round.roundGroupName = settings.roundGroupName

            // The hole count before the rebuild, passed on as the previous value for the check
            // below.
            val previousZeroScores = round.holes.size

            // This must come after the playing handicap and the tee are set, because buildHoles reads
            // round.playingHandicap and round.tee.id. Moving it earlier would build holes from the
            // old values.
            round.holes = roundHolesInteractor.buildHoles(
                courseVersion = version,
                playingHandicap = round.playingHandicap,
                inputMode = round.inputMode,
                teeId = round.tee.id,
            ).toRealmList()

            // Compares hole counts before and after the rebuild, tagged with the schedule-update
            // context.
            AbstractCrashlyticsDelegate.recordZeroScoresExceptionIfNeeded(
                context = ZeroScoresContext.UpdateScheduleRound,
                holesCount = previousZeroScores,
                scoresCount = round.holes.size,
            )
        })
    }
}

// Like runCatching, but lets coroutine cancellation propagate instead of wrapping it.
private inline fun <T, R> T.resultOf(block: T.() -> R): Result<R> = try {
    // The block runs with the caller as receiver, so inside invoke it can reach the use case's
    // members directly.
    Result.success(block())
} catch (e: CancellationException) {
    // Rethrowing lets a cancelled caller stop the work. Otherwise cancellation would come back as
    // an ordinary failure and the job would keep going.
    throw e
} catch (e: Throwable) {
    // Every other Throwable, Errors included, becomes a failure.
    Result.failure(e)
}
