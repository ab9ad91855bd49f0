/*
 * Opens round review from the summary screen as an extension of RoundSummaryViewModel, using its
 * internal members. It tracks a post edit event when the screen came from a post, and starts
 * counting played rounds in parallel. It downloads course images and polygons if they are missing,
 * raising isDownloading meanwhile. It then either opens the aggregate score dialog for a round
 * with a custom total, or tracks the review start and opens round review.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.RoundEditSource
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.ui.rounds.summary.CustomCategoriesParUi

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async

internal suspend fun RoundSummaryViewModel.openRoundReview(source: RoundEditSource) {
    if (args.isFromPost) {
        analyticsTracker.track(AnalyticsEvent.PostCustomizeEditRound)
    }
    val round = getRoundGroup()
    val courseVersion = round.courseVersion

    // Started before the download so the count runs alongside it. It is awaited only on the review
    // path, and the empty handler drops errors raised inside the async.
    val roundsCountDef = viewModelScope.async(CoroutineExceptionHandler { _, _ -> }) {
        startRoundReviewPlayedRounds()
    }

    // check if course assets are downloaded. if not, download
    if (!courseVersionRepository.hasLocalCourseImages(courseVersion.publicId)) {
        // isDownloading is raised only around the download. If the download throws, the flag is
        // not lowered here; when called through startRoundReview, handleError clears it.
        updateState { copy(isDownloading = true) }

        val params = DownloadCourseUseCase.Params(
            coursePublicId = courseVersion.coursePublicId,
            courseVersionPublicId = courseVersion.publicId,
            downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons,
        )

        downloadCourseUseCase(params)

        updateState { copy(isDownloading = false) }
    }

    val userRound = round.userRound
    val roundId = round.requireServerId()

    // Tracked for both outcomes below, before the branch on the custom total.
    analyticsTracker.track(AnalyticsEvent.RoundEditStarted(source, roundId))

    // A round stored with only a custom total is edited through the aggregate score dialog.
    // Returning here skips the review-started event and leaves the round count unawaited.
    val customScore = userRound.customTotalStrokes
    if (customScore != null) {
        emitSideEffect(
            RoundSummarySideEffects.OpenAggregateScoreDialog(
                score = customScore,
                category = userRound.customPlayedHolesCategory,
                holes = userRound.numberOfHoles(),
                categoriesPar = CustomCategoriesParUi(userRound)
            )
        )
        return
    }

    // Course fields fall back to empty strings when courseInfo is null. await suspends until the
    // parallel round count is ready.
    roundAnalyticsTracker.trackRoundReviewStarted(
        roundId = round.requireServerId(),
        creationToken = round.creationToken,
        courseName = courseInfo?.name ?: "",
        courseId = courseInfo?.courseId ?: "",
        facilityId = courseInfo?.facilityId ?: "",
        contributionLevel = roundsCountDef.await(),
    )

    emitSideEffect(RoundSummarySideEffects.OpenRoundReview(localRoundId = args.localRoundId))
}
