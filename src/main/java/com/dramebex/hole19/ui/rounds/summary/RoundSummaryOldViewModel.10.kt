package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import com.dramebex.hole19.data.repository.OttoRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundDatesLocallyUseCase
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.social.posts.mentions.models.toListUserSuggestionUi
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.toDate
import hole19.core.utils.toLocalDate
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Summary state for the one round given by localRoundId. isRoundOpen is fixed at construction, so
 * the checks on it never change for this instance.
 */
@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val updateRoundDatesLocallyUseCase: UpdateRoundDatesLocallyUseCase,
    private val getUserCourseRatingUseCase: GetUserCourseRatingUseCase,
    private val socialRepository: SocialRepository,
    private val ottoRepository: OttoRepository,
    private val ottoReportInMemoryRepository: OttoReportInMemoryRepository,
    private val isRoundOpen: Boolean,
    private val localRoundId: Long,
) : SideEffectViewModel<RoundSummarySideEffect>() {

    private val _courseRating = MutableStateFlow(CourseRatingUi.default())

    private val _showLoader = MutableStateFlow(false)

    private val _suggestedMentions: MutableStateFlow<List<UserSuggestionUi>> =
        MutableStateFlow(
            emptyList(),
        )

    private val _ottoUserProfile = MutableStateFlow(OttoUserProfileUi.default())

    fun getCourseRating() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e("Cannot load course rating.", throwable)
            },
        ) {
            _courseRating.value = getUserCourseRatingUseCase.invoke(getCourseInfo().facilityId)
        }
    }

    /**
     * Loader changes only apply to closed rounds and are ignored while the round is open.
     */
    fun updateLoaderIfRoundIsClosed(showLoader: Boolean) {
        if (!isRoundOpen) {
            _showLoader.value = showLoader
        }
    }

    fun updateRoundStartDate(newDate: LocalDate) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e("Cannot update round starting date.", throwable)
            },
        ) {
            Log.i("User will update round starting date.")
            updateRoundDatesLocallyUseCase.invoke(localRoundId, newDate)
            // Sync changes
            roundRepository.syncRound(localRoundId).getOrThrow()
            val round = roundRepository.findUserRound(localRoundId)
            // A round with no start date throws here. The handler logs it and no UpdateRoundDate
            // side effect is emitted.
            val startedAt = round.startedAt!!
            Log.i("Round starting date updated with success.")
            // The date comes from the stored round rather than newDate, so the UI shows what the
            // repository holds after the sync.
            emitSideEffect(RoundSummarySideEffect.UpdateRoundDate(startedAt.toDate().toLocalDate()))
        }
    }

    fun getOttoUserProfile() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e("Cannot load otto user profile.", throwable)
            },
        ) {
            // Open rounds and no-scoring rounds never load an Otto profile, so it keeps its
            // default.
            if (isRoundOpen) {
                return@launch
            }

            if (getRoundGroup().inputMode.isNoScoring()) {
                return@launch
            }

            val ottoUserProfile = ottoRepository.getOttoUserProfile()
            _ottoUserProfile.value =
                OttoUserProfileUi(
                    availableReports = ottoUserProfile.availableReports,
                    alreadyRequested = false,
                    isPremium = ottoUserProfile.hasUnlimitedReports,
                )

            // This runs after the profile is published, so the profile stays set even if this step
            // fails.
            val roundPublicId = getRoundGroup().requireRoundPublicId()
            // collectLatest keeps this coroutine running for as long as viewModelScope lives. Each
            // call to this method starts another collector.
            ottoReportInMemoryRepository
                .observeReportState(roundPublicId)
                .collectLatest { state ->
                    when (state) {
                        is OttoReportInMemoryRepository.ReportState.Loading -> {
                            // Every report state sets alreadyRequested back to false. isPremium
                            // keeps the value from the initial profile load.
                            _ottoUserProfile.update { it.copy(alreadyRequested = false) }
                        }

                        is OttoReportInMemoryRepository.ReportState.Updated -> {
                            _ottoUserProfile.update { currentProfile ->
                                currentProfile.copy(
                                    availableReports = state.availableReports,
                                    alreadyRequested = false,
                                )
                            }
                        }

                        is OttoReportInMemoryRepository.ReportState.Error -> {
                            _ottoUserProfile.update {
                                it.copy(alreadyRequested = false)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Loads the users that can be mentioned for the given [query].
     */
    fun getSuggestedMentions(query: String) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(
                    "Cannot retrieve participant names.",
                    throwable,
                )
            },
        ) {
            val users = socialRepository.getMentions(query)
            // Each query starts its own coroutine, and whichever finishes last replaces the whole
            // list.
            _suggestedMentions.value = users.toListUserSuggestionUi()
        }
    }
}
