/*
 * Starts a round. For team-based game modes it first checks the user's team matchup against the
 * mode's player requirements and throws if they are not met. It then saves the last known location
 * as the start location, downloads the full course under a performance trace, marks the round
 * started, syncs it and tracks an analytics event. The steps run in order, so any exception stops
 * the round from being marked started. checkRequirementsOrThrow is public and can check a matchup
 * on its own before invoke is called.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.FormationSetup
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundOrigin
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.download.ShouldDownloadCourseImagesUseCase
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsNotMetException
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator
import com.dramebex.hole19.domain.gamemodes.GameModeSuggestedRequirementsNotMetException
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import hole19.location.provider.H19LocationProvider
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.concurrent.CancellationException
import javax.inject.Inject

class StartRoundUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val shouldDownloadCourseImagesUseCase: ShouldDownloadCourseImagesUseCase,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val locationProvider: H19LocationProvider,
    private val perfTracer: PerfTracer,
) {
    suspend operator fun invoke(
        id: Long,
        origin: RoundOrigin = RoundOrigin.ROUND_SETUP,
        setup: FormationSetup?,
        allowSuggestedRequirements: Boolean = false,
    ) {
        // Some game modes may have minimum or suggested player requirements,
        // so unsupported starts are blocked early.
        val gameMode = roundRepository.getRoundGameMode(id)
        // Validation runs only for team-based modes, and a null matchup skips it entirely.
        if (gameMode.isTeamBased()) {
            roundRepository.getUserTeamMatchup(id)?.let { teamMatchup ->
                checkRequirementsOrThrow(
                    gameMode = gameMode,
                    matchup = teamMatchup,
                    allowSuggestedRequirements = allowSuggestedRequirements,
                )
            }
        }

        // Failing to read the location is not fatal: any error other than cancellation gives null,
        // and the round starts without a start location. Cancellation is rethrown so that
        // coroutine cancellation is not swallowed.
        val location = try {
            locationProvider.getLastKnownLocation()
        } catch (e: CancellationException) {
            // Propagate cancellation signal.
            throw e
        } catch (t: Throwable) {
            null
        }

        // Saves the start location and returns the updated round. A null result makes checkNotNull
        // throw IllegalStateException, and nothing after this runs.
        val round = checkNotNull(roundRepository.update(id) {
            it.startLocation = location
        })

        val shouldDownloadImages = shouldDownloadCourseImagesUseCase(
            round.coursePublicId,
            round.courseVersionPublicId,
        )

        // The trace gets the inverse of the image decision, so a true shouldDownloadImages passes
        // false here.
        val courseDownloadTrace = PerformanceTrace.CourseDownload(shouldDownloadImages.not())
        perfTracer.start(courseDownloadTrace)
        try {
            downloadCourseUseCase.invoke(
                DownloadCourseUseCase.Params(
                    coursePublicId = round.coursePublicId,
                    courseVersionPublicId = round.courseVersionPublicId,
                    downloadType = DownloadCourseUseCase.DownloadType.Full,
                ),
            )
        } finally {
            // Stopping the trace in finally ends it even when the download throws or is cancelled.
            // The exception still propagates, so the round is not marked started.
            perfTracer.stop(courseDownloadTrace)
        }

        // This is reached only after a successful download. The round is marked started locally
        // before it is synced.
        roundRepository.markRoundAsStarted(id)
        roundRepository.syncRound(id)

        val analyticsInfo = getRoundAnalyticsInfoUseCase.invoke(id)
        roundAnalyticsTracker.trackRoundStarted(
            info = analyticsInfo,
            origin = origin,
            setup = setup,
        )
    }

    @Suppress("TYPEALIAS_EXPANSION_DEPRECATION", "DEPRECATION")
    fun checkRequirementsOrThrow(
        gameMode: RoundGameMode,
        matchup: TeamMatchup?,
        allowSuggestedRequirements: Boolean = false,
    ) {
        // The guard is repeated because this public method may be called directly with a non-team
        // mode or no matchup; both cases return without validating.
        if (gameMode.isTeamBased().not() || matchup == null) return
        when (
            GameModeRequirementsValidator.validate(
                gameMode = gameMode,
                teamAPlayerCount = matchup.teamA.size(),
                teamBPlayerCount = matchup.teamB.size(),
            )
        ) {
            GameModeRequirementsValidator.ValidationResult.Valid -> {
                // No-op
            }
            // With allowSuggestedRequirements false, this result throws
            // GameModeSuggestedRequirementsNotMetException, and passing true lets the start go
            // ahead. Minimum-requirement failures throw whatever the flag is.
            GameModeRequirementsValidator.ValidationResult.SuggestedRequirementsNotMet -> {
                if (allowSuggestedRequirements.not()) {
                    throw GameModeSuggestedRequirementsNotMetException()
                }
            }
            GameModeRequirementsValidator.ValidationResult.MinimumRequirementsNotMet -> {
                throw GameModeRequirementsNotMetException()
            }
        }
    }
}
