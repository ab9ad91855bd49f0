/*
 * Drives a course preview screen. Construction loads the course version, syncs hole notes and
 * applies a starting tee. Applying a tee fetches course and user statistics, publishes the tee
 * list and the flyover data, starts an image download or the plays-like observer, and then loads
 * the holes. Selecting a hole refreshes that hole's statistics and its bottom-sheet entry. Results
 * reach the UI through state flows, and one-off actions such as dialogs and navigation go out as
 * side effects. Most work reads the mutable `courseVersion` and `currentHoleSequence` fields, so
 * it only runs once loading has set them.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FlyoverAnalytics
import com.dramebex.hole19.analytics.TabBarPresentationGesture
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.courses.models.statistics.CourseStats
import com.dramebex.hole19.domain.courses.models.statistics.UserCourseStats
import com.dramebex.hole19.domain.courses.usecases.GetUserDistanceToCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.PlaysLikeState
import com.dramebex.hole19.domain.courses.usecases.SetupAndObservePlaysLikeUseCase
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.download.GetOrDownloadCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.download.GetRegisteredCourseVersionIdForCourseUseCase
import com.dramebex.hole19.domain.performance.usecases.GetCourseStatsRemotelyUseCase
import com.dramebex.hole19.domain.performance.usecases.GetUserCourseStatsRemotelyUseCase
import com.dramebex.hole19.domain.rounds.usecases.notes.SyncHoleNotesFromServerUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverBottomSheetHolesUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetLastUsedTeeUseCase
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase
import com.dramebex.hole19.ui.rounds.common.adapters.HoleChangeType
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUiList
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole
import com.dramebex.hole19.ui.utils.CourseUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.uilegacy.courses.models.HoleStatsUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CoursePreviewViewModel @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val syncHoleNotesFromServerUseCase: SyncHoleNotesFromServerUseCase,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val getRegisteredCourseVersionIdForCourseUseCase: GetRegisteredCourseVersionIdForCourseUseCase,
    private val getCourseStatsRemotelyUseCase: GetCourseStatsRemotelyUseCase,
    private val getUserCourseStatsRemotelyUseCase: GetUserCourseStatsRemotelyUseCase,
    private val updateLastUsedTeeNameUseCase: UpdateLastUsedTeeNameUseCase,
    private val getLastUsedTeeUseCase: GetLastUsedTeeUseCase,
    private val getUserDistanceToCourseUseCase: GetUserDistanceToCourseUseCase,
    private val flyoverAnalytics: FlyoverAnalytics,
    private val clubsRepository: ClubsRepository,
    private val getFlyoverBottomSheetHolesUseCase: GetFlyoverBottomSheetHolesUseCase,
    private val setupAndObservePlaysLikeUseCase: SetupAndObservePlaysLikeUseCase,
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val getOrDownloadCourseUseCase: GetOrDownloadCourseUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<CoursePreviewSideEffect>() {

    private val args = CoursePreviewActivity.getArgs(savedStateHandle)

    private val coursePublicId = args.coursePublicId

    /**
     * Set by `loadCourseInfo` and replaced after a successful download. While it is null, the tee,
     * download, stats, schedule and analytics actions do nothing, or report an error in the case
     * of `setSelectedTee`.
     */
    private var courseVersion: CourseVersion? = null

    /**
     * Read by every stats and hole lookup, so `onHoleChanged` must assign it before refreshing
     * anything.
     */
    @VisibleForTesting
    var currentHoleSequence = args.startingHoleSequence

    /**
     * Cached results of the remote stats calls. A failed fetch leaves them null, so the next
     * `setSelectedTee` fetches again.
     */
    private var courseStats: CourseStats? = null
    private var userCourseStats: UserCourseStats? = null

    /**
     * Nullable flows exposed through `filterNotNull`, so collectors get nothing until a first real
     * value is published.
     */
    private val _flyoverBottomSheetHolesUiState = MutableStateFlow<FlyoverBottomSheetHolesUiState?>(null)
    val flyoverBottomSheetHolesUiState = _flyoverBottomSheetHolesUiState.filterNotNull()

    private val _currentHole = MutableStateFlow<FlyoverBottomSheetHole?>(null)
    val currentHole = _currentHole.asStateFlow().filterNotNull()
    private val _holeStatsUiState = MutableStateFlow<HoleStatsUiState?>(null)
    val holeStatsUiState = _holeStatsUiState.filterNotNull()
    private val _courseTees = MutableStateFlow<CourseTees?>(null)
    val courseTees = _courseTees.asStateFlow().filterNotNull()
    /**
     * Starts as Loading, and `setSelectedTee` resets it to Loading on every call.
     */
    private val _coursePreviewUiState = MutableStateFlow<CoursePreviewUiState>(CoursePreviewUiState.Loading)
    val coursePreviewUiState = _coursePreviewUiState.asStateFlow()

    private val _courseDownloadUiState = MutableStateFlow<CourseDownloadUiState?>(null)
    val courseDownloadUiState = _courseDownloadUiState.asStateFlow().filterNotNull()

    /**
     * Map from hole sequence to whether that hole's flyover can be shown. With a starting hole of
     * 1 it begins as {1=false}. A call to `readyToDisplay(1, true)` makes it {1=true}, and
     * `readyToDisplay(2, false)` then adds {2=false} while keeping the first entry.
     */
    private val _isFlyoverReady = MutableStateFlow(mapOf(currentHoleSequence to false))
    val isFlyoverReady = _isFlyoverReady.asStateFlow()

    private val _strokeSaverEnabled = MutableStateFlow(true)
    val strokeSaverEnabled = _strokeSaverEnabled.asStateFlow()

    /**
     * Holds the single plays-like collector, so repeated setups replace it instead of adding more.
     */
    private var playsLikeJob: Job? = null

    private val _playsLikeState = MutableStateFlow<PlaysLikeState?>(null)
    val playsLikeState = _playsLikeState.asStateFlow()

    init {
        loadCourseInfo()
    }

    /**
     * Can be reached twice, from `setSelectedTee` and again after a download. Cancelling the
     * previous job keeps only one collector writing `_playsLikeState`. Any failure, including a
     * tee lookup failure, publishes a default `PlaysLikeState()` instead of leaving the state
     * null.
     */
    private fun setupPlaysLike() {
        playsLikeJob?.cancel()
        playsLikeJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _playsLikeState.update {
                PlaysLikeState()
            }
        }) {
            val tee = getLastUsedTee()
            // The hole mapping depends on the last used tee, so plays-like values follow the
            // stored tee and not necessarily the one shown.
            val holesMapping = CourseUtils.buildCourseHoleMappingData(courseVersion!!, tee.id)
            val playsLikeStates = setupAndObservePlaysLikeUseCase(coursePublicId, holesMapping)
            // collectLatest keeps collecting until the next setup or the end of viewModelScope,
            // mirroring every emitted state.
            playsLikeStates.collectLatest { state ->
                _playsLikeState.update {
                    state
                }
            }
        }
    }

    /**
     * Does nothing until the course version has loaded, because the facility id comes from it.
     */
    fun onScheduleRoundClicked() {
        val facilityId = courseVersion?.facilityId ?: return
        emitSideEffect(CoursePreviewSideEffect.OpenRoundSetup(facilityId))
    }

    /**
     * A null state counts as inactive, so a tap before any state arrives turns plays-like on. The
     * new flag is written to the repository, and the UI value only changes when the observed flow
     * emits.
     */
    fun onPlaysLikeChange() {
        viewModelScope.launch {
            val isActive = playsLikeState.value?.isActive == true
            playsLikeRepository.setIsPlaysLikeActive(!isActive)
        }
    }

    fun readyToDisplay(holeSequence: Int, isReady: Boolean) {
        _isFlyoverReady.update { it.plus(holeSequence to isReady) }
    }

    /**
     * Skipped when no version is loaded. `isDownloadingImages` reads the Downloading state set
     * here, which stops `setSelectedTee` from starting a second download.
     */
    fun downloadCourse() {
        courseVersion?.let { course ->
            viewModelScope.launch {
                Log.i("The wi-fi is on. Will download course images.")
                emitCourseDownloadState(CourseDownloadUiState.Downloading)
                try {
                    downloadCourseUseCase(
                        DownloadCourseUseCase.Params(
                            coursePublicId = course.coursePublicId,
                            courseVersionPublicId = args.courseVersionPublicId,
                            isPolygonDownloadEnabled = true,
                            downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons,
                        ),
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops when the scope is
                    // cancelled, instead of being reported as a download error.
                    throw e
                } catch (e: Throwable) {
                    emitCourseDownloadState(CourseDownloadUiState.Error(e.asH19Exception()))
                    // On failure the coroutine returns early, so plays-like is not set up and no
                    // Success state is shown.
                    return@launch
                }
                setupPlaysLike()
                emitCourseDownloadState(CourseDownloadUiState.Success)
                // Re-reads the version from the repository, replacing the instance captured before
                // the download.
                courseVersion = courseVersionRepository.findByServerId(course.publicId)
            }
        }
    }

    private fun emitCourseDownloadState(newState: CourseDownloadUiState) {
        _courseDownloadUiState.update { newState }
    }

    /**
     * Returns the cached stats when present and otherwise calls the remote use case. The result is
     * not stored here; the caller assigns the field.
     */
    internal suspend fun requestCourseStats(courseId: String): CourseStats = courseStats
        ?: getCourseStatsRemotelyUseCase(courseId)

    internal suspend fun requestUserCourseStats(courseId: String): UserCourseStats = userCourseStats
        ?: getUserCourseStatsRemotelyUseCase(courseId)

    /**
     * Uses whatever stats are cached at the time of the call, and a missing entry for the hole is
     * passed on as null. The par-3 flag comes from the last used tee's hole, and a failed tee
     * lookup publishes Error.
     */
    @VisibleForTesting
    fun setStats() {
        if (courseVersion == null) return
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _holeStatsUiState.value = HoleStatsUiState.Error
        }) {
            val lastUsedTee = getLastUsedTee()
            val userHoleStats = userCourseStats?.userHoleStatsByHole?.get(currentHoleSequence)
            val courseHoleStats = courseStats?.holeStatsByHole?.get(currentHoleSequence)
            val tee = lastUsedTee.getHoleTee(holeSequence = currentHoleSequence)
            val par3 = tee.isPar3
            _holeStatsUiState.value = HoleStatsUiState.Success(
                HoleStatsUi(courseHoleStats = courseHoleStats, userStats = userHoleStats, isPar3 = par3),
            )
        }
    }

    /**
     * Any exception in this chain, including the `checkNotNull` below, becomes an Error state
     * carrying the exception's display message.
     */
    private fun loadCourseInfo() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            _coursePreviewUiState.update { CoursePreviewUiState.Error(exception.displayMessage()) }
        }) {
            _coursePreviewUiState.update { CoursePreviewUiState.Loading }
            // An explicit version id from the arguments wins over the registered one for the
            // course.
            // Without either there is no version to show, and the handler above reports the error.
            val courseVersionPublicId = checkNotNull(
                args.courseVersionPublicId ?: getRegisteredCourseVersionIdForCourseUseCase(coursePublicId)
            )

            // The resolved version id is used to load the course, and it is also used for the
            // distance lookup reported to analytics.
            courseVersion = getOrDownloadCourseUseCase(
                courseId = coursePublicId,
                courseVersionId = courseVersionPublicId,
            )
            // Note syncing runs in its own coroutine with its own handler, so a failed sync
            // neither delays nor fails the preview.
            setupCourseNotes(courseVersion!!.publicId)

            // If the argument's tee id matches no tee, this is null and `setSelectedTee` falls
            // back to the last used tee without saving a tee name.
            val startingTee = courseVersion!!.tees.firstOrNull { it.id == args.startingTeeId }
            setSelectedTee(
                startingTee?.toRoundTeeUi(
                    distanceUnit = userAccountRepository.getDistanceUnit(),
                ),
            )

            // The tracker's last two parameters carry the event's distance and premium-map values.
            analyticsTracker.trackCoursePreviewOpen(
                args.fromScreen,
                coursePublicId,
                courseVersion?.getCourseFullName().orEmpty(),
                getUserDistanceToCourseUseCase(courseVersionPublicId),
                courseVersion?.isHighRes,
            )
        }
    }

    /**
     * Runs at the end of `setSelectedTee`. The bottom-sheet holes come from the last used tee and
     * open on `currentHoleSequence`.
     */
    @VisibleForTesting
    fun loadHolesInfo() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                _flyoverBottomSheetHolesUiState.value = FlyoverBottomSheetHolesUiState.Error
            },
        ) {
            val tee = getLastUsedTee()
            _flyoverBottomSheetHolesUiState.update {
                FlyoverBottomSheetHolesUiState.Success(
                    holes = getFlyoverBottomSheetHolesUseCase(courseVersion!!.publicId, tee),
                    selectedHole = currentHoleSequence,
                )
            }
            // Runs after the holes are published, because it looks up the current hole in that
            // Success state.
            updateCurrentHoleInfo()
        }
    }

    /**
     * A null argument means "use the last used tee". Only an explicit tee is saved as the last
     * used one.
     */
    fun setSelectedTee(roundTeeUi: RoundTeeUi? = null) {
        _coursePreviewUiState.value = CoursePreviewUiState.Loading
        courseVersion?.let { version ->
            viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                _coursePreviewUiState.value = CoursePreviewUiState.Error(message = exception.displayMessage())
            }) {
                // Both stats requests run in parallel. `runCatching` turns a failure into null
                // stats, so a stats error never fails the preview.
                val courseStats = async {
                    runCatching { requestCourseStats(version.coursePublicId) }
                }
                val userCourseStats = async {
                    runCatching { requestUserCourseStats(version.coursePublicId) }
                }
                this@CoursePreviewViewModel.courseStats = courseStats.await().getOrNull()
                this@CoursePreviewViewModel.userCourseStats = userCourseStats.await().getOrNull()
                val distanceUnit = userAccountRepository.getDistanceUnit()
                // An explicit tee wins over the stored one. For example, `setSelectedTee(null)`
                // with a stored tee named "Red" shows Red and saves nothing.
                val startingTee = roundTeeUi ?: getLastUsedTee().toRoundTeeUi(distanceUnit)
                _courseTees.update {
                    CourseTees(
                        currentTee = startingTee,
                        courseTees = version.tees.toRoundTeeUiList(distanceUnit = distanceUnit),
                    )
                }
                val clubsMaxDistance = clubsRepository.getClubsMaxDistance()
                _coursePreviewUiState.value = CoursePreviewUiState.Success(
                    coursePreviewFlyoverInfo = CoursePreviewFlyoverInfo(
                        holeIds = version.holes.map { courseHole -> HoleId(courseHole.holeId, courseHole.holeSequence) },
                        courseName = version.getCourseFullName(),
                        courseVersionPublicId = version.publicId,
                        tee = startingTee,
                        distanceUnit = distanceUnit,
                        userClubsMaxDistance = clubsMaxDistance.maxDistance,
                        userClubsMaxDistanceWithoutDriver = clubsMaxDistance.maxDistanceWithoutDriver,
                        selectedHole = currentHoleSequence,
                    ),
                )
                analyticsTracker.timeToCpCoursePreviewClose()
                // If images are already downloading, or none are needed, plays-like starts now.
                // Otherwise a cellular connection asks the user first through a dialog, and any
                // other connection downloads at once, with plays-like set up once the download
                // succeeds.
                if (!isDownloadingImages() && version.shouldDownloadCourseImages()) {
                    if (networkConnectivityManager.isConnectedToCellular()) {
                        Log.i("The wi-fi is off. Will show dialog")
                        emitSideEffect(CoursePreviewSideEffect.ShowDownloadOnCellularConfirmationDialog)
                    } else {
                        downloadCourse()
                    }
                } else {
                    setupPlaysLike()
                }
                roundTeeUi?.let { tee -> updateLastUsedTeeNameUseCase(tee.name, coursePublicId) }
                // Runs on every tee change, so the holes are rebuilt for the newly stored tee.
                loadHolesInfo()
            }
        } ?: run {
            _coursePreviewUiState.update {
                CoursePreviewUiState.Error(
                    message = TextResource.fromStringId(R.string.courses_error_unexpectedError),
                )
            }
        }
    }

    /**
     * `getOrThrow` rethrows the use case's failure into the calling coroutine, where that
     * coroutine's handler turns it into its own error state.
     */
    private suspend fun getLastUsedTee(): CourseTee = getLastUsedTeeUseCase(coursePublicId).getOrThrow().let {
        // Without a stored tee, the fallback is saved as the last used one
        it.tee ?: it.fallback.also { fallback ->
            updateLastUsedTeeNameUseCase(fallback.name, coursePublicId)
        }
    }

    /**
     * Only the in-progress state counts. Success or Error allows `setSelectedTee` to decide again
     * whether to download.
     */
    private fun isDownloadingImages(): Boolean = _courseDownloadUiState.value is CourseDownloadUiState.Downloading

    /**
     * Analytics are sent inside the coroutine before Finish is emitted, so the close event is
     * tracked before the screen is asked to finish.
     */
    fun onExit() {
        viewModelScope.launch {
            courseVersion?.let { course ->
                analyticsTracker.trackCoursePreviewClose(
                    facilityId = course.coursePublicId,
                    courseName = course.getCourseFullName(),
                    analytics = flyoverAnalytics,
                )
            }

            emitSideEffect(CoursePreviewSideEffect.Finish)
        }
    }

    /**
     * A null change type still updates stats and the current hole but sends no analytics event.
     */
    fun onHoleChanged(holeSequence: Int, holeChangeType: HoleChangeType?) {
        currentHoleSequence = holeSequence
        setStats()
        updateCurrentHoleInfo()
        holeChangeType?.let {
            viewModelScope.launch {
                flyoverAnalytics.trackHoleChange(holeChangeType)
            }
        }
    }

    /**
     * Null until `setSelectedTee` has published the course tees.
     */
    fun selectedTee() = _courseTees.value?.currentTee

    fun setStrokeSaverEnabled(isEnabled: Boolean) {
        _strokeSaverEnabled.update { isEnabled }
    }

    private fun setupCourseNotes(courseVersionId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Course notes sync failed: $throwable")
        }) {
            val notes = syncHoleNotesFromServerUseCase(courseVersionId)
            notes.forEach { note ->
                Log.d("The note for hole ${note.holeSequence} was downloaded and saved!")
            }
        }
    }

    /**
     * Sends nothing until a course version is loaded.
     */
    fun onBottomSheetOpened(gesture: TabBarPresentationGesture) {
        (courseVersion)?.run {
            analyticsTracker.trackBottomSheetOpened(coursePublicId, getCourseFullName(), gesture)
        }
    }

    /**
     * Matches a hole's number against `currentHoleSequence`. If the holes have not loaded, or no
     * hole matches, this publishes null, which `currentHole` filters out, so collectors keep the
     * previous hole.
     */
    private fun updateCurrentHoleInfo() {
        val holes = (_flyoverBottomSheetHolesUiState.value as? FlyoverBottomSheetHolesUiState.Success)?.holes
        _currentHole.update {
            holes?.firstOrNull { hole ->
                hole.holeNumber == currentHoleSequence
            }
        }
    }
}
