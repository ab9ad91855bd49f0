package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import com.dramebex.hole19.data.repository.OttoRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.rating.GetUserCourseRatingUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.toMatchplayLeaderboardRanking
import com.dramebex.hole19.domain.rounds.usecases.ExcludeRoundFromStatsUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundSummaryOldUseCase
import com.dramebex.hole19.domain.rounds.usecases.SendScorecardsUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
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
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Builds the old round summary screen from the injected use cases and repositories, and sends
 * one-off events out as RoundSummarySideEffect.
 */
@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val saveRoundUseCase: SaveRoundUseCase,
    private val getRoundSummaryOldUseCase: GetRoundSummaryOldUseCase,
    private val updateRoundDatesLocallyUseCase: UpdateRoundDatesLocallyUseCase,
    private val getCourseSummaryUseCase: GetCourseSummaryUseCase,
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
    private val socialRepository: SocialRepository,
    private val ottoRepository: OttoRepository,
    private val ottoReportInMemoryRepository: OttoReportInMemoryRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val statisticsRepository: StatisticsRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
) : SideEffectViewModel<RoundSummarySideEffect>() {

    private var localRoundId: Long = 0L
    private var isRoundOpen: Boolean = false

    private var postArgs: RoundSummaryPostArgs? = null

    private var isFromPost: Boolean = false

    // The screen starts in Loading. Every flow below has an initial value, so a collector always
    // gets a state at once.
    private val _roundSummaryUiState = MutableStateFlow<RoundSummaryUiState>(RoundSummaryUiState.Loading)
    private val _actionButtonsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val _courseRating = MutableStateFlow<CourseRatingUi>(CourseRatingUi.None)
    private val _showLoader = MutableStateFlow<Boolean>(false)
    private val _imageLoadingState = MutableStateFlow<ImageLoadingState>(ImageLoadingState.ShowPreview(mediaList = listOf()))
    private val _suggestedMentions = MutableStateFlow<List<UserSuggestionUi>>(listOf())
    private val _ottoUserProfile: MutableStateFlow<OttoUserProfileUi> = MutableStateFlow(OttoUserProfileUi())
    private val _roundStrokesGainedUi: MutableStateFlow<OldRoundStrokesGainedUiState> = MutableStateFlow(OldRoundStrokesGainedUiState())
    private val _hcpBenchmarkComparisonUi: MutableStateFlow<HcpBenchmarkComparisonUiState> = MutableStateFlow(HcpBenchmarkComparisonUiState())

    private var ratePromptData: RatePromptData? = null

    private var isFullRound: Boolean = false

    private var postText: String = ""
    // This is lateinit, so reading it before it is assigned throws
    // UninitializedPropertyAccessException. That includes reads through getRoundGroup.
    private lateinit var roundGroupFlow: StateFlow<RoundGroup?>

    // Waits for the first non-null group when none is loaded yet
    private suspend fun getRoundGroup() : RoundGroup= roundGroupFlow.value ?: roundGroupFlow.filterNotNull().first()

    // HCP-score rounds only set the first menu flag. The other input modes mostly show entries
    // only once the round is closed. The second entry also needs the round to be not yet synced to
    // the server.
    fun createMenu(data: RoundSummaryData): RoundSummaryMenuBundle {
        // This when is returned as a value and has no else branch, so every InputMode value needs
        // its own arm here.
        return when (data.inputMode) {
            InputMode.HCP_SCORE -> RoundSummaryMenuBundle(true)

            InputMode.SIMPLE_INPUT, InputMode.ADVANCED_INPUT, InputMode.NO_SCORING -> RoundSummaryMenuBundle(
                !data.isRoundOpen, // if it's closed then show
                !data.isSyncedToServer && !data.isRoundOpen,
                true,
                data.isMultiplayer,
                !isRoundOpen, // if it's still live then can't save
                true,
                true,
                !data.isRoundOpen,
                !data.isRoundOpen,
            )
        }
    }

    // These helpers read only their arguments, so they can be called without a view model
    // instance.
    companion object {

        /**
         * This throws IllegalArgumentException when matchPlayData is null, so call it only for
         * match play rounds.
         */
        fun getMatchplayScore(data: RoundSummaryData): PlayersScore =
            requireNotNull(data.matchPlayData) { "Matchplay data should not be null" }.let { matchplayData ->
                if (isMatchPlayNew(data.roundGameMode)) {
                    PlayersScore.MatchPlayScore(matchplayRound = matchplayData.toMatchplayLeaderboardRanking())
                } else {
                    PlayersScore.MatchPlayScoreLegacy(matchplayData)
                }
            }

        /**
         * This returns None whenever the round has no score, whatever is in score. Otherwise the
         * flag passed is the inverse of isScoringRound.
         */
        fun singlePlayerScoreOrNone(data: RoundSummaryData, score: RoundScore): PlayersScore =
            if (data.hasScore) PlayersScore.SinglePlayerScore(!score.isScoringRound())
            else PlayersScore.None
    }
}
