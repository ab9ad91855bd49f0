/*
 * Drives the active-challenges home screen by loading five independent sections (featured,
 * ongoing, upcoming, completed and invitations), each into its own state flow that starts at
 * Loading or Empty. A call to refresh starts all five loads again, and the repository's refresh
 * signal triggers it as well. Joining flows from onJoinChallenge, which either opens an explicit
 * opt-in dialog as a side effect or calls joinChallenge directly. joinChallenge reads the
 * featuredChallenges map that requestFeaturedChallenges fills, so a join needs a completed
 * featured load first. A join that returns false stores the challenge and the user's choices, so
 * joinChallengeAfterConversion can replay it with the same answers.
 */
package com.dramebex.hole19.ui.home.challenges.active

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.ChallengeInviteRepository
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.challenges.models.ChallengeStatus
import com.dramebex.hole19.domain.challenges.models.toFeaturedBanner
import com.dramebex.hole19.domain.challenges.usecases.GetFeaturedChallengesUseCase
import com.dramebex.hole19.domain.challenges.usecases.JoinChallengeUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.challenges.RegisteredUsersUi
import com.dramebex.hole19.ui.challenges.UserTermsAcceptanceUi
import com.dramebex.hole19.ui.challenges.manageinvitations.toChallengeInvitationUi
import com.dramebex.hole19.ui.home.challenges.ChallengeCardUi
import com.dramebex.hole19.ui.home.challenges.toUi
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.LocalDateTimeUtils
import hole19.shared.ui.SideEffectViewModel
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each public request method launches its own coroutine in viewModelScope and returns at once, so
 * callers never wait for data. Each screen section only learns of results through its state flow.
 */
@HiltViewModel
internal class ChallengesActiveViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val challengeInviteRepository: ChallengeInviteRepository,
    private val getFeaturedChallengesUseCase: GetFeaturedChallengesUseCase,
    private val joinChallengeUseCase: JoinChallengeUseCase,
    internal val challengesRepository: ChallengesRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
) : SideEffectViewModel<ActiveChallengesSideEffect>() {

    /**
     * Maps challenge public id to its UI model, so join lookups by id need no list search. The
     * whole map is replaced only when a featured load returns a non-empty result; an empty result
     * or a failure leaves the previous map in place.
     */
    @VisibleForTesting
    var featuredChallenges = mapOf<String, FeaturedChallengeUi>()

    // challenge kept to be joined again after conversion
    private var challengeToJoin: FeaturedChallengeUi? = null
    /**
     * Holds the terms and newsletter answers from the latest join attempt, so a replay after
     * conversion sends the same answers. It is reset to defaults after a successful join.
     */
    private var userTermsAcceptance = UserTermsAcceptanceUi()

    /**
     * Ongoing, upcoming, completed and featured sections each move through Loading, then Success
     * with a non-empty list, Empty, or Error from their coroutine's exception handler.
     */
    private val _ongoingChallengesUiState =
        MutableStateFlow<ChallengesUiState<ChallengeCardUi>>(
            ChallengesUiState.Loading
        )
    val ongoingChallengesUiState = _ongoingChallengesUiState.asStateFlow()

    private val _upcomingChallengesUiState =
        MutableStateFlow<ChallengesUiState<ChallengeCardUi>>(
            ChallengesUiState.Loading
        )
    val upcomingChallengesUiState = _upcomingChallengesUiState.asStateFlow()

    private val _featureChallengesUiState =
        MutableStateFlow<ChallengesUiState<FeaturedChallengeUi>>(
            ChallengesUiState.Loading
        )
    val featureChallengesUiState = _featureChallengesUiState.asStateFlow()

    private val _completedChallengesUiState =
        MutableStateFlow<ChallengesUiState<ChallengeCardUi>>(
            ChallengesUiState.Loading
        )
    val completedChallengesUiState = _completedChallengesUiState.asStateFlow()

    private val _joinUiState = MutableStateFlow<JoinUiState?>(null)
    /**
     * Starts as null and is filtered, so collectors receive nothing until the first join emits.
     * The public value is a plain Flow, not a StateFlow.
     */
    val joinUiState = _joinUiState.asStateFlow().filterNotNull()

    private val _invitationsUiState = MutableStateFlow<InvitationsUiState>(InvitationsUiState.Empty)
    val invitationsUiState = _invitationsUiState.asStateFlow()

    /**
     * False until the server feature check resolves, so the create button stays off if that check
     * fails, because its failure is dropped silently.
     */
    private val _createChallengeButtonUiState = MutableStateFlow(false)
    val createChallengeButtonUiState = _createChallengeButtonUiState.asStateFlow()

    /**
     * Starts the refresh-signal collection before the first refresh, so a signal that arrives
     * during setup is still seen.
     */
    init {
        // distinctUntilChanged skips consecutive equal signals. collectLatest can cancel a pending
        // refresh call, but refresh only launches coroutines and returns, so loads it already
        // started keep running.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            challengesRepository.observeRefreshChallenge()
                .distinctUntilChanged()
                .collectLatest { refresh() }
        }

        checkCreateChallengeFeatureState()
        refresh()
    }

    private fun trackChallengeTermsViewed(challengeId: String, challengeName: String) {
        analyticsTracker.trackChallengeTermsView(
            challengeId = challengeId,
            title = challengeName
        )
    }

    /**
     * Launches a coroutine that stores the result of the CREATE_CHALLENGES availability check in
     * the button state, with errors dropped.
     */
    fun checkCreateChallengeFeatureState() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            _createChallengeButtonUiState.update {
                isServerFeatureAvailableUseCase(Feature.CREATE_CHALLENGES)
            }
        }
    }

    /**
     * Any failure in fetching or mapping puts the section into Error. The previous Success list is
     * dropped rather than kept.
     */
    fun getChallengeInvitations() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _invitationsUiState.update { InvitationsUiState.Error }
        }) {
            val challengeInvitationsList = challengeInviteRepository.getChallengeInvitationList()
            // Each invitation turns into a UI item. The inviter's name, the creation time and the
            // invitation's id go along as mapping arguments.
            val uiMapping = challengeInvitationsList.items.map {
                it.challenge.toChallengeInvitationUi(
                    invitedBy = it.userInvitee.name,
                    time = it.createdAt,
                    starterUserId = it.id
                )
            }
            // Only the first page is loaded here; nextPageUrl is passed along so the UI can ask
            // for more.
            _invitationsUiState.update {
                InvitationsUiState.Success(
                    challengeInvitation = uiMapping,
                    nextPageUrl = challengeInvitationsList.nextPageUrl
                )
            }
        }
    }

    /**
     * The start is converted to device-local time before comparing, keeping the same instant. A
     * start equal to now counts as not started.
     */
    fun hasChallengeStarted(startedAt: OffsetDateTime): Boolean {
        val startedAtLocalDateTime =
            startedAt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        val currentDateTime = LocalDateTime.now()

        // Example: a start at 09:00 UTC on a device at UTC+1 becomes 10:00 local, so this returns
        // false at exactly 10:00 and true from just after it.
        return startedAtLocalDateTime.isBefore(currentDateTime)
    }

    /**
     * Suspends until the join result is emitted. It throws if challengeId is not in
     * featuredChallenges, and the caller's handler decides what happens then.
     */
    suspend fun joinChallenge(
        challengeId: String,
        acceptedTermsAndConditions: Boolean? = null,
        subscribedToNewsletter: Boolean? = null
    ) {
        val challenge = featuredChallenges[challengeId]!!

        // Stored before the request is made, so a false result leaves these answers ready for
        // joinChallengeAfterConversion.
        userTermsAcceptance = UserTermsAcceptanceUi(
            acceptedTermsAndConditions = acceptedTermsAndConditions,
            subscribedToNewsletter = subscribedToNewsletter
        )

        // The Loading state carries a copy marked isJoining, so the stored map entry stays
        // unchanged.
        _joinUiState.emit(
            JoinUiState.Loading(
                challenge.copy(
                    banner = challenge.banner.copy(),
                    isJoining = true
                )
            )
        )

        // Only the answers passed to this call are sent, not the stored userTermsAcceptance, so a
        // direct call with no arguments sends nulls.
        val params = JoinChallengeUseCase.Params(
            challengeId = challengeId,
            challengeTitle = challenge.banner.title,
            isPremiumChallenge = challenge.isPremiumOnly,
            challengeContext = ChallengeContext.CHALLENGES,
            requiresExplicitOptIn = challenge.requiresExplicitOptIn,
            acceptTermsAndConditions = acceptedTermsAndConditions,
            subscribedToNewsletter = subscribedToNewsletter
        )

        joinChallengeUseCase(params).onSuccess {
            // false means a preemptive prompt has to be shown before joining
            if (!it) {
                // Kept so joinChallengeAfterConversion can retry this challenge once the prompt's
                // flow has finished.
                challengeToJoin = challenge
                _joinUiState.emit(
                    JoinUiState.ShowPreemptivePrompt(
                        challenge
                    )
                )
            } else {
                // Clearing both after success stops a later conversion callback from joining a
                // second time.
                challengeToJoin = null
                userTermsAcceptance = UserTermsAcceptanceUi()

                _joinUiState.emit(
                    JoinUiState.Success(
                        challenge.copy(
                            banner = challenge.banner.copy(
                                hasJoined = true
                            ),
                            isJoining = false
                        )
                    )
                )
                // Reloads every section so the joined challenge shows up where it belongs. The
                // Success state above has already been emitted by then.
                refresh()
            }
        }.onFailure {
            // The error is built from the failure's message and cause. The emitted challenge is
            // the unmodified map entry, without the isJoining mark.
            _joinUiState.emit(
                JoinUiState.Error(
                    challenges = challenge,
                    error = H19Exception(developerMessage = it.message, e = it.cause)
                )
            )
        }
    }

    /**
     * Does nothing unless a previous join returned false. It replays that join with the stored
     * terms and newsletter answers, and failures are dropped.
     */
    fun joinChallengeAfterConversion() {
        challengeToJoin?.let {
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                joinChallenge(
                    challengeId = it.challengeId,
                    acceptedTermsAndConditions = userTermsAcceptance.acceptedTermsAndConditions,
                    subscribedToNewsletter = userTermsAcceptance.subscribedToNewsletter
                )
            }
        }
    }

    /**
     * The dialog was accepted, so terms acceptance is sent as true together with the user's
     * newsletter choice.
     */
    fun onExplicitOptInDialogAccepted(
        subscribedToNewsletter: Boolean,
        challengeId: String
    ) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            joinChallenge(
                challengeId = challengeId,
                acceptedTermsAndConditions = true,
                subscribedToNewsletter = subscribedToNewsletter
            )
        }
    }

    /**
     * Runs in viewModelScope with an empty exception handler. An unknown id, or an opt-in
     * challenge with no terms URL, stops silently with no state change.
     */
    fun onJoinChallenge(challengeId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val challengeUi = featuredChallenges[challengeId]!!

            when {
                challengeUi.requiresExplicitOptIn -> {
                    // The dialog needs a terms URL, so checkNotNull throws when the challenge has
                    // neither a partner URL nor a general one.
                    val bundle =
                        ChallengeTermsAndConditionsDialogBundle(
                            title = challengeUi.banner.title,
                            termsAndConditionsUrl = checkNotNull(challengeUi.termsAndConditionsUrl),
                            commsRequestHtmlText = challengeUi.commsRequestHtmlText,
                            requireCommsRequestAcceptance = challengeUi.requiresCommsRequestAcceptance
                        )

                    // The terms view is tracked when the dialog is requested. It is not tracked
                    // when the user accepts.
                    trackChallengeTermsViewed(
                        challengeId = challengeId,
                        challengeName = challengeUi.banner.title
                    )

                    emitSideEffect(
                        ActiveChallengesSideEffect.ShowExplicitOptInDialog(
                            challengeId = challengeId,
                            challengeTermsAndConditionsDialogBundle = bundle
                        )
                    )
                }

                else -> joinChallenge(challengeId)
            }
        }
    }

    /**
     * The five loads run on their own and in parallel, so they can finish in any order. Each
     * section's state is updated separately.
     */
    fun refresh() {
        requestFeaturedChallenges()
        requestOngoingChallenges()
        requestUpcomingChallenges()
        requestCompletedChallenges()
        getChallengeInvitations()
    }

    /**
     * Only up to 5 completed challenges are requested. Ongoing and upcoming loads pass no limit.
     */
    fun requestCompletedChallenges() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            _completedChallengesUiState.update { ChallengesUiState.Error(exception.asH19Exception()) }
        }) {
            // The section goes back to Loading on every refresh, which hides any earlier list
            // until the new result arrives.
            _completedChallengesUiState.update { ChallengesUiState.Loading }

            // getUserPublicId is called once for each mapped challenge, inside the map loop.
            val completeChallenges = getChallenges(ChallengeStatus.Completed, 5)
            val uiMapping = completeChallenges.map {
                it.toUi(
                    status = ChallengeCardUi.Status.COMPLETED,
                    localUserId = userAccountRepository.getUserPublicId()
                )
            }

            _completedChallengesUiState.update {
                if (uiMapping.isEmpty()) {
                    ChallengesUiState.Empty
                } else {
                    ChallengesUiState.Success(uiMapping)
                }
            }
        }
    }

    /**
     * Only the first component of the repository result is used; anything else it returns is
     * ignored.
     */
    private suspend fun getChallenges(
        challengeStatus: ChallengeStatus,
        limit: Int? = null
    ) = challengesRepository.getChallengeStatus(
        status = challengeStatus,
        limit = limit
    ).first

    @VisibleForTesting
    fun requestFeaturedChallenges() {
        // Set before launching, unlike the other sections, so the Loading state is visible as soon
        // as this returns.
        _featureChallengesUiState.update { ChallengesUiState.Loading }

        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            _featureChallengesUiState.update { ChallengesUiState.Error(exception.asH19Exception()) }
        }) {
            val featuredChallenge = getFeaturedChallengesUseCase()

            if (featuredChallenge.isEmpty()) {
                _featureChallengesUiState.update { ChallengesUiState.Empty }
            } else {
                featuredChallenges = featuredChallenge.associate {
                    // A started challenge shows days until its end, and one not yet started shows
                    // days until its start. Exactly one of the two values is non-null.
                    val hasStartedChallenge =
                        hasChallengeStarted(it.joinableChallenge.challenge.startedAt)

                    val startDays: Int?
                    val roundCount: Int?

                    if (hasStartedChallenge) {
                        startDays = null
                        roundCount = LocalDateTimeUtils.daysBetween(
                            LocalDateTime.now(),
                            it.joinableChallenge.challenge.endedAt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                        ).toInt()
                    } else {
                        startDays = LocalDateTimeUtils.daysBetween(
                            LocalDateTime.now(),
                            it.joinableChallenge.challenge.startedAt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                        ).toInt()
                        roundCount = null
                    }

                    val challengeId = it.joinableChallenge.challenge.publicId
                    val joinableChallenge = it.joinableChallenge.challenge
                    // Entries with the same publicId collapse into one entry, and the last one
                    // wins, because associate builds a map.
                    challengeId to FeaturedChallengeUi(
                        challengeId = challengeId,
                        banner = it.joinableChallenge.toFeaturedBanner(
                            startingInDays = startDays,
                            endingInDays = roundCount
                        ),
                        registeredUsers = RegisteredUsersUi.WithoutParticipants(
                            buddies = it.buddies
                        ),
                        isPremiumOnly = joinableChallenge.premiumOnly,
                        requiresExplicitOptIn = joinableChallenge.requiresExplicitOptIn,
                        commsRequestHtmlText = joinableChallenge.commsRequestHtmlText,
                        requiresCommsRequestAcceptance = joinableChallenge.requiresCommsRequestAcceptance,
                        termsAndConditionsUrl = joinableChallenge.partnerTermsAndConditionsUrl
                            ?: joinableChallenge.termsAndConditionsUrl
                    )
                }

                // The list order follows the map's iteration order, which is the order of first
                // occurrence of each id in the use case's result.
                _featureChallengesUiState.update {
                    ChallengesUiState.Success(featuredChallenges.values.toList())
                }
            }
        }
    }

    fun requestOngoingChallenges() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            _ongoingChallengesUiState.update { ChallengesUiState.Error(exception.asH19Exception()) }
        }) {
            _ongoingChallengesUiState.update { ChallengesUiState.Loading }

            val ongoingChallenges = getChallenges(ChallengeStatus.Ongoing)
            val uiMapping = ongoingChallenges.map {
                // Days remaining go from now to the challenge end, which is converted to
                // device-local time first, as in hasChallengeStarted.
                val durationDays =
                    LocalDateTimeUtils.daysBetween(
                        LocalDateTime.now(),
                        it.endedAt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                    ).toInt()
                it.toUi(
                    status = ChallengeCardUi.Status.ONGOING,
                    durationDays,
                    localUserId = userAccountRepository.getUserPublicId()
                )
            }

            _ongoingChallengesUiState.update {
                if (uiMapping.isEmpty()) {
                    ChallengesUiState.Empty
                } else {
                    ChallengesUiState.Success(uiMapping)
                }
            }
        }
    }

    fun requestUpcomingChallenges() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            _upcomingChallengesUiState.update { ChallengesUiState.Error(exception.asH19Exception()) }
        }) {
            _upcomingChallengesUiState.update { ChallengesUiState.Loading }

            val upcomingChallenges = getChallenges(ChallengeStatus.Upcoming)
            val uiMapping = upcomingChallenges.map {
                // Days remaining go from now to the challenge start in device-local time. This is
                // the same figure the featured section uses for challenges that have not started
                // yet.
                val daysToStart =
                    LocalDateTimeUtils.daysBetween(
                        LocalDateTime.now(),
                        it.startedAt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                    ).toInt()
                it.toUi(
                    status = ChallengeCardUi.Status.UPCOMING,
                    daysToStart,
                    localUserId = userAccountRepository.getUserPublicId()
                )
            }

            // The list is empty whenever the repository returned no upcoming challenges, so the
            // section then shows Empty instead of an empty Success.
            _upcomingChallengesUiState.update {
                if (uiMapping.isEmpty()) {
                    ChallengesUiState.Empty
                } else {
                    ChallengesUiState.Success(uiMapping)
                }
            }
        }
    }
}
