package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OttoReportContext
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val saveRoundUseCase: SaveRoundUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val getUserCourseRatingUseCase: GetUserCourseRatingUseCase,
    savedStateHandle: SavedStateHandle,
        private val roundRepository: RoundRepository,
) : SideEffectViewModel<RoundSummarySideEffect>() {

        /**
         * The round id must be in the saved state; without it the view model fails at
         * construction.
         */
        private val localRoundId: Long = savedStateHandle["roundId"] ?: throw IllegalStateException()
        private val _actionButtonsEnabled = MutableStateFlow(true)
        private val _showLoader = MutableStateFlow(false)
        private var ratePromptData: RatePromptData? = null
    fun openRateCoursing(rating: Int?) {
        launch {
                    val courseInfo = getCourseInfo()
                    val currentRating = getUserCourseRatingUseCase(courseInfo.facilityId)
                    trackCpRateReviewClick(courseInfo)
                    // An explicit rating from the caller overrides the stored one; the comment
                    // always comes from the stored rating.
                    emitSideEffect(
                            RoundSummarySideEffect.OpenCourseRating(
                                    facilityId = courseInfo.facilityId,
                                    courseName = courseInfo.name,
                                    score = rating ?: currentRating.rating,
                                    comment = currentRating.description,
                            )
                    )
                }
    }

        fun ottoRoundReportTapped(context: OttoReportContext) {
                launch {
                        createOttoReport(true)
                        // availableReports comes from the first value of ottoUserProfile, so
                        // tracking waits until the profile emits.
                        analyticsTracker.track(
                                AnalyticsEvent.OttoRoundReportTapped(
                                        context = context,
                                        availableReports = ottoUserProfile.first().availableReports,
                                )
                        )
                }
        }

        fun requestCourseUpdate() {
        launch {
            val course = getRoundGroup().courseVersion
            emitSideEffect(
                RoundSummarySideEffect.OpenUpdateMappingRequest(course.coursePublicId)
            )
        }
    }

    fun savePostText(post: RoundPostBundle, isPublished: Boolean) {
                trackPostDone(post.message)
        // The post is tracked every time but only saved again when its message differs from
        // postText.
        if (post.message != postText) saveRoundPost(post, false, isPublished)
    }

    fun savePostPhoto(post: RoundPostBundle) {
        // Photo saves pass the photo flag as true and are never published.
        saveRoundPost(post, true, false)
    }

    fun saveRound(isHcpRound: Boolean, wearBatteryUsage: Float?, postBundle: RoundPostBundle?) {
        // Failures whose cause is a NoConnectionException are neither logged nor shown, but every
        // failure still ends the round.
        val onError: suspend (Throwable) -> Unit = { throwable ->
            if (throwable.cause !is NoConnectionException) {
                Log.e(throwable.message, throwable, true)
                emitSideEffect(RoundSummarySideEffect.ShowUnknownError)
            }
            endRound()
        }
        launch(onError) {
            _actionButtonsEnabled.value = false
            _showLoader.value = true
            // The result is kept in ratePromptData; the action buttons stay disabled after the
            // save.
            ratePromptData = saveRoundUseCase(
                localRoundId,
                isHcpRound,
                wearBatteryUsage,
                postBundle,
            )
            _showLoader.value = false
            // Guest players that have no e-mail address
            val multiplayerRounds = roundRepository.getMultiplayerRounds(localRoundId, false).filter { round ->
                with(round.player) {
                    guestLocalId != null && (email.isNullOrEmpty())
                }
            }
            // Any guest player without an e-mail address opens the multiplayer scorecard dialog
            // instead of ending the round directly.
            if (multiplayerRounds.isNotEmpty()) openMultiplayerScorecardDialog(multiplayerRounds) else endRound()
        }
    }

}
