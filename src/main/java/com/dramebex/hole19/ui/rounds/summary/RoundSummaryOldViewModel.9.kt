package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.analytics.StatsSwipeFromScreen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Drives the round summary screen for one locally stored round. Navigation, dialogs and errors
 * reach the UI as side effects; the rest of the work is analytics and background sync.
 */
@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val courseVersionRepository: CourseVersionRepository,
    val localRoundId: Long,
    private val fromScreen: RoundSummaryFromScreen,
    val isRoundOpen: Boolean,
    private val isFromPost: Boolean,
) : SideEffectViewModel<RoundSummarySideEffect>() {
    private val _imageLoadingState = MutableStateFlow(ImageLoadingState())

    private var courseInfo: CourseInfo? = null

    private var postText = ""

    fun setupStrokesGainedData() {
        launch {
            val roundGroup = getRoundGroup()
            // Strokes gained needs per-hole scores, so no-scoring rounds stop before the premium
            // check.
            if (roundGroup.inputMode.isNoScoring()) {
                // The round has no score to analyze
                return@launch
            }

            userAccountRepository.observeHasAccessTo(PremiumFeature.STROKES_GAINED)
                .collectLatest { // Premium has changed, reload view

                }
        }
    }

    fun shareOnHole19() {
        launch {
            val roundId = getRoundGroup().requireRoundPublicId()
            emitSideEffect(RoundSummarySideEffect.OpenCreateSharePost(roundId))
        }
    }

    fun start() {
        syncRound()
        getCourseRating()
        getRoundSummaryData()
        getOttoUserProfile()
    }

    fun startRoundReview() {
        Log.i("User will review round.")
        val onError: suspend (Throwable) -> Unit = { throwable ->
            emitSideEffect(RoundSummarySideEffect.ShowError(throwable.asH19Exception().displayMessage()))
        }

        // Any failure, including in the course download, is shown to the user as a ShowError side
        // effect instead of opening the review.
        launch(onError) {
            if (isFromPost) {
                analyticsTracker.track(AnalyticsEvent.PostCustomizeEditRound)
            }
            val roundGroup = getRoundGroup()
            // Started before the image download so the rounds-played count loads at the same time.
            // On the custom-total-strokes path below it is never awaited.
            val roundsPlayed = async { fetchRoundsPlayed() }
            // Course images and polygons are downloaded only when they are not already stored
            // locally. The loading state stays true with 0 progress until the download returns.
            if (courseVersionRepository.hasLocalCourseImages(roundGroup.courseVersion.publicId).not()) {
                _imageLoadingState.update { ImageLoadingState(true, 0f) }

                roundGroup.courseVersion.run {
                    downloadCourseUseCase(
                        DownloadCourseUseCase.Params(
                            coursePublicId = coursePublicId,
                            courseVersionPublicId = publicId,
                            downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons,
                        ),
                    )
                }

                _imageLoadingState.update { ImageLoadingState(isLoading = false) }
            }

            roundGroup.userRound.run {
                if (customTotalStrokes != null) {
                    // If the round has custom total score, send the custom score to the UI for selection.
                    emitSideEffect(
                        RoundSummarySideEffect.OpenAggregateScoreDialog(
                            totalStrokes = customTotalStrokes,
                            customPlayedHolesCategory = customPlayedHolesCategory,
                            playedHolesCount = numberOfHoles(),
                            customCategoriesParUi = CustomCategoriesParUi(this)
                        )
                    )
                    // A round with a custom total score opens the aggregate score dialog instead
                    // of the hole-by-hole review, so review-started is not tracked on this path.
                    return@launch
                }
            }

            val playedRounds = roundsPlayed.await()
            trackRoundReviewStarted(roundGroup, playedRounds)
            emitSideEffect(RoundSummarySideEffect.OpenRoundReview)
        }
    }

    fun syncRound() {
        launch {
            // Open rounds are never synced from here. Only a closed round that is not yet synced
            // is sent to the repository.
            if (isRoundOpen) {
                return@launch
            }

            val roundGroup = getRoundGroup()
            if (roundGroup.userRound.isSynced.not()) {
                roundRepository.syncRound(localRoundId = localRoundId)
            }
        }
    }

    fun trackCpRateReviewClick(courseInfo: CourseInfo) {
        analyticsTracker.track(
            AnalyticsEvent.CpRateReviewClick(
                facilityId = courseInfo.facilityId,
                facilityName = courseInfo.name
            )
        )
    }

    fun trackOpenRoundSummary(
        roundGroup: RoundGroup,
        courseInfo: CourseInfo,
        roundsPlayed: Int,
    ) {
        // The round must already have a server id.
        roundAnalyticsTracker.trackRoundSummaryOpened(
            roundId = roundGroup.requireServerId(),
            facilityId = courseInfo.facilityId,
            courseId = courseInfo.courseId,
            roundCreationToken = roundGroup.creationToken,
            facilityName = courseInfo.name,
            fromScreen = fromScreen,
            roundsPlayed = roundsPlayed,
        )
    }

    /**
     * Sends both the stored post text and the message passed in.
     */
    fun trackPostDone(postMessage: String) {
        analyticsTracker.track(
            AnalyticsEvent.RoundSummaryPostMessageDone(
                fromScreen,
                postText,
                postMessage,
            )
        )
    }

    fun trackPostTextFocus(hasFocus: Boolean) {
        // Only gaining focus is tracked; losing focus sends nothing.
        if (hasFocus) {
            analyticsTracker.track(AnalyticsEvent.RoundSummaryPostMessageOpen(fromScreen = fromScreen))
        }
    }

    fun trackRoundReviewStarted(roundGroup: RoundGroup, roundsPlayed: Int) {
        // When course info is not set, empty strings are sent for the facility and course fields.
        roundAnalyticsTracker.trackRoundReviewStarted(
            roundId = roundGroup.requireServerId(),
            roundCreationToken = roundGroup.creationToken,
            facilityName = courseInfo?.name ?: "",
            facilityId = courseInfo?.facilityId ?: "",
            courseId = courseInfo?.courseId ?: "",
            roundsPlayed = roundsPlayed,
        )
    }

    fun trackSwipeStats(statsSwipeFromScreen: StatsSwipeFromScreen) {
        analyticsTracker.track(AnalyticsEvent.StatsRoundSwiped(fromScreen = statsSwipeFromScreen))
    }

}
