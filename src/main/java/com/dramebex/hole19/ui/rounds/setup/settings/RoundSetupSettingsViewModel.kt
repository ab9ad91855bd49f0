/*
 * Drives the round setup settings screen. It loads a facility, then preselects a course
 * combination or asks the user to pick one, and keeps every editable round option in one settings
 * state flow. A tap on continue either navigates to the players screen or, for a social round,
 * creates or updates the round directly. On start, init launches several independent coroutines:
 * facility loading (which ends in course selection), restoring private mode, defaulting the
 * scoring mode and tracking setup, and deciding whether to show the home course card. Course
 * selection fills courseVersion and mainPlayerInfo, which continue, the player settings dialog and
 * round creation later read, so those steps only work after a course has been selected.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.PrivateModeFromScreen
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.analytics.toAnalytics
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.courses.usecases.FetchFacilityUseCase
import com.dramebex.hole19.domain.courses.usecases.GetLastPlayedCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.GetUserDistanceToCourseUseCase
import com.dramebex.hole19.domain.courses.usecases.download.GetRegisteredCourseVersionIdForCourseUseCase
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.facilities.models.Facility
import com.dramebex.hole19.domain.rounds.models.NewRoundData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.toAnalytics
import com.dramebex.hole19.domain.rounds.models.toScoringType
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.play.CreateRoundGroupUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundUseCase
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.system.workers.DownloadCourseImagesWorker
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate
import com.dramebex.hole19.ui.courses.picker.toPickUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.SelectedCourse
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupCache
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import com.dramebex.hole19.R
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.asTextResource
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.canBeScheduled
import hole19.sharedLegacy.domain.models.isMatchPlay
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundSetupSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val courseVersionRepository: CourseVersionRepository,
    private val fetchFacilityUseCase: FetchFacilityUseCase,
    private val getLastPlayedCourseUseCase: GetLastPlayedCourseUseCase,
    private val getRegisteredCourseVersionIdForCourseUseCase: GetRegisteredCourseVersionIdForCourseUseCase,
    private val coursePickerUiDelegate: CoursePickerUiDelegate,
    private val roundPreferences: PhoneRoundPreferences,
    private val coursesRepository: CoursesRepository,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    internal val getUserDistanceToCourseUseCase: GetUserDistanceToCourseUseCase,
    private val createRoundGroupUseCase: CreateRoundGroupUseCase,
    private val getMainPlayerInfoUseCase: GetMainPlayerInfoUseCase,
    private val playersSetupCache: PlayersSetupCache,
    internal val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val updateRoundUseCase: UpdateRoundUseCase,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val roundRepository: RoundRepository,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    internal val userGeneralPreferences: UserGeneralPreferences,
) : SideEffectViewModel<RoundSetupSideEffect>() {

    // The account load starts eagerly, once, so every consumer awaits the same result. The empty
    // handler keeps a failed load from crashing the scope. Each later await of a failed deferred
    // rethrows in its caller; isUserPremium, for example, turns that into false.
    internal val userAccountDeferred = viewModelScope.async(
        CoroutineExceptionHandler { _, _ -> }
    ) { userAccountRepository.getUserAccount() }

    // Both tokens are lazy, so each is generated on first use and then stays the same for the
    // setup and continue analytics events and for the NewRoundData built here.
    private val roundCreationToken: String by lazy { uniqueIdentifierProvider.generate() }
    private val roundGroupCreationToken: String by lazy { uniqueIdentifierProvider.generate() }

    // isInEditMode depends only on whether setup settings were passed in the navigation args.
    private val args = RoundSetupSettingsFragment.Navigation.getArgs(savedStateHandle)
    val isInEditMode = args.setupSettings != null
    val facilityId = args.facilityId

    // Set by init from the round found for the passed local round id. When non-null, createRound
    // updates that round instead of creating a new one.
    @VisibleForTesting
    var existingRoundLocalId: Long? = null

    val coursePickerSideEffects = coursePickerUiDelegate.sideEffects

    // In edit mode this starts from the passed settings; otherwise it starts from defaults with
    // simple input.
    internal val _roundSetupSettings = MutableStateFlow(
        args.setupSettings ?: RoundSetupSettings(inputMode = InputMode.SIMPLE_INPUT)
    )
    val roundSetupSettings = _roundSetupSettings.asStateFlow()

    private val _selectedCourse = MutableStateFlow<SelectedCourse?>(null)
    val selectedCourse = _selectedCourse.asStateFlow()

    private val _facilityState = MutableStateFlow<FacilityState>(FacilityState.Loading)
    val facilityState = _facilityState.asStateFlow()

    private val _disableContinueButton = MutableStateFlow(false)
    // Continue is enabled only while the facility is loaded and no round creation is running. For
    // example, Loading or Error gives false whatever the flag holds.
    val isContinueButtonEnabled = combine(
        facilityState,
        _disableContinueButton
    ) { facilityState, isDisabled ->
        when (facilityState) {
            is FacilityState.Loaded -> !isDisabled
            else -> false
        }
    }.stateIn(false)

    // This is a cold flow, so each collector awaits the account, reports the premium tier to
    // analytics and emits isPremium. Any failure, including a failed account load, emits false
    // instead.
    val isUserPremium = flow {
        val userAccount = userAccountDeferred.await()
        analyticsTracker.trackUserPremiumTier(userAccount.premiumTier.toString())
        emit(userAccount.isPremium)
    }.catch { _ ->
        emit(false)
    }

    private val isSocialRoundFlow = _roundSetupSettings.map { it.isSocialRound }.stateIn(false)

    // Written only by the init collector, as social round AND friends-playing-now available.
    internal val _isGoLiveAvailable = MutableStateFlow(false)
    val isGoLiveAvailable = _isGoLiveAvailable.asStateFlow()

    private val _inputErrorState = MutableStateFlow(InputErrorState())
    val inputErrorState = _inputErrorState.asStateFlow()

    // Holds false until the server feature check for friends playing now returns.
    private val isFriendsPlayingNowAvailable = stateFlow(false) {
        emit(isServerFeatureAvailableUseCase(Feature.FRIENDS_PLAYING_NOW))
    }

    // Captures the handicap allowance at construction. trackHandicapAllowanceSelected then
    // overwrites it, so each selection event can report the value that came before it.
    private val analyticsData = AnalyticsData(_roundSetupSettings.value.handicapAllowance)

    // Assigned in onCourseSelected. Reading it earlier, as trackContinueTap, the player settings
    // dialog and updateExistingRoundGroup do, throws because the lateinit property is still
    // uninitialized.
    internal lateinit var courseVersion: CourseVersion

    // Set true by userHasHcpAndTee or updatePlayerAndContinue. Cleared only by the edit-mode
    // watcher when the course changes.
    @VisibleForTesting
    var isTeeAndHcpConfirmed = false
    // Set in onCourseSelected and replaced by updatePlayerAndContinue when the player is edited in
    // the dialog.
    private lateinit var mainPlayerInfo: MainPlayerInfo
    // Filled by a background lookup after each course selection and null until that finishes.
    internal var userDistanceToCourse: Int? = null

    init {
        fetchFacilityData()

        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            combine(
                isSocialRoundFlow,
                isFriendsPlayingNowAvailable
            ) { isSocialRound, isFriendsPlayingNowAvailable ->
                isSocialRound && isFriendsPlayingNowAvailable
            }.collect { isGoLiveAvailable ->
                _isGoLiveAvailable.value = isGoLiveAvailable
            }
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // In edit mode with a local round id, the round is looked up. A failed lookup counts
            // as no round, while cancellation is rethrown so scope cancellation still stops the
            // coroutine.
            val round = args.setupSettings?.localRoundId?.let { localRoundId ->
                try {
                    roundRepository.findUserRound(localRoundId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
            }
            existingRoundLocalId = round?.localId
            // The existing round's privacy wins; otherwise the stored preference is used. In edit
            // mode setPrivateMode may also track this restore.
            val privateModeFlag = round?.privateMode ?: roundPreferences.isPrivateModeOn()
            setPrivateMode(privateModeFlag)
        }

        // The passed scoring mode wins. Otherwise it is derived from the account's isStableford,
        // and if neither exists it stays unset. Setup tracking runs afterwards, so it also waits
        // for the account.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            (args.setupSettings?.scoringMode
                ?: userAccountDeferred.await().isStableford?.let { ScoringMode.getScoringMode(it) })
                ?.let { setScoringMode(it) }
            trackRoundSetup()
        }

        // A preview launch opens the date and time picker straight away.
        if (args.launchContext == RoundSetupLaunchContext.PREVIEW) {
            showDateTimePicker()
        }

        // In edit mode, a course other than the initially loaded one needs the tee and HCP confirmed again
        if (isInEditMode) {
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                // The first non-null selection, normally the preselected course, becomes the
                // baseline. Because the state flow replays its current value, collect sees the
                // baseline again and skips it. Any later, different course clears the
                // confirmation, so the dialog is shown again on continue.
                selectedCourse.filterNotNull().first().also { defaultSelectedCourse ->
                    selectedCourse.collect { selectedCourse ->
                        if (selectedCourse == null) return@collect
                        if (selectedCourse == defaultSelectedCourse) return@collect

                        isTeeAndHcpConfirmed = false
                    }
                }
            }
        }

        // The card is shown only when the account has no home course facility id, that is null or
        // empty.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            _roundSetupSettings.update { current ->
                current.copy(
                    homeCourseCardVisible = userAccountDeferred.await().homeCourseFacilityId.isNullOrEmpty()
                )
            }
        }
    }

    // The tap is always tracked, but the picker opens only once the facility has loaded.
    fun onOpenCoursePicker() {
        analyticsTracker.track(AnalyticsEvent.TapCombination(args.screen))
        (facilityState.value as? FacilityState.Loaded)?.let {
            openCoursePicker(
                it.facility.courses,
                selectedCourseId = selectedCourse.value?.course?.publicId
            )
        }
    }

    fun onContinue() {
        val isCourseNotSelected = selectedCourse.value == null
        // A scoring mode is required unless the input mode is a no-scoring one.
        val isNoScoringMode = roundSetupSettings.value.scoringMode == null &&
                !roundSetupSettings.value.inputMode.isNoScoring()

        if (isCourseNotSelected || isNoScoringMode) {
            // Both flags are set together so the screen can show both errors at once. For example,
            // no course with a null scoring mode and SIMPLE_INPUT sets both to true.
            _inputErrorState.value = InputErrorState(
                isMissingCourseCombination = isCourseNotSelected,
                isMissingScoringMode = isNoScoringMode,
            )

            return
        }

        // Reads the selection again into a non-null local for the coroutine below; the fallback
        // shows a generic error.
        val selectedCourse = selectedCourse.value ?: run {
            emitSideEffect(RoundSetupSideEffect.ShowError(R.string.error_something_went_wrong.asTextResource()))
            return
        }

        // Social rounds skip the players screen: the round is created directly when the tee and
        // handicap are known or confirmed, and otherwise the dialog opens. Its result comes back
        // through updatePlayerAndContinue, which calls onContinue again.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            downloadCourseImages(selectedCourse)
            val roundSetupSettings = roundSetupSettings.value

            if (roundSetupSettings.isSocialRound) {
                if (userHasHcpAndTee()) {
                    createRound(selectedCourse)
                } else {
                    showPlayerSettingsDialog(selectedCourse.courseVersionPublicId)
                }
            } else {
                trackContinueTap(roundSetupSettings.scoringMode)
                emitSideEffect(
                    RoundSetupSideEffect.NavigateToRoundPlayers(
                        selectedCourse = selectedCourse,
                        roundCreationToken = roundCreationToken,
                        roundGroupCreationToken = roundGroupCreationToken,
                        facilityId = facilityId,
                        setupSettings = roundSetupSettings
                    )
                )
            }
        }
    }

    fun onCourseSelected(course: CoursePickUi) {
        // Any failure in the steps below, including the distance child, is shown to the user as an
        // error.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundSetupSideEffect.ShowError(throwable.displayMessage()))
        }) {
            // Order matters: the version id feeds mainPlayerInfo and courseVersion, and
            // courseVersion's country code feeds the default allowance.
            val courseVersionId = getRegisteredCourseVersionIdForCourseUseCase(course.publicId)!!
            mainPlayerInfo = getMainPlayerInfoUseCase(courseVersionId)
            courseVersion = courseVersionRepository.findByServerId(courseVersionId)
            // An allowance passed in edit mode wins over the country default.
            val defaultHandicapAllowance = args.setupSettings?.handicapAllowance
                ?: GolfUtils.getDefaultHandicapAllowancePercentage(courseVersion.countryCode)
            setHandicapAllowance(defaultHandicapAllowance)
            // If the stored course can't be read, the last used tee name is null and
            // getLastUsedTee gets no name.
            val persistentCourse = try {
                coursesRepository.findByServerId(course.publicId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            val tee = courseVersion.getLastUsedTee(
                teeName = persistentCourse?.lastUsedTeeName
            )
            val nextSelectedCourse = SelectedCourse(
                course = course,
                courseVersionPublicId = courseVersionId,
                totalPar = tee.totalPar,
                canBeUsedForHandicapTracking = tee.canBeUsedToHandicapTracking(),
            )
            // Tracked before the state changes, so previousCourse is still the old selection.
            trackCombinationSelected(previousCourse = _selectedCourse.value, nextCourse = nextSelectedCourse)
            _selectedCourse.value = nextSelectedCourse
            _inputErrorState.update { state -> state.copy(isMissingCourseCombination = false) }

            // A child coroutine, so the distance lookup runs after the selection is already
            // published. A failure in it goes to the parent handler and shows an error.
            launch {
                userDistanceToCourse = getUserDistanceToCourseUseCase(facilityId)
            }
        }
    }

    fun setPrivateMode(isPrivate: Boolean) {
        _roundSetupSettings.update { it.copy(privateMode = isPrivate) }
        // Privacy changes are tracked only in edit mode while friends playing now is available.
        if (isInEditMode && isFriendsPlayingNowAvailable.value)
            analyticsTracker.track(
                AnalyticsEvent.PrivateModeSelected(
                    screen = PrivateModeFromScreen.ROUND_SETUP,
                    isPrivateMode = isPrivate,
                )
            )
    }

    fun setScoringMode(scoringMode: ScoringMode) {
        val previousScoringMode = roundSetupSettings.value.scoringMode
        analyticsTracker.track(
            AnalyticsEvent.ScoringModeSelect(
                previous = previousScoringMode?.let(ScoringMode::toAnalytics),
                next = scoringMode.toAnalytics(),
            )
        )
        _roundSetupSettings.update { it.copy(scoringMode = scoringMode) }
        // Picking any scoring mode clears the missing scoring mode error shown by onContinue.
        _inputErrorState.update { it.copy(isMissingScoringMode = false) }
    }

    fun setNetScoring(useNetScoring: Boolean) {
        // Net scoring on maps to STABLEFORD and off maps to STROKEPLAY.
        val scoringMode =
            if (useNetScoring) ScoringMode.STABLEFORD
            else ScoringMode.STROKEPLAY
        // An unset previous mode is reported as STABLEFORD in the toggle event.
        val previousScoringMode = roundSetupSettings.value.scoringMode ?: ScoringMode.STABLEFORD
        analyticsTracker.track(
            AnalyticsEvent.ToggleNetScoring(
                previous = previousScoringMode.toScoringType(),
                next = scoringMode.toScoringType(),
            )
        )
        _roundSetupSettings.update { it.copy(scoringMode = scoringMode) }
    }

    fun setInputMode(inputMode: InputMode) {
        analyticsTracker.track(
            AnalyticsEvent.InputModeSelect(
                previous = roundSetupSettings.value.inputMode.toAnalytics(),
                next = inputMode.toAnalytics()
            )
        )
        _roundSetupSettings.update { it.copy(inputMode = inputMode) }
    }

    fun setGameMode(gameMode: RoundGameMode) {
        analyticsTracker.track(
            AnalyticsEvent.GameModeSelect(
                previous = roundSetupSettings.value.gameMode.toAnalytics(),
                next = gameMode.toAnalytics(),
            )
        )
        _roundSetupSettings.update {
            // Match play always uses simple input.
            val inputMode = if (gameMode.isMatchPlay()) {
                InputMode.SIMPLE_INPUT
            } else {
                it.inputMode
            }

            // Force stableford if there is no scoring mode selected and it's Match Play
            val scoringMode = if (
                it.scoringMode == null &&
                gameMode.isMatchPlay()
            ) {
                ScoringMode.STABLEFORD
            } else {
                it.scoringMode
            }

            // Example: choosing match play with no scoring mode and any input mode stores
            // SIMPLE_INPUT and STABLEFORD. A scoring mode that was already chosen is kept.
            it.copy(
                gameMode = gameMode,
                inputMode = inputMode,
                scoringMode = scoringMode,
            )
        }
    }

    fun setStartsAt(startsAt: RoundStartsSettings) {
        // A scheduled start that is already in the past becomes Now. For example, a date one hour
        // ago is stored and tracked as Now.
        val selectedStartsAt = if (
            startsAt is RoundStartsSettings.Scheduled &&
            startsAt.startDate.isBefore(ZonedDateTime.now())
        ) {
            RoundStartsSettings.Now
        } else {
            startsAt
        }

        analyticsTracker.track(
            AnalyticsEvent.EditDate(
                previous = roundSetupSettings.value.startsAt.formattedDate,
                next = selectedStartsAt.formattedDate
            )
        )
        _roundSetupSettings.update { it.copy(startsAt = selectedStartsAt) }

        // If the selected option can't be scheduled, then revert to general play
        if (!roundSetupSettings.value.gameMode.canBeScheduled()) {
            // Goes through setGameMode, so the revert also forces its match play rules and logs a
            // game mode change.
            setGameMode(RoundGameMode.GENERAL_PLAY)
        }
    }

    fun setTrackSteps(trackSteps: Boolean) {
        _roundSetupSettings.update { it.copy(trackFitnessData = trackSteps) }
    }

    fun setHandicapAllowance(handicapAllowance: Int) {
        _roundSetupSettings.update { it.copy(handicapAllowance = handicapAllowance) }
    }

    fun setHandicapRound(isHandicapRound: Boolean) {
        _roundSetupSettings.update { it.copy(isHandicapRound = isHandicapRound) }
    }

    fun setHomeCourse() {
        // Saves this facility as the home course, locally and remotely. The card is hidden and the
        // event tracked only after the update returns; a failure leaves the card visible without
        // showing an error.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            userAccountRepository.updateUserAccount(
                UserPropertiesChanges(
                    homeCourseFacilityId = facilityId,
                    homeCourseFacilityName = _selectedCourse.value?.course?.fullName
                ),
                updateRemote = true
            )
            _roundSetupSettings.update { it.copy(homeCourseCardVisible = false) }
            analyticsTracker.track(AnalyticsEvent.RoundSetupSaveHomeCourseTapped)
        }
    }

    fun dismissHomeCourseCard() {
        _roundSetupSettings.update { it.copy(homeCourseCardVisible = false) }
        analyticsTracker.track(AnalyticsEvent.RoundSetupSaveHomeCourseDismissed)
    }

    fun setHealthPermissions(permissionsGranted: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            _roundSetupSettings.update { it.copy(healthConnectSync = permissionsGranted) }
        }
    }

    fun onStartsAtClicked() {
        analyticsTracker.track(AnalyticsEvent.TapStarts(args.screen))
        // A game mode that can't be scheduled shows the unsupported message instead of the picker.
        if (!roundSetupSettings.value.gameMode.canBeScheduled()) {
            emitSideEffect(RoundSetupSideEffect.ShowUnsupportedGameMode)
        } else {
            showDateTimePicker()
        }
    }

    // selectedCourseId is left null when preselectCourse opens the picker, so nothing is marked as
    // picked.
    private fun openCoursePicker(courses: List<Course>, selectedCourseId: String? = null) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            coursePickerUiDelegate.pick(facilityId, courses, CoursePickerAction.CoursePath, selectedCourseId)
        }
    }

    private fun showPlayerSettingsDialog(courseVersionPublicId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Reads mainPlayerInfo and courseVersion, so it needs a course to have been selected
            // first. Tees are converted using the player's distance unit.
            emitSideEffect(
                RoundSetupSideEffect.ShowPlayerSettingsDialog(
                    mainPlayerInfo.player,
                    courseVersion.tees.map { it.toRoundTeeUi(mainPlayerInfo.distanceUnit) },
                    courseVersionPublicId,
                    roundSetupSettings.value,
                    1,
                    1
                )
            )
        }
    }

    fun showDateTimePicker() {
        emitSideEffect(
            RoundSetupSideEffect.ShowDateTimePicker(
                startsAt = roundSetupSettings.value.startsAt,
                isInEditMode = isInEditMode,
            )
        )
    }

    private fun downloadCourseImages(selectedCourse: SelectedCourse) {
        // Images are queued for download only for scheduled rounds.
        if (roundSetupSettings.value.startsAt is RoundStartsSettings.Scheduled) {
            DownloadCourseImagesWorker.enqueue(
                coursePublicId = selectedCourse.course.publicId,
                courseVersionPublicId = selectedCourse.courseVersionPublicId,
            )
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //  Analytics
    //////////////////////////////////////////////////////////////////////////////////////////

    private suspend fun trackRoundSetup() {
        // Waits for the account for roundsPlayed. The distance is whatever is known at that
        // moment, null if the lookup after course selection hasn't finished.
        roundAnalyticsTracker.trackRoundSetup(
            roundCreationToken = roundCreationToken,
            roundGroupCreationToken = roundGroupCreationToken,
            launchContext = args.launchContext,
            roundsPlayed = userAccountDeferred.await().roundsPlayed,
            distanceToCourseMeters = userDistanceToCourse,
        )
    }

    fun trackGameModeTap() {
        analyticsTracker.track(AnalyticsEvent.GameModeTap)
    }

    fun trackScoringModeTap() {
        analyticsTracker.track(AnalyticsEvent.ScoringModeTap)
    }

    fun trackHandicapAllowanceTap() {
        analyticsTracker.track(AnalyticsEvent.HcpAllowanceTap)
    }

    fun trackSelectDateTimeTooltipTapped() {
        analyticsTracker.track(AnalyticsEvent.RoundSetupSelectDateTimeTapped)
    }

    private fun trackCombinationSelected(previousCourse: SelectedCourse?, nextCourse: SelectedCourse) {
        // Only changes of combination are tracked; the first selection is not an edit.
        if (previousCourse != null) {
            analyticsTracker.track(
                AnalyticsEvent.EditCombination(
                    previousCoursePublicName = previousCourse.course.name,
                    previousHolesCount = previousCourse.course.holesCount,
                    nextCoursePublicName = nextCourse.course.name,
                    nextHolesCount = nextCourse.course.holesCount,
                )
            )
        }
    }

    private fun trackContinueTap(scoringMode: ScoringMode?) {
        // Reads courseVersion and the selected course, so it is only reached from onContinue after
        // a course has been selected.
        analyticsTracker.track(
            AnalyticsEvent.SetupContinueTap(
                coursePublicId = courseVersion.coursePublicId,
                facilityId = facilityId,
                courseVersionPublicId = selectedCourse.value!!.courseVersionPublicId,
                scoringType = scoringMode?.toAnalytics(),
                inputType = roundSetupSettings.value.inputMode.toAnalytics(),
                roundCreationToken = roundCreationToken,
                roundGroupCreationToken = roundGroupCreationToken,
            )
        )
    }

    fun trackHandicapAllowanceSelected(allowancePercentage: String) {
        // Strips the percent sign before parsing: "80%" gives 80. Text that doesn't parse gives
        // null, which is still stored and later reported as the previous value.
        val hcpAllowance = allowancePercentage.removeSuffix("%").toIntOrNull()

        analyticsTracker.track(
            AnalyticsEvent.HcpAllowanceSelect(
                previous = analyticsData.hcpAllowance,
                next = hcpAllowance,
            )
        )

        analyticsData.hcpAllowance = hcpAllowance
    }

    private fun userHasHcpAndTee(): Boolean {
        // Confirms automatically when the player has a handicap and a last used tee. Otherwise it
        // returns any earlier confirmation, such as one set by updatePlayerAndContinue.
        if (mainPlayerInfo.player.hasHandicap() && mainPlayerInfo.lastUsedTee?.tee != null) {
            isTeeAndHcpConfirmed = true
        }
        return isTeeAndHcpConfirmed
    }

    @VisibleForTesting
    suspend fun preselectCourse(facility: Facility) {
        // The course from the args wins, then the last played course among this facility's
        // courses.
        val course = facility.courses.find { it.publicId == args.coursePublicId }
            ?: getLastPlayedCourseUseCase(facility.courses).getOrNull()

        if (course != null) {
            onCourseSelected(course.toPickUi())
        } else if (facility.holeCount == 27) {
            openCoursePicker(facility.courses)
        } else {
            // Otherwise the first course is used. fetchFacilityData only calls this after
            // requiring at least one course.
            onCourseSelected(facility.courses.first().toPickUi())
        }
    }

    internal fun fetchFacilityData() {
        // Any failure, including the empty-courses check, leaves the state as Error. Calling this
        // again resets it to Loading first.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> _facilityState.value = FacilityState.Error }) {
            _facilityState.value = FacilityState.Loading
            // getOrThrow turns a failed fetch result into an exception for the handler above.
            val facility = fetchFacilityUseCase(
                facilityId,
                useCache = true,
            ).getOrThrow()
            require(facility.courses.isNotEmpty()) { "Facility has no courses" }
            _facilityState.value = FacilityState.Loaded(facility)
            preselectCourse(facility)
        }
    }

    /**
     * Creates a new round group for the main player and tries to sync it,
     * falling back to the local group when the sync fails.
     */
    private suspend fun createNewRound(
        settings: RoundSetupSettings,
        selectedCourse: SelectedCourse,
    ): RoundGroup {
        // A new round from this screen has one group holding only the main player.
        val group = NewRoundData.Group(
            players = listOf(mainPlayerInfo.player)
        )

        val newRoundData = NewRoundData(
            creationToken = roundCreationToken,
            roundGroupCreationToken = roundGroupCreationToken,
            config = settings,
            selectedCourse = selectedCourse,
            distanceUnit = mainPlayerInfo.distanceUnit,
            scheduledTo = settings.startsAt.formattedDate,
            groupedPlayers = listOf(group),
            uniqueIdentifierProvider = uniqueIdentifierProvider,
        )

        // If syncing fails, the local group is returned. It is then not synced, so createRound
        // skips the scheduled rounds sync.
        val roundGroup = createRoundGroupUseCase(newRoundData)
        return try {
            roundRepository.syncRoundGroup(roundGroup.userRound.localId, token = null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            roundGroup
        }
    }

    private suspend fun updateExistingRoundGroup(
        roundId: Long,
        settings: RoundSetupSettings,
        selectedCourse: SelectedCourse,
    ) = updateRoundUseCase(
        params = UpdateRoundUseCase.Params(
            localRoundId = roundId,
            course = UpdateRoundUseCase.Params.Course(
                publicId = selectedCourse.course.publicId,
                versionPublicId = selectedCourse.courseVersionPublicId,
            ),
            roundSettings = settings.toSettings(mainPlayerInfo.distanceUnit),
            user = UpdateRoundUseCase.Params.User(
                tee = courseVersion.getTee(mainPlayerInfo.player.tee.id),
                handicap = mainPlayerInfo.player.handicap,
                playingHandicap = null,
            )
        )
    )

    /**
     * Updates the existing round (or creates a new one when there is none)
     * and then leaves the round setup.
     */
    private fun createRound(selectedCourse: SelectedCourse) {
        // On failure, continue is enabled again and the error message is shown.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _disableContinueButton.value = false
            emitSideEffect(RoundSetupSideEffect.ShowError(throwable.displayMessage()))
        }

        viewModelScope.launch(errorHandler) {
            // Disables continue while this runs, through isContinueButtonEnabled.
            _disableContinueButton.value = true

            // Updating an existing round needs a connection. Without one, NoConnectionException
            // goes to the error handler and nothing is created.
            val existingRoundGroup = existingRoundLocalId?.let { localRoundId ->
                // Check for internet connectivity before updating an existing round.
                if (!networkConnectivityManager.isConnected) {
                    throw NoConnectionException()
                }

                updateExistingRoundGroup(
                    roundId = localRoundId,
                    settings = roundSetupSettings.value,
                    selectedCourse = selectedCourse,
                )
            }

            // Without an existing round id, a new round group is created instead.
            val roundGroup = existingRoundGroup ?: createNewRound(
                settings = roundSetupSettings.value,
                selectedCourse = selectedCourse,
            )
            // Scheduled rounds are synced only when the round itself reached the server.
            if (roundGroup.userRound.isSynced) {
                roundMetadataRepository.syncScheduledRounds()
            }
            // In edit mode the setup just closes; otherwise the app navigates to the new round's
            // details using the group id and the local round id.
            val sideEffect = if (isInEditMode) {
                RoundSetupSideEffect.FinishRoundSetup
            } else {
                RoundSetupSideEffect.NavigateToRoundDetails(roundGroup.id, roundGroup.userRound.localId)
            }
            emitSideEffect(sideEffect)

            _disableContinueButton.value = false
        }
    }

    fun updatePlayerAndContinue(player: EditableRoundPlayer) {
        // The edited player replaces the one in mainPlayerInfo, so round creation uses the new
        // handicap and tee.
        mainPlayerInfo = mainPlayerInfo.copy(player = player)
        playersSetupCache.setPlayersState {
            val currentState = it as? PlayersSetupState.Formations
            // formationIndex is the current number of formations, or null when the cache doesn't
            // hold formations.
            PlayersSetupState.Formations.createFromPlayer(
                player = player,
                uniqueIdentifierProvider = uniqueIdentifierProvider,
                formationIndex = currentState?.formations?.size,
            )
        }
        // Confirming the main player means the onContinue call below goes on to create the round
        // instead of opening the dialog again.
        if (player.isMainPlayer) {
            isTeeAndHcpConfirmed = true
        }
        onContinue()
    }
}
