package com.dramebex.hole19.ui.rounds.summary

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import com.dramebex.hole19.data.repository.OttoRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryOldUseCase
import com.dramebex.hole19.domain.rounds.usecases.SendScorecardsUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SaveRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SetRoundTotalScoreUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StopRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundDatesLocallyUseCase
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase
import com.dramebex.hole19.domain.social.usecases.posts.SaveRoundPostDataLocallyUseCase
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUiState
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val deleteRoundUseCase: DeleteRoundUseCase,
    private val saveRoundUseCase: SaveRoundUseCase,
    private val getRoundSummaryOldUseCase: GetRoundSummaryOldUseCase,
    private val updateRoundDatesLocallyUseCase: UpdateRoundDatesLocallyUseCase,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getUserCourseRatingUseCase: GetUserCourseRatingUseCase,
    private val sendScorecardsUseCase: SendScorecardsUseCase,
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val excludeRoundFromStatsUseCase: ExcludeRoundFromStatsUseCase,
    private val setRoundTotalScoreUseCase: SetRoundTotalScoreUseCase,
    private val stopRoundUseCase: StopRoundUseCase,
    private val saveRoundPostDataLocallyUseCase: SaveRoundPostDataLocallyUseCase,
    private val roundShareAnalyticsTracker: RoundShareAnalyticsTracker,
    private val publishRoundPostUseCase: PublishRoundPostUseCase,
    private val courseVersionRepository: CourseVersionRepository,
    private val socialRepository: SocialRepository,
    private val ottoRepository: OttoRepository,
    private val ottoReportInMemoryRepository: OttoReportInMemoryRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val statisticsRepository: StatisticsRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<RoundSummarySideEffect>(){

    //region Properties and Flows

    val args = RoundSummaryOldArgs.fromSavedStateHandle(savedStateHandle)
    private val localRoundId: Long = args.localRoundId
    private val fromScreen: RoundSummaryFromScreen = args.fromScreen
    private val isRoundOpen: Boolean = args.isFromRound
    private val postArgs : RoundSummaryPostArgs? = args.postArgs
    // A summary opened with post arguments is treated as coming from a post. Their absence alone
    // decides this flag.
    private val isFromPost: Boolean = postArgs != null

    // These start empty, so every reader has to handle null and false until they are filled in.
    private var courseInfo: CourseInfo? = null
    private var isFullRound: Boolean = false
    private var ratePromptData: RatePromptData? = null

    // Exposed read-only so only this ViewModel changes the state. StateFlow drops updates equal to
    // the current value.
    private val _roundSummaryUiState = MutableStateFlow(RoundSummaryUiState())
    val roundSummaryUiState: Flow<RoundSummaryUiState> =
        _roundSummaryUiState.asStateFlow()


    // Buttons start enabled, so the first user action is accepted before any loading has happened.
    private val _actionButtonsEnabled = MutableStateFlow(true)
    val actionButtonsEnabled: StateFlow<Boolean> = _actionButtonsEnabled.asStateFlow()

    private val _courseRating = MutableStateFlow<CourseRatingUi?>(null)
    // Collectors receive nothing until a rating is set, because the initial null is filtered out.
    // The same holds for the other nullable flows exposed through filterNotNull.
    val courseRating: Flow<CourseRatingUi> = _courseRating.asStateFlow().filterNotNull()
    // The loader starts hidden, so nothing shows until work explicitly turns it on.
    private val _showLoader = MutableStateFlow(false)
    val showLoader: StateFlow<Boolean> = _showLoader.asStateFlow()

    private val _imageLoadingState = MutableStateFlow<ImageLoadingState?>(null)
    val imageLoadingState: Flow<ImageLoadingState> =
        _imageLoadingState.asStateFlow().filterNotNull()

    // Unlike the filtered flows, collectors get an empty list at once.
    private val _suggestedMentions = MutableStateFlow<List<UserSuggestionUi>>(listOf())
    val suggestedMentions: Flow<List<UserSuggestionUi>> = _suggestedMentions.asStateFlow()

    private val _ottoUserProfile = MutableStateFlow<OttoUserProfileUi?>(null)
    val ottoUserProfile: Flow<OttoUserProfileUi> = _ottoUserProfile.asStateFlow().filterNotNull()

    private val _roundStrokesGainedUi = MutableStateFlow<OldRoundStrokesGainedUiState?>(null)
    val roundStrokesGainedUi: Flow<OldRoundStrokesGainedUiState> = _roundStrokesGainedUi.asStateFlow().filterNotNull()

    private val _hcpBenchmarkComparisonUi = MutableStateFlow<HcpBenchmarkComparisonUiState?>(null)
    val hcpBenchmarkComparisonUi: Flow<HcpBenchmarkComparisonUiState> = _hcpBenchmarkComparisonUi.asStateFlow().filterNotNull()

    // Cold flow: each collector queries the preference again. Any failure emits false, so the
    // free-trial offer is hidden rather than the flow failing.
    val isUserEligibleForFreeTrial: Flow<Boolean> = flow {
        emit(premiumPreferences.isEligibleForFreeTrial())
    }.catch { emit(false) }

    // Starts as an empty string and is held here, so it stays with the ViewModel rather than the
    // view.
    var postText: String = ""

    // Declared after localRoundId so the id is already read from the saved state when the round
    // group is observed.
    val roundGroupFlow: StateFlow<RoundGroup> =
        roundRepository.observeRoundGroup(localRoundId).stateInEagerly()

    //endregion

    //region Initialization
    init {
        // Kotlin runs property initializers and init blocks in textual order, so these calls see
        // every property declared above. A property moved below this block would still be null or
        // zero when these calls run.
        createOttoReport()

        setupShotTrackerState()

        setupStrokesGainedData()

        setupRoundBenchmarkStatistics()
    }

    //endregion

}
