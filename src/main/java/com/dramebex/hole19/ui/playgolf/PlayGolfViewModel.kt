/*
 * Drives the Play Golf screen: it keeps state flows for nearby facilities, the invitation and
 * scheduled round lists, location access and the premium subscription banner, and sends one-shot
 * side effects for navigation, dialogs and prompts. Construction starts a connectivity watch, a
 * fetch of scheduled rounds and invitations, an observer of stored scheduled rounds and a tooltip
 * observer. Scheduled rounds take an indirect path: they are synced into a repository and reach
 * the UI through an observed use case, while invitations are fetched and stored directly. Changes
 * to both lists go through copy on one RoundInvitationsUiState, and a timer callback recomputes
 * their time left. Course picking is handed to CoursePickerUiDelegate, whose flows are passed
 * through to the screen.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.analytics.RoundOrigin
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.analytics.SearchType
import com.dramebex.hole19.analytics.SubscriptionSettingsSource
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.exceptions.UnknownGameModeException
import com.dramebex.hole19.domain.facilities.usecases.GetNearbyFacilitiesUseCase
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.DeclineRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveScheduledRoundsUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundFromInvitationResult
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundFromInvitationUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.system.permissions.LocationPermissionHelper
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationUi
import com.dramebex.hole19.ui.rounds.invitation.toUi
import com.dramebex.hole19.ui.rounds.scheduled.ScheduledRoundsTimer
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.IdTextResource
import hole19.core.utils.TextResource
import hole19.core.utils.TimerUtils
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Hilt supplies every dependency through the constructor. Several dependencies and some state
 * flows are internal rather than private, so other code in the same module that is given this view
 * model, as the helpers built with this@PlayGolfViewModel are, can reach them.
 */
@HiltViewModel
class PlayGolfViewModel @Inject constructor(
    internal val networkConnectivityManager: NetworkConnectivityManager,
    internal val analyticsTracker: AnalyticsTracker,
    internal val coursePickerUiDelegate: CoursePickerUiDelegate,
    internal val getNearbyFacilitiesUseCase: GetNearbyFacilitiesUseCase,
    internal val userAccountRepository: UserAccountRepository,
    internal val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val startRoundFromInvitationUseCase: StartRoundFromInvitationUseCase,
    private val observeScheduledRoundsUseCase: ObserveScheduledRoundsUseCase,
    private val acceptRoundInvitationUseCase: AcceptRoundInvitationUseCase,
    private val declineRoundInvitationUseCase: DeclineRoundInvitationUseCase,
    private val tooltipManager: TooltipManager,
    private val coursesRepository: CoursesRepository,
    internal val userGeneralPreferences: UserGeneralPreferences,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
) : SideEffectViewModel<PlayGolfSideEffect>() {

    /**
     * Passes the course picker delegate's side effects through unchanged; this view model adds
     * nothing to that stream.
     */
    val pickCourseSideEffects: SharedFlow<CoursePickerSideEffect>
        get() = coursePickerUiDelegate.sideEffects

    /**
     * A new flow is built on each read, and drop(1) skips the first value each collector receives
     * from the delegate's state, so the screen reacts only to the values after that one.
     */
    val pickCourseUiState: Flow<CoursePickerUiState>
        get() = coursePickerUiDelegate.state
            .drop(1)

    /**
     * Starts as Loading(false). Within this class only the error handler in fetchNearbyFacilities
     * writes it; internal visibility lets other code in the module set the other states.
     */
    internal val _playGolfUiState = MutableStateFlow<PlayGolfUiState>(PlayGolfUiState.Loading(false))
    val playGolfUiState = _playGolfUiState.asStateFlow()

    /**
     * False until checkSyncedFacilities stores the courses repository's answer.
     */
    private val _hasSyncedFacilities = MutableStateFlow(false)
    val hasSyncedFacilities = _hasSyncedFacilities

    /**
     * Invitations and scheduled rounds share one state object, and every change goes through
     * update with copy, so coroutines changing different fields or items at the same time do not
     * overwrite each other.
     */
    private val _roundInvitationsUiState = MutableStateFlow(RoundInvitationsUiState())
    val roundInvitationsUiState = _roundInvitationsUiState.asStateFlow()

    /**
     * Holds permission status, whether location services are on, and whether the user already
     * declined enabling them; setLocationEnabled reads that last flag to prompt only once.
     */
    private val _locationUiState = MutableStateFlow(LocationUiState())
    val locationUiState = _locationUiState.asStateFlow()

    internal val _premiumSubscriptionUiState = MutableStateFlow(false)
    val premiumSubscriptionUiState = _premiumSubscriptionUiState.asStateFlow()

    /**
     * Built on viewModelScope; its callback recomputes time left on every scheduled round and
     * invitation. observeScheduledRounds tells it whether any scheduled round is listed, and
     * onCleared stops it.
     */
    private val scheduledRoundsTimer =
        ScheduledRoundsTimer(viewModelScope) { updateRoundInvitationsTimeLeft() }

    /**
     * Keeps the running nearby-facilities fetch so a newer request can cancel it; null before the
     * first fetch.
     */
    private var fetchFacilitiesJob: Job? = null

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block must
     * stay below the flows and the timer; placed above them, these calls would touch properties
     * that are still null.
     */
    init {
        observeInternetConnectionState()
        fetchScheduledRoundsAndInvites()
        observeScheduledRounds()
        observeFindCourseTooltipVisibility()
    }

    /**
     * Cancelling the previous job first means only the latest request can finish and write state,
     * e.g. a refresh followed quickly by a permission grant leaves only the second fetch running.
     * Any failure replaces the screen state with Error(). The work goes to the overload taking
     * showLoader and isRefreshing, always with isRefreshing false here.
     */
    fun fetchNearbyFacilities(showLoading: Boolean, isLocationPermissionGranted: Boolean = true) {
        fetchFacilitiesJob?.cancel()
        fetchFacilitiesJob = launch({
            _playGolfUiState.update { PlayGolfUiState.Error() }
        }) {
            fetchNearbyFacilities(showLoader = showLoading, isRefreshing = false)
        }
    }

    /**
     * MutableStateFlow.update is inline, so the suspending repository call runs inside it; update
     * may run its function again if the value changed meanwhile, repeating the query.
     */
    fun checkSyncedFacilities() {
        launch {
            _hasSyncedFacilities.update {
                coursesRepository.hasSyncedCourses()
            }
        }
    }

    /**
     * The collection keeps running for as long as the preference flow emits and the launching
     * coroutine stays active.
     */
    private fun observeFindCourseTooltipVisibility() {
        launch {
            // Each true value shows the tooltip once and stores it as seen.
            TooltipVisibilityFilterFlow(userGeneralPreferences.observeFindCourseTooltipVisibility())
                .collect(FindCourseTooltipCollector(this@PlayGolfViewModel))
        }
    }

    /* ROUND INVITATIONS */

    fun fetchScheduledRoundsAndInvites() {
        // Fetch ScheduledRounds to roundMetadataRepository/DB, which will then be read from observeScheduledRounds()
        launch {
            // Runs in its own coroutine, so a delay or failure here does not hold back the
            // invitation fetch below, and the reverse holds too.
            roundMetadataRepository.syncScheduledRounds()
        }
        // Fetch Invitations and update UI in one flow
        launch {
            // Oldest invitation first: items created at times 5 and 3 end up in the order 3, 5.
            // The whole list is then replaced by these freshly mapped items.
            val roundInvitations = roundRepository.fetchRoundInvitations()
                .sortedBy { it.createdAt }
                .map { it.toUi() }
            _roundInvitationsUiState.update {
                it.copy(
                    invitations = roundInvitations
                )
            }
            // Runs after the list is stored so the tooltip check counts the new invitations.
            checkShowTooltipCondition()
        }
    }

    private fun observeScheduledRounds() {
        // Each emission is a full list that replaces scheduledRounds, followed by a timer update
        // and a tooltip check.
        observeScheduledRoundsUseCase()
                .onEach { scheduledRounds ->
                    _roundInvitationsUiState.update {
                        val updatedScheduledRounds =
                            scheduledRounds.map { scheduledRound -> scheduledRound.toUi() }

                        it.copy(
                            scheduledRounds = updatedScheduledRounds
                        )
                    }
                    // Reads the state just written, so the timer learns whether this emission left
                    // any scheduled round; an empty list reports false.
                    scheduledRoundsTimer.updateTimerState(_roundInvitationsUiState.value.scheduledRounds.isNotEmpty())
                    checkShowTooltipCondition()
                }
            .launch()
    }

    /**
     * Maps every item through withUpdatedTime without changing list order or membership; the timer
     * callback and onRefresh both call it.
     */
    internal fun updateRoundInvitationsTimeLeft() {
        _roundInvitationsUiState.update {
            it.copy(
                scheduledRounds = it.scheduledRounds.map { scheduledRound ->
                    scheduledRound.withUpdatedTime()
                },
                invitations = it.invitations.map { invitation ->
                    invitation.withUpdatedTime()
                },
            )
        }
    }

    /**
     * Times are refreshed first so the countdowns are current at once, before the network fetches
     * return; facilities then reload with the loader shown.
     */
    fun onRefresh() {
        updateRoundInvitationsTimeLeft()
        fetchScheduledRoundsAndInvites()
        fetchNearbyFacilities(true)
    }

    /**
     * The work is handed to previewRoundScheduled, together with this view model, inside a
     * coroutine launched here.
     */
    fun previewRound(round: RoundInvitationUi.ScheduledRound) {
        launch {
            previewRoundScheduled(round, this@PlayGolfViewModel)
        }
    }

    /**
     * Marks the round as joining for the whole call, picks the start path from the RoundId kind,
     * turns the result into one side effect and then clears the flag. skipValidation is forwarded
     * unchanged to the use case.
     */
    fun startRound(round: RoundInvitationUi.ScheduledRound, skipValidation: Boolean) {
        launch {
            updateScheduledRoundJoiningState(round, isJoining = true)

            // A RoundGroup id goes through the use case's invoke and a Local id through startRound
            // with the MY_INVITE origin; any other RoundId kind throws IllegalStateException from
            // error().
            val startRoundFromInvitationResult = when (val roundId = round.roundId) {
                is RoundId.RoundGroup -> {
                    startRoundFromInvitationUseCase(
                        roundId.id,
                        skipValidation,
                    )
                }

                is RoundId.Local -> {
                    startRoundFromInvitationUseCase.startRound(
                        roundId.id,
                        RoundOrigin.MY_INVITE,
                        skipValidation,
                    )
                }

                else -> error("Invalid RoundId to start round from invitation: ${round.roundId}")
            }

            // Each of the five result kinds maps to exactly one side effect.
            val sideEffect = when (startRoundFromInvitationResult) {
                is StartRoundFromInvitationResult.OpenRoundLobby -> PlayGolfSideEffect.OpenRoundLobby(
                    roundGroup = startRoundFromInvitationResult.roundGroup
                )

                is StartRoundFromInvitationResult.OpenRoundPlay -> PlayGolfSideEffect.OpenRoundPlay(
                    localRoundId = startRoundFromInvitationResult.localRoundId
                )

                is StartRoundFromInvitationResult.ShowOfflineError -> PlayGolfSideEffect.ShowRoundStartOfflineError(
                    round
                )

                // Both requirement failures open the same dialog and differ only in the validation
                // result passed along.
                StartRoundFromInvitationResult.MinimumRequirementsNotMet -> {
                    PlayGolfSideEffect.ShowMinimumRequirementsDialog(
                        round = round,
                        validationResult = GameModeRequirementsValidator.ValidationResult.MinimumRequirementsNotMet,
                    )
                }

                StartRoundFromInvitationResult.SuggestedRequirementsNotMet -> {
                    PlayGolfSideEffect.ShowMinimumRequirementsDialog(
                        round = round,
                        validationResult = GameModeRequirementsValidator.ValidationResult.SuggestedRequirementsNotMet,
                    )
                }
            }

            // The side effect goes out before the joining flag is cleared, so the round still
            // shows as joining when navigation or a dialog starts.
            emitSideEffect(sideEffect)

            updateScheduledRoundJoiningState(round, isJoining = false)
        }
    }

    /**
     * Matches with isSameRound, so only the chosen round's isJoining changes and every other round
     * is kept as it is.
     */
    private fun updateScheduledRoundJoiningState(
        scheduledRound: RoundInvitationUi.ScheduledRound,
        isJoining: Boolean,
    ) {
        _roundInvitationsUiState.update { roundInvitationsUiState ->
            roundInvitationsUiState.copy(
                scheduledRounds = roundInvitationsUiState.scheduledRounds.map { it ->
                    if (it.isSameRound(scheduledRound)) {
                        it.copy(isJoining = isJoining)
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * Flags the invitation as accepting, calls the use case, and removes the invitation only after
     * it succeeds. On failure the error handler clears both button flags before
     * handleInvitationAcceptanceError picks the message.
     */
    fun acceptRoundInvitation(invitation: RoundInvitation) {
        launch({ e ->
            updateButtonsState(invitation.id, isAcceptingInvite = false, isDecliningInvite = false)
            handleInvitationAcceptanceError(invitation.id, e)
        }) {
            acceptingInvite(invitation.id)
            acceptRoundInvitationUseCase(
                invitation = invitation,
                screen = RoundInvitationScreen.PLAY_GOLF
            )
            removeInvite(invitation.id)
        }
    }

    /**
     * Sets both flags on the invitation whose id matches; with no match the list is unchanged.
     * Passing false for both resets the buttons.
     */
    private fun updateButtonsState(
        inviteId: String,
        isAcceptingInvite: Boolean,
        isDecliningInvite: Boolean,
    ) {
        _roundInvitationsUiState.update {
            it.copy(
                invitations = it.invitations.map { invitationUi ->
                    if (invitationUi.invitation.id == inviteId) {
                        invitationUi.copy(
                            isAccepting = isAcceptingInvite,
                            isDeclining = isDecliningInvite
                        )
                    } else {
                        invitationUi
                    }
                }
            )
        }
    }

    /**
     * An id that is not in the list leaves it unchanged, because filter keeps every item.
     */
    private fun removeInvite(inviteId: String) {
        _roundInvitationsUiState.update { state ->
            state.copy(
                invitations = state.invitations.filter { invite ->
                    invite.invitation.id != inviteId
                }
            )
        }
    }

    /**
     * Shows accept progress and makes sure decline progress is not shown at the same time.
     */
    private fun acceptingInvite(inviteId: String) {
        updateButtonsState(inviteId, isAcceptingInvite = true, isDecliningInvite = false)
    }

    /**
     * Shows decline progress and clears any accept progress on the same invitation.
     */
    private fun decliningInvite(inviteId: String) {
        updateButtonsState(inviteId, isAcceptingInvite = false, isDecliningInvite = true)
    }

    /**
     * A not-found error also drops the invitation from the list before the error is shown, e.g. an
     * invite deleted on the server yields the not-found text and disappears.
     * UnknownGameModeException gets its own text and every other error the generic one; the title
     * is always the join-round string.
     */
    private fun handleInvitationAcceptanceError(
        inviteId: String,
        exception: Throwable,
    ) {
        val title = IdTextResource(R.string.general_joinRound)
        val message = exception.asH19Exception().let {
            when (it) {
                is ResourceNotFoundException -> {
                    removeInvite(inviteId)
                    R.string.notifications_round_acceptInviteNotFound
                }

                is UnknownGameModeException -> R.string.round_invitation_error_invalidGameMode

                else -> R.string.notifications_round_acceptInviteGenericError
            }
        }

        emitSideEffect(PlayGolfSideEffect.ShowRoundInvitationError(title, IdTextResource(message)))
    }

    /**
     * The use case runs only after the invitation is flagged as declining; on success it is
     * removed and the tooltip condition is checked again, since the count dropped.
     */
    fun declineRoundInvitation(invitation: RoundInvitation) {
        // On any failure the invitation is removed from the list anyway; only the message differs
        // between a not-found error and the rest.
        launch({ e ->
            removeInvite(invitation.id)
            emitSideEffect(
                when (e.asH19Exception()) {
                    is ResourceNotFoundException -> PlayGolfSideEffect.ShowRoundInvitationError(
                        title = TextResource.fromStringId(R.string.notifications_round_rejectInvite_title),
                        message = TextResource.fromStringId(R.string.notifications_round_rejectInviteNotFound)
                    )

                    else -> PlayGolfSideEffect.ShowRoundInvitationError(
                        title = TextResource.fromStringId(R.string.notifications_round_rejectInvite_title),
                        message = TextResource.fromStringId(R.string.notifications_round_rejectInviteGenericError)
                    )
                }
            )
        }) {
            decliningInvite(invitation.id)
            declineRoundInvitationUseCase(
                invitation = invitation,
                screen = RoundInvitationScreen.PLAY_GOLF
            )
            removeInvite(invitation.id)
            checkShowTooltipCondition()
        }
    }

    /**
     * Stops the scheduled rounds timer when the view model is destroyed, after the base class
     * cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        scheduledRoundsTimer.stopTimer()
    }

    /**
     * Does nothing unless the SUBSCRIPTIONS_EXPIRING_SOON server feature is on. Otherwise it keeps
     * collecting the premium subscription flow; collectLatest cancels work on an older value once
     * a newer one arrives, and the one collector object is reused for every value.
     */
    fun checkPremiumSubscriptionState() {
        launch {
            val isServerFeatureAvailable = isServerFeatureAvailableUseCase.invoke(
                Feature.SUBSCRIPTIONS_EXPIRING_SOON
            )
            if (isServerFeatureAvailable) {
                val collector = PremiumSubscriptionStateCollector(this@PlayGolfViewModel)
                userAccountRepository.observePremiumSubscription()
                    .collectLatest { premiumSubscriptionState -> collector.emit(premiumSubscriptionState) }
            }
        }
    }

    /**
     * Two gates must pass before the prompt side effect is sent: the REQUEST_NOTIFICATIONS_PROMPT
     * server feature, and hasThreeMonthsPassed on the stored prompt timestamp. If either fails,
     * nothing is emitted and nothing is stored here.
     */
    fun requestNotificationsPermission() {
        launch {
            val isServerFeatureAvailable = isServerFeatureAvailableUseCase(
                Feature.REQUEST_NOTIFICATIONS_PROMPT
            )

            if (!isServerFeatureAvailable) return@launch

            val requestNotificationsTimestamp =
                userGeneralPreferences.getNotificationPermissionTimestamp()
            val hasThreeMonthsPassed = TimerUtils.INSTANCE.hasThreeMonthsPassed(
                requestNotificationsTimestamp,
                false
            )
            if (hasThreeMonthsPassed.not()) return@launch
            emitSideEffect(PlayGolfSideEffect.RequestNotificationsPermission)
        }
    }

    /**
     * The new status is stored first so later reads see it; only a granted status starts a fetch,
     * without the loader, and any other status leaves the facilities state as it is.
     */
    fun onLocationPermissionChanged(status: LocationPermissionHelper.Status) {
        _locationUiState.update { state ->
            state.copy(
                locationPermissionStatus = status,
            )
        }
        if (status.isGranted) {
            fetchNearbyFacilities(false)
        }
    }

    /**
     * Worked case: with permission granted, a first false sets userRejectedEnablingLocation and
     * sends AskToEnableLocationServices; a second false finds the flag already set and asks
     * nothing. Without permission no prompt is sent. In every case the value is stored and
     * facilities are fetched again without the loader.
     */
    fun setLocationEnabled(value: Boolean) {
        val isLocationPermissionGranted =
            locationUiState.value.locationPermissionStatus.isGranted
        val isFirstTimeRejection =
            value.not() && locationUiState.value.userRejectedEnablingLocation.not()

        if (isLocationPermissionGranted && isFirstTimeRejection) {
            _locationUiState.update { state -> state.copy(userRejectedEnablingLocation = true) }
            emitSideEffect(PlayGolfSideEffect.AskToEnableLocationServices)
        }

        _locationUiState.update { state ->
            state.copy(
                isLocationEnabled = value,
            )
        }
        fetchNearbyFacilities(false)
    }

    /**
     * Because of collectLatest, a new connectivity value cancels the refresher still running for
     * the previous one, and each value gets a freshly built NearbyFacilitiesRefresher.
     */
    private fun observeInternetConnectionState() {
        launch {
            // The connectivity flow is tied to this coroutine. Getting connected again refetches
            // the nearby facilities; losing the connection changes nothing.
            networkConnectivityManager.isConnectedFlow(this)
                .collectLatest { isConnected -> NearbyFacilitiesRefresher(this@PlayGolfViewModel)(isConnected) }
        }
    }

    /**
     * Analytics only; it changes no state.
     */
    fun trackFindCourseTooltipDismissed() {
        analyticsTracker.track(AnalyticsEvent.PlayGolfTooltipFindCourseTapped)
    }

    /**
     * Analytics only: logs opening subscription settings with the expiration banner as the source.
     */
    fun trackPremiumSubscriptionCardTapped() {
        analyticsTracker.track(
            AnalyticsEvent.SubscriptionSettingsOpen(SubscriptionSettingsSource.SUBSCRIPTION_EXPIRATION_BANNER_SHOWN)
        )
    }

    /**
     * The event is recorded before the OpenMap side effect is emitted, within the same coroutine.
     */
    fun onEnterMap() {
        launch {
            trackEnterMap()
            emitSideEffect(PlayGolfSideEffect.OpenMap)
        }
    }

    private fun trackEnterMap() {
        analyticsTracker.track(AnalyticsEvent.CourseDiscoveryEnterMap)
    }

    /**
     * Passes the facility's publicId with the CoursePreview action to the course picker delegate;
     * whatever the delegate publishes on its side effects or state reaches the screen via
     * pickCourseSideEffects and pickCourseUiState.
     */
    fun onCoursePreview(facility: FacilityUi) {
        launch {
            coursePickerUiDelegate.pick(
                action = CoursePickerAction.CoursePreview,
                facilityId = facility.publicId,
            )
        }
    }

    /**
     * Same order as onEnterMap: the search event is tracked, then OpenCourseSearch is emitted.
     */
    fun onCourseSearch() {
        launch {
            analyticsTracker.track(AnalyticsEvent.CourseDiscoveryEnterSearch)
            emitSideEffect(PlayGolfSideEffect.OpenCourseSearch)
        }
    }

    /**
     * Reads the state inside a new coroutine, so it counts whatever the lists hold when that
     * coroutine runs. Worked case: one scheduled round plus one invitation gives 2, so
     * tooltipManager decides; a single invitation gives 1 and false is sent. A side effect is
     * emitted every time, false included.
     */
    private fun checkShowTooltipCondition() {
        launch {
            val roundInvitations = roundInvitationsUiState.value
            val invitesCount = roundInvitations.scheduledRounds.size + roundInvitations.invitations.size

            // The tooltip only makes sense when there is more than one invite to scroll through
            val shouldShowInvitesTooltip = if (invitesCount > 1) {
                tooltipManager.shouldShowTooltip("live_play_invites")
            } else {
                false
            }
            emitSideEffect(PlayGolfSideEffect.ShowInvitationsTooltip(shouldShowInvitesTooltip))
        }
    }

    /**
     * Analytics only, tagged with the ROUND_INVITE screen.
     */
    fun trackRequestNotificationPermissionShown() {
        analyticsTracker.track(
            AnalyticsEvent.EnableNotificationsPromptShown(Screen.ROUND_INVITE)
        )
    }

    /**
     * Analytics only: a course search started from the Play Golf screen.
     */
    fun trackSearchTapped() {
        analyticsTracker.trackSearchTapped(SearchFromScreen.PLAY_GOLF, SearchType.COURSE)
    }

    companion object {
        // 100km in meters
        const val SEARCH_DISTANCE_METERS = 100_000
    }
}
