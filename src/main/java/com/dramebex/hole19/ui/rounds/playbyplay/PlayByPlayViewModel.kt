/*
 * Backs the hole-by-hole round review screen. On creation it loads the user round named by the
 * saved-state arguments, turns its holes into score, pager and bottom-sheet models, and publishes
 * them through uiState. After a successful load it looks up the course version. It then marks
 * course data ready, asks the UI through a side effect to confirm a cellular download, or starts
 * the image and polygon download itself. downloadCourse depends on courseVersion, which that
 * lookup sets, while the remaining methods record pager position, per-hole flyover readiness and
 * analytics.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PagerMethod
import com.dramebex.hole19.analytics.TabBarPresentationGesture
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PlayByPlayViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val userAccountRepository: UserAccountRepository,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<PlayByPlaySideEffect>() {

    /**
     * Throws at construction if no arguments are stored under this key, so the screen cannot start
     * without them.
     */
    private val args: PlayByPlayActivityArgs =
        requireNotNull(savedStateHandle.get<PlayByPlayActivityArgs>("extra_play_by_play_args"))

    private val _uiState: MutableStateFlow<PlayByPlayUiState> =
        MutableStateFlow(PlayByPlayUiState.Loading)
    val uiState: StateFlow<PlayByPlayUiState> = _uiState.asStateFlow()

    /**
     * Keyed by hole number as passed to readyToDisplay; a hole with no entry has not reported yet.
     */
    private val _isFlyoverReady = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    val isFlyoverReady: StateFlow<Map<Int, Boolean>> = _isFlyoverReady.asStateFlow()

    /**
     * The pager starts on args.startingHole, the same value given to selectedHole in
     * PlayByPlayInfo.
     */
    private val _currentHole = MutableStateFlow(args.startingHole)
    val currentHole: StateFlow<Int> = _currentHole.asStateFlow()

    /**
     * Starts null so the filtered flow below emits nothing until the first download decision;
     * collectors then see Downloading, Success or Error.
     */
    private val _courseDownloadUiState = MutableStateFlow<CourseDownloadUiState?>(null)
    val courseDownloadUiState: Flow<CourseDownloadUiState> = _courseDownloadUiState
        .asStateFlow()
        .filterNotNull()

    /**
     * Set by checkAndDownloadCourseImages and reloaded after each download; downloadCourse logs
     * and returns while it is still null.
     */
    private var courseVersion: CourseVersion? = null

    init {
        analyticsTracker.track(AnalyticsEvent.HoleByHolePresented)
        loadRound()
    }

    fun loadRound() {
        // Only logs failures thrown after the round lookup, such as from shouldShowSmartTrail or
        // the course version step; lookup failures are turned into an Error state below.
        val errorHandler = CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }

        viewModelScope.launch(errorHandler) {
            val userRound = try {
                roundRepository.findUserRound(args.localRoundId)
            } catch (throwable: Throwable) {
                // Rethrows cancellation so a cleared view model stops quietly instead of
                // publishing an error state.
                if (throwable is CancellationException) {
                    throw throwable
                }
                _uiState.update { PlayByPlayUiState.Error(throwable.asH19Exception()) }
                return@launch
            }

            // Holes, scores and flyover holes are all mapped from userRound.holes in the same
            // order, so index i refers to the same hole in each list.
            val holes = userRound.holes.map { hole ->
                HoleId(hole.uuId, hole.sequence)
            }

            val holeScores = userRound.holes.map { hole ->
                PlayByPlayHoleScore(
                    strokes = hole.strokes,
                    par = hole.par,
                    strokeIndex = hole.strokeIndex,
                    scoreLabel = hole.getScoreLabel(),
                    isPlayed = hole.isPlayed,
                    isScratched = hole.scratched
                )
            }

            // For example holes with 4, 5 and 3 strokes give 12, which is passed to
            // shouldShowSmartTrail as its hole argument.
            val totalStrokes = userRound.holes.sumOf { it.strokes }
            val showSmartTrail = shouldShowSmartTrail(totalStrokes)

            val info = PlayByPlayInfo(
                holeIds = holes,
                courseVersionPublicId = args.courseVersionPublicId,
                teeId = args.teeId,
                distanceUnit = args.distanceUnit,
                localRoundId = args.localRoundId,
                selectedHole = args.startingHole,
                showSmartTrail = showSmartTrail
            )
            val flyoverHoles = userRound.holes.map { hole ->
                FlyoverBottomSheetHole(
                    holeNumber = hole.sequence,
                    par = hole.par,
                    strokeIndex = hole.strokeIndex,
                    extraStrokes = 0
                )
            }

            // Success is published before the course check, so scores can show while course data
            // is still pending.
            _uiState.update {
                PlayByPlayUiState.Success(
                    playByPlayInfo = info,
                    holeScores = holeScores,
                    bottomSheetHoles = flyoverHoles
                )
            }

            checkAndDownloadCourseImages()
        }
    }

    /**
     * Returns false without touching the repositories when the server feature is off; otherwise it
     * takes one current value from the access flow and the shot count flow and combines
     * hasNoTrackedShots and isPartiallyTracked with a logical or.
     */
    private suspend fun shouldShowSmartTrail(hole: Int): Boolean {
        val isShotTrackerEnabled =
            isServerFeatureAvailableUseCase.invoke(Feature.AST_ENABLE_PREDICTED_SHOTS)
        if (! isShotTrackerEnabled) {
            return false
        }

        val hasShotTrackerAccessFlow = userAccountRepository.observeHasAccessTo(PremiumFeature.SHOT_TRACKER)
        val hasShotTrackerAccess = hasShotTrackerAccessFlow.first()

        val shotCountFlow = shotTrackerRepository.observeShotCount(args.localRoundId)
        val shotCount = shotCountFlow.first()

        return hasNoTrackedShots(hasShotTrackerAccess, shotCount) ||
                isPartiallyTracked(hasShotTrackerAccess, hole, shotCount)
    }

    private suspend fun checkAndDownloadCourseImages() {
        // A failed lookup is handled like a missing version, so course data is marked ready and
        // nothing is downloaded.
        val version = try {
            courseVersionRepository.findByServerId(args.courseVersionPublicId)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            null
        }

        if (version == null) {
            Log.e("PlayByPlay: course version not found for ${args.courseVersionPublicId}, skipping image download")
            _courseDownloadUiState.update { CourseDownloadUiState.Success }
            return
        }

        courseVersion = version
        val shouldDownload = version.shouldDownloadCourseImages()

        // On cellular the download waits for the UI to act on the confirmation dialog; on any
        // other connection it starts at once.
        if (shouldDownload) {
            val isCellular = networkConnectivityManager.isConnectedToCellular()
            if (isCellular) {
                emitSideEffect(PlayByPlaySideEffect.ShowDownloadOnCellularConfirmationDialog)
            } else {
                downloadCourse()
            }
        } else {
            _courseDownloadUiState.update { CourseDownloadUiState.Success }
        }
    }

    fun downloadCourse() {
        val version = courseVersion ?: run {
            Log.e("PlayByPlay: downloadCourse called before courseVersion was set")
            return
        }
        // Logs the failure and publishes Error with the converted exception; courseVersion keeps
        // its previous value.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                _courseDownloadUiState.update {
                    CourseDownloadUiState.Error(throwable.asH19Exception())
                }
            }
        }

        viewModelScope.launch(errorHandler) {
            // Downloading is published before the use case runs, so the UI reflects progress until
            // Success or Error replaces it.
            _courseDownloadUiState.update { CourseDownloadUiState.Downloading }
            downloadCourseUseCase(
                DownloadCourseUseCase.Params(
                    coursePublicId = version.coursePublicId,
                    courseVersionPublicId = args.courseVersionPublicId,
                    downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons,
                )
            )
            // Reloads the version after the download so later checks see the refreshed record; a
            // failure here also ends in Error through the handler.
            courseVersion = courseVersionRepository.findByServerId(args.courseVersionPublicId)
            _courseDownloadUiState.update { CourseDownloadUiState.Success }
        }
    }

    fun onBottomSheetOpened(gesture: TabBarPresentationGesture) {
        analyticsTracker.track(AnalyticsEvent.HoleByHoleOpenBottomBar(gesture))
    }

    fun onDismissed() {
        analyticsTracker.track(AnalyticsEvent.HoleByHoleDismissed)
    }

    /**
     * A null method updates the page without sending an analytics event.
     */
    fun onHoleChanged(hole: Int, method: PagerMethod? = null) {
        _currentHole.update {
            hole
        }
        if (method != null) {
            analyticsTracker.track(AnalyticsEvent.HoleByHoleChangedHole(method))
        }
    }

    fun onTrackShotsClick() {
        emitSideEffect(PlayByPlaySideEffect.OpenEditRound(args.localRoundId))
    }

    fun readyToDisplay(hole: Int, isReady: Boolean) {
        // Adds or replaces the entry for this hole, so a repeated call overwrites: {1=true} with
        // (2, false) gives {1=true, 2=false}, then (1, false) gives {1=false, 2=false}.
        _isFlyoverReady.update {
            it + (hole to isReady)
        }
    }
}
