/*
 * Drives the course preview flyover for one hole. It reads the hole id and the preview info from
 * saved state, then loads the hole's note and its flyover geometry. It exposes the results as
 * state flows for the screen. A successful geometry load seeds the player position, starts
 * listening for plays-like events and starts club recommendation. Hazard distances and the two
 * toggle UI states combine premium access with round preferences. The marker setters push
 * coordinates into the engines and into the player and target flows, and the hazard and club
 * pipelines read those flows. Long-running collectors are kept in Job fields and cancelled before
 * a restart, so they are not duplicated.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.CoursePreviewButtonType
import com.dramebex.hole19.data.database.exceptions.NonPremiumUserException
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.distances.TargetPlaysLike
import com.dramebex.hole19.ui.rounds.play.distances.mapToTargetPlaysLike
import com.dramebex.hole19.ui.rounds.play.distancetohazard.DistanceToHazardEngine
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.clubrecommendation.ClubRecommendationEngine
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewFlyoverInfo
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.location.models.Coordinate
import hole19.shared.features.playslike.engine.PlaysLikeEngine
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.domain.models.HoleMappingData
import hole19.sharedLegacy.domain.models.club.ClubRecommendation
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The first three constructor parameters are used only during initialisation and are not kept as
 * properties.
 */
@HiltViewModel
class CoursePreviewFlyoverViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getHoleNoteLocallyUseCase: GetHoleNoteLocallyUseCase,
    courseVersionRepository: CourseVersionRepository,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val playsLikeEngine: PlaysLikeEngine,
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val roundPreferences: PhoneRoundPreferences,
    private val distanceToHazardEngine: DistanceToHazardEngine,
    private val clubRecommendationEngine: ClubRecommendationEngine,
) : BaseViewModel() {

    /**
     * Access comes from the premium feature check and enabled comes from the round preference, so
     * the screen can tell a locked feature from one that is switched off.
     */
    data class ClubRecommendationUiState(
        val hasAccess: Boolean,
        val isEnabled: Boolean,
    )

    /**
     * hasHazards is computed once at setup, while the other two follow their flows.
     */
    data class DistanceToHazardsUiState(
        val hasAccess: Boolean,
        val isEnabled: Boolean,
        val hasHazards: Boolean
    )

    /**
     * A missing "hole_id" entry makes requireNotNull throw, so the view model cannot be built
     * without a hole.
     */
    val holeId: HoleId = requireNotNull(savedStateHandle["hole_id"])

    private val holeSequence: Int = holeId.sequence

    /**
     * As with the hole id, construction fails if the preview info is absent from saved state.
     */
    private val coursePreviewFlyoverInfo: CoursePreviewFlyoverInfo =
        requireNotNull<CoursePreviewFlyoverInfo>(savedStateHandle[KEY_COURSE_PREVIEW_INFO])

    private val courseVersionPublicId: String = coursePreviewFlyoverInfo.courseVersionPublicId

    private val teeId: Long = coursePreviewFlyoverInfo.tee.id

    /**
     * Starts as null. A failed load still emits a value with data = null, so collectors get an
     * answer in both cases.
     */
    private val _flyoverHole = MutableStateFlow<CoursePreviewHoleUi?>(null)
    /**
     * filterNotNull hides the initial null, so collectors wait until the first load attempt has
     * finished.
     */
    val flyoverHole = _flyoverHole.asStateFlow().filterNotNull()

    /**
     * Stays null, and so emits nothing, when the note load fails with anything other than
     * NonPremiumUserException.
     */
    private val _noteUiState = MutableStateFlow<NoteUiState?>(null)
    val noteUiState = _noteUiState.asStateFlow().filterNotNull()

    /**
     * Filled in asynchronously by getNote. It is null until the course version lookup finishes.
     */
    var coursePublicId: String? = null
    /**
     * Set to true only after a successful flyover load, so onCourseDownloaded retries only while
     * no load has succeeded.
     */
    private var didSetup = false

    /**
     * Each of these jobs is cancelled before its replacement is launched, so toggling plays-like
     * or reloading the hole never leaves two collectors running.
     */
    private var playsLikeDistancesJob: Job? = null
    private var listenPlaysLikeEventsJob: Job? = null

    private var clubRecommendationJob: Job? = null

    private val _targetPlaysLike = MutableStateFlow<TargetPlaysLike?>(null)
    val targetPlaysLike = _targetPlaysLike.asStateFlow()

    /**
     * Null until the first setTargetMarker call. The hazard pipeline filters out nulls, so it
     * waits for a first target.
     */
    private val targetCoordinate = MutableStateFlow<Coordinate?>(null)

    /**
     * Seeded with the tee on a successful load unless a marker was already set. The hazard and
     * club pipelines wait until it is non-null.
     */
    private val playerCoordinate = MutableStateFlow<Coordinate?>(null)

    private val _distanceToHazards = MutableStateFlow<List<HazardDistanceMarker>>(emptyList())
    val distanceToHazards = _distanceToHazards.asStateFlow()

    private val _distanceToHazardsUiState = MutableStateFlow<DistanceToHazardsUiState?>(null)
    val distanceToHazardsUiState = _distanceToHazardsUiState.asStateFlow()

    private val _clubRecommendation = MutableStateFlow<ClubRecommendation?>(null)
    val clubRecommendation = _clubRecommendation.asStateFlow()

    /**
     * Started eagerly so a value is available at once. It reads false until the repository emits.
     */
    val hasDistanceArcsAccess = userAccountRepository.observeHasAccessTo(PremiumFeature.DISTANCE_ARCS)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _clubRecommendationUiState = MutableStateFlow<ClubRecommendationUiState?>(null)
    val clubRecommendationUiState = _clubRecommendationUiState.asStateFlow()

    /**
     * Each call launches its own coroutine, so the four loads run concurrently. Their order only
     * sets the launch order.
     */
    init {
        getNote(courseVersionRepository, getHoleNoteLocallyUseCase)
        setupFlyoverHole()
        setupDistanceToHazards()
        setupClubRecommendationUiState()
    }

    /**
     * Cancels the distance collection and resets the target to null, so the screen stops showing
     * plays-like values.
     */
    private fun clearPlaysLike() {
        playsLikeDistancesJob?.cancel()
        playsLikeDistancesJob = null
        _targetPlaysLike.value = null
    }

    private fun getNote(
        courseVersionRepository: CourseVersionRepository,
        getHoleNoteLocallyUseCase: GetHoleNoteLocallyUseCase,
    ) {
        // The lookup sits outside runCatching. If it fails, the handler logs the error and no note
        // state is emitted.
        viewModelScope.launch(viewModelCoroutineExceptionHandler()) {
            coursePublicId = courseVersionRepository.findByServerId(courseVersionPublicId).coursePublicId
            // Only NonPremiumUserException produces a state. Other failures are just logged.
            runCatching {
                getHoleNoteLocallyUseCase(holeId = holeId, coursePublicId = coursePublicId!!)
            }.onFailure {
                Log.e(it)
                if (it is NonPremiumUserException) {
                    _noteUiState.emit(NoteUiState.SetAsNonPremium.INSTANCE)
                }
            }.onSuccess { note ->
                _noteUiState.emit(NoteUiState.SetAsPremium(note?.text?.isNotBlank() == true))
            }
        }
    }

    /**
     * Sets the distance unit on both engines before collecting, so the first plays-like result
     * already uses the course's unit.
     */
    private fun listenPlaysLikeEvents() {
        listenPlaysLikeEventsJob?.cancel()
        listenPlaysLikeEventsJob = viewModelScope.launch(viewModelCoroutineExceptionHandler()) {
            playsLikeEngine.setDistanceUnit(coursePreviewFlyoverInfo.distanceUnit)
            clubRecommendationEngine.updateDistanceUnit(coursePreviewFlyoverInfo.distanceUnit)
            // collectLatest reacts to each flag change. startPlaysLike launches its own job, so
            // its collection outlives this lambda until clearPlaysLike or a restart cancels it.
            playsLikeRepository.playsLikeActiveFlow()
                .collectLatest { isPlaysLikeActive ->
                    if (isPlaysLikeActive) {
                        startPlaysLike()
                    } else {
                        clearPlaysLike()
                    }
                }
        }
    }

    /**
     * Only the preference is written here. The UI state and recommendation flows pick up the
     * change through observeClubRecommendation.
     */
    fun onClubRecommendationButtonClick(enabled: Boolean) {
        viewModelScope.launch(viewModelCoroutineExceptionHandler()) {
            roundPreferences.setClubRecommendation(enabled)
            trackButtonClick(CoursePreviewButtonType.CLUB_RECOMMENDATION, enabled)
        }
    }

    /**
     * Lets the screen retry loading the hole once the course data has been downloaded. After a
     * successful load it does nothing.
     */
    fun onCourseDownloaded() {
        if (didSetup) return
        setupFlyoverHole()
    }

    fun onDistanceToHazardsButtonClick(enabled: Boolean) {
        viewModelScope.launch(viewModelCoroutineExceptionHandler()) {
            roundPreferences.setDistanceToHazards(enabled)
            trackButtonClick(CoursePreviewButtonType.DISTANCES_TO_HAZARDS, enabled)
        }
    }

    /**
     * The engine gets the location directly, and the flow feeds the hazard and club recommendation
     * pipelines.
     */
    fun setPlayerMarker(coordinate: Coordinate) {
        playsLikeEngine.setUserLocation(coordinate)
        playerCoordinate.value = coordinate
    }

    /**
     * The engine and the flow are updated at once, while the club engine receives the target from
     * a coroutine.
     */
    fun setTargetMarker(coordinate: Coordinate) {
        playsLikeEngine.setTargetCoordinate(coordinate)
        targetCoordinate.value = coordinate
        viewModelScope.launch(viewModelCoroutineExceptionHandler()) {
            clubRecommendationEngine.emitTargetCoordinate(coordinate)
        }
    }

    /**
     * Reads the tee from the loaded hole. Because setupFlyoverHole emits the hole before calling
     * listenPlaysLikeEvents, the data is present on that path.
     */
    private fun startPlaysLike() {
        playsLikeDistancesJob?.cancel()
        playsLikeDistancesJob = viewModelScope.launch(viewModelCoroutineExceptionHandler()) {
            val hole = _flyoverHole.value?.data?.flyoverHole?.tee
            playsLikeEngine.start(holeSequence, hole).collect { distances ->
                // Null and invalid distances both reset the target, so earlier values do not remain.
                val target = if (distances != null && distances.isValid) distances.mapToTargetPlaysLike() else null
                _targetPlaysLike.emit(target)
            }
        }
    }

    /**
     * On failure a state with data = null is emitted and didSetup stays false. On success the
     * player position is seeded, the hole is emitted, and then the plays-like listener and club
     * recommendation start.
     */
    private fun setupFlyoverHole() {
        viewModelScope.launch(viewModelCoroutineExceptionHandler()) {
            runCatching {
                getFlyoverHoleUseCase(
                    serverId = courseVersionPublicId,
                    holeSequence = holeSequence,
                    teeId = teeId
                )
            }.onFailure {
                _flyoverHole.emit(
                    CoursePreviewHoleUi(
                        holeSequence = holeSequence,
                        data = null
                    )
                )
            }.onSuccess { flyoverHole ->
                didSetup = true
                // Keep a player position that was already set, otherwise start at the tee
                playerCoordinate.update { it ?: flyoverHole.tee }
                _flyoverHole.emit(
                    CoursePreviewHoleUi(
                        holeSequence = holeSequence,
                        data = CoursePreviewHoleData(
                            flyoverHole = flyoverHole,
                            distanceUnit = coursePreviewFlyoverInfo.distanceUnit,
                            userClubsMaxDistanceWithoutDriver = coursePreviewFlyoverInfo.userClubsMaxDistanceWithoutDriver,
                            userClubsMaxDistance = coursePreviewFlyoverInfo.userClubsMaxDistance
                        )
                    )
                )
                // Runs after the emit above, because startPlaysLike reads the tee from
                // _flyoverHole.value.
                listenPlaysLikeEvents()
                setupClubRecommendation(flyoverHole)
            }
        }
    }

    /**
     * combine emits only after both the access flow and the preference flow have produced a first
     * value.
     */
    private fun setupClubRecommendationUiState() {
        val setupClubRecommendationUiStateExceptionHandler = viewModelCoroutineExceptionHandler()
        viewModelScope.launch(setupClubRecommendationUiStateExceptionHandler) {
            combine(
                userAccountRepository.observeHasAccessTo(PremiumFeature.CLUB_RECOMMENDATION),
                roundPreferences.observeClubRecommendation()
            ) { hasAccessClubRecommendation, isEnabled ->
                ClubRecommendationUiState(
                    hasAccess = hasAccessClubRecommendation,
                    isEnabled = isEnabled
                )
            }.collectLatest { uiState ->
                _clubRecommendationUiState.emit(uiState)
            }
        }
    }

    private fun setupDistanceToHazards() {
        val setupDistanceToHazardsExceptionHandler = viewModelCoroutineExceptionHandler()
        viewModelScope.launch(setupDistanceToHazardsExceptionHandler) {
            // The && short-circuits, so the engine is not queried when the server feature is
            // unavailable. The result is fixed for the life of this collector.
            val hasHazards = isServerFeatureAvailableUseCase(Feature.DISTANCE_TO_HAZARDS) &&
                distanceToHazardEngine.hasHazards(
                    courseVersionPublicId, listOf(holeSequence)
                )
            // distinctUntilChanged stops repeated identical (access, enabled) pairs from
            // re-emitting the UI state and restarting the hazard load. For example, with access
            // true, enabled true and hasHazards false, the state is emitted but loading is
            // skipped.
            combine(
                userAccountRepository.observeHasAccessTo(PremiumFeature.DISTANCE_TO_HAZARDS),
                roundPreferences.observeDistanceToHazardsEnabled(),
            ) { hasAccess, isEnabled ->
                hasAccess to isEnabled
            }.distinctUntilChanged().onEach { (hasAccess, isEnabled) ->
                _distanceToHazardsUiState.emit(
                    DistanceToHazardsUiState(
                        isEnabled = isEnabled,
                        hasAccess = hasAccess,
                        hasHazards = hasHazards,
                    )
                )
            }.flatMapLatest { (hasAccess, isEnabled) ->
                if (hasAccess && isEnabled && hasHazards) {
                    // flatMapLatest cancels the previous load whenever the pair changes. Loading
                    // waits for both coordinates to be non-null.
                    distanceToHazardEngine.loadHazards(
                        courseVersionPublicId,
                        holeSequence,
                        playerCoordinate = playerCoordinate.filterNotNull(),
                        targetCoordinate = targetCoordinate.filterNotNull(),
                    )
                } else {
                    // emptyFlow emits nothing, so _distanceToHazards is not written on this path.
                    emptyFlow()
                }
            }.collectLatest { hazards ->
                _distanceToHazards.emit(hazards)
            }
        }
    }

    /**
     * Builds the hole geometry from the loaded flyover hole and runs the engine only while the
     * user both has access and has the feature enabled. flatMapLatest cancels a running
     * recommendation when that turns false.
     */
    private fun setupClubRecommendation(flyoverHole: FlyoverHoleUi) {
        clubRecommendationJob?.cancel()
        clubRecommendationJob = viewModelScope.launch(
            viewModelCoroutineExceptionHandler()
        ) {
            val dto = HoleMappingData(
                holeSequence = holeSequence,
                teeCoordinate = flyoverHole.tee,
                greenBackCoordinate = flyoverHole.greenBack,
                greenCenterCoordinate = flyoverHole.greenCenter,
                greenFrontCoordinate = flyoverHole.greenFront,
            )
            combine(
                userAccountRepository.observeHasAccessTo(PremiumFeature.CLUB_RECOMMENDATION),
                roundPreferences.observeClubRecommendation(),
            ) { hasAccessClubRecommendation, isEnabledClubRecommendation ->
                hasAccessClubRecommendation && isEnabledClubRecommendation
            }.distinctUntilChanged().flatMapLatest { shouldRecommendClub ->
                if (shouldRecommendClub) {
                    // The engine receives the player flow without nulls, so no recommendation is
                    // produced before a player position exists.
                    clubRecommendationEngine.start(holeSequence, playerCoordinate.filterNotNull(), dto)
                } else {
                    emptyFlow()
                }
            }.collectLatest { recommendation ->
                _clubRecommendation.emit(recommendation)
            }
        }
    }

    fun trackButtonClick(
        buttonType: CoursePreviewButtonType,
        value: Boolean? = null,
    ) {
        // Sends an empty string as the course id while getNote has not yet resolved
        // coursePublicId.
        analyticsTracker.trackCoursePreviewButtonClick(
            coursePublicId ?: "",
            coursePreviewFlyoverInfo.courseName,
            buttonType,
            value
        )
    }

    private companion object {
        /**
         * Saved-state key under which the preview info is read at construction.
         */
        const val KEY_COURSE_PREVIEW_INFO = "CoursePreviewInfo"
    }

    /**
     * The handler every coroutine of this view model runs with: a failure is logged and ends only
     * that coroutine.
     */
    private fun viewModelCoroutineExceptionHandler() = CoroutineExceptionHandler { _, error -> Log.e(error) }
}
