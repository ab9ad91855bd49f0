/*
 * Drives a challenge detail screen: it loads one challenge, or the current one, into a state flow
 * and lets the player join, leave, share and preview the leaderboard and the joined buddies. Each
 * Success state that passes through currentChallengeUiState is cached in currentChallenge and
 * resets the joined-users state, so most other methods need a challenge to have loaded first.
 * Joining goes through onJoin, which either shows an opt-in dialog whose acceptance calls
 * joinChallenge with the choices, or joins at once. A false join result shows a preemptive prompt,
 * and joinChallengeAfterConversion repeats the join with the stored choices. A referral in saved
 * state triggers one automatic join after the first Success, and navigation and sharing go out as
 * side effects.
 */
package com.dramebex.hole19.ui.challenges

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.analytics.ChallengeType
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItem
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import com.dramebex.hole19.domain.challenges.models.JoinableChallenge
import com.dramebex.hole19.domain.challenges.models.toEditChallengeParams
import com.dramebex.hole19.domain.challenges.usecases.JoinChallengeUseCase
import com.dramebex.hole19.domain.challenges.usecases.SetPromotedChallengeJoinedUseCase
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChallengeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val challengesRepository: ChallengesRepository,
    private val joinChallengeUseCase: JoinChallengeUseCase,
    private val analyticsTracker: AnalyticsTracker,
    internal val setPromotedChallengeJoinedUseCase: SetPromotedChallengeJoinedUseCase,
    internal val followUserDelegate: FollowUserDelegate,
    private val userAccountRepository: UserAccountRepository,
    private val endpointManager: EndpointManager,
) : SideEffectViewModel<ChallengeSideEffect>() {

    /**
     * Set by getCurrentChallenge and by every Success seen in currentChallengeUiState; being
     * lateinit, any read before the first load throws.
     */
    private lateinit var currentChallenge: JoinableChallenge
    /**
     * Holds the choices of the last join attempt so joinChallengeAfterConversion can send them
     * again; it is reset only after a join with a true result.
     */
    private var userTermsAcceptance = UserTermsAcceptanceUi()

    /**
     * Required: the !! throws if the extra is missing. The value "current" is handled specially by
     * getCurrentChallenge.
     */
    internal val challengeId = savedStateHandle.get<String>("extra_challenge_id")!!
    /**
     * Cleared at the end of every joinChallenge, so the outbound context and the premium check
     * after joining apply to one join only.
     */
    internal var challengeReferral: ChallengeReferral? =
        savedStateHandle["challenge_referral"]

    /**
     * Read from saved state on each access and may be null; callers pass "" in that case.
     */
    private val challengeTitle: String?
        get() = savedStateHandle.get<String>("extra_challenge_title")

    private val _joinedUsersUiState: MutableStateFlow<JoinedUsersUiState?> = MutableStateFlow(null)
    /**
     * Hidden until setJoinedUsersInitialState or requestJoinedBuddies first sets a value.
     */
    val joinedUsersUiState = _joinedUsersUiState.asStateFlow().filterNotNull()

    val currentChallengeId: String get() = currentChallenge.challenge.publicId
    val editChallengeCardModel: CreateOrEditChallengeParams
        get() = currentChallenge.challenge.toEditChallengeParams()
    /**
     * Prefers the challenge's own share URL and otherwise builds one from the endpoint base and
     * the public id, as in "<challengesUrl>/<publicId>".
     */
    private val shareUrl: String
        get() = currentChallenge.challenge.shareUrl ?: "${endpointManager.endpoint.challengesUrl}/$currentChallengeId"
    val challengeBrandBannerUrl: String? get() = currentChallenge.challenge.brandBanner

    internal val _currentChallengeUiState: MutableStateFlow<ChallengeUiState> =
        MutableStateFlow(ChallengeUiState.Loading)
    /**
     * The onEach runs only while someone collects, since sharing is WhileSubscribed; the collector
     * in init is itself a subscriber until it cancels.
     */
    val currentChallengeUiState: StateFlow<ChallengeUiState> =
        _currentChallengeUiState.onEach {
            if (it is ChallengeUiState.Success) {
                currentChallenge = it.joinableChallenge
                // Emitting Success here also resets the joined-users preview, which discards any
                // buddies list loaded earlier.
                setJoinedUsersInitialState()
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ChallengeUiState.Loading)

    private val _leaderboardUiState: MutableStateFlow<LeaderboardUiState> =
        MutableStateFlow(LeaderboardUiState.Loading)
    val leaderboardUiState = _leaderboardUiState.asStateFlow()

    init {
        analyticsTracker.trackChallengesOpen(challengeId, challengeTitle ?: "")
        getCurrentChallenge(showLoading = true)
        // Reads challengeReferral on each state, so a referral that has already been used or
        // cleared does nothing.
        launch {
            // Join automatically once the challenge has loaded when opened from a referral
            currentChallengeUiState
                .collectLatest { currentState ->
                    val referral = challengeReferral
                    if (currentState is ChallengeUiState.Success && referral != null) {
                        autoJoinChallenge(referral)
                        // Stops this collector after the first auto-join, so later Success states
                        // from reloads or the join itself do not join again.
                        this@launch.cancel()
                    }
                }
        }
    }

    internal fun getCurrentChallenge(showLoading: Boolean) {
        launch(onError = {
            Log.e("Error getting current challenge", it)
            _currentChallengeUiState.update { ChallengeUiState.Error }
        }) {
            // A shown preemptive prompt is not replaced by the spinner while reloading.
            if (showLoading && _currentChallengeUiState.value !is ChallengeUiState.ShowPreemptivePrompt) {
                _currentChallengeUiState.emit(ChallengeUiState.Loading)
            }
            // The literal id "current" asks for the current challenge rather than a challenge with
            // that id; when there is none the screen shows its empty state.
            val joinableChallenge = when (challengeId) {
                "current" -> challengesRepository.getCurrentChallenge()
                else -> challengesRepository.getChallenge(challengeId)
            } ?: return@launch _currentChallengeUiState.emit(ChallengeUiState.Empty)
            // Assigned directly as well, so currentChallenge is ready even when no one is
            // collecting the public flow.
            currentChallenge = joinableChallenge
            _currentChallengeUiState.emit(ChallengeUiState.Success(joinableChallenge = joinableChallenge))
        }
    }

    internal fun autoJoinChallenge(referral: ChallengeReferral) {
        // onJoin may only show the opt-in dialog; the referrer is followed without waiting
        // for the join result.
        onJoin()
        launch {
            AutoJoinChallengeRequest(referral, this@ChallengeViewModel)()
        }
    }

    private suspend fun joinChallenge(
        acceptedTermsAndConditions: Boolean? = null,
        subscribedToNewsletter: Boolean? = null,
    ) {
        // Stored before the call so the choices survive a prompt or a failure, for a later retry.
        userTermsAcceptance = UserTermsAcceptanceUi(
            acceptedTermsAndConditions,
            subscribedToNewsletter,
        )
        _currentChallengeUiState.emit(
            ChallengeUiState.Loading
        )

        joinChallengeUseCase(
            params = JoinChallengeUseCase.Params(
                challengeId = currentChallengeId,
                challengeTitle = currentChallenge.challenge.title,
                isPremiumChallenge = currentChallenge.challenge.premiumOnly,
                challengeContext = when (challengeReferral) {
                    // A pending referral marks the join as coming from an outbound auto-challenge;
                    // otherwise it is a normal join from the challenges screen.
                    null -> ChallengeContext.CHALLENGES
                    else -> ChallengeContext.AUTO_CHALLENGE_OUTBOUND
                },
                requiresExplicitOptIn = currentChallenge.challenge.requiresExplicitOptIn,
                acceptTermsAndConditions = acceptedTermsAndConditions,
                subscribedToNewsletter = subscribedToNewsletter,
            )
        )
            .onSuccess { isPremium ->
                when {
                    // A false result does not join the challenge; it shows the challenge prompt,
                    // and the stored choices stay for joinChallengeAfterConversion.
                    isPremium.not() -> {
                        _currentChallengeUiState.emit(
                            ChallengeUiState.ShowPreemptivePrompt(PreemptivePrompt.CHALLENGE)
                        )
                    }

                    else -> {
                        userTermsAcceptance = UserTermsAcceptanceUi() // Clear the stored terms acceptance
                        // Local update made before the repository refresh: a challenge with 7
                        // participants shows 8, progress is kept, and through onEach the preview
                        // becomes MeAndOthers(7).
                        _currentChallengeUiState.emit(
                            ChallengeUiState.Success(
                                joinableChallenge = JoinableChallenge(
                                    // The player now counts among the participants.
                                    challenge = currentChallenge.challenge.let { it.copy(totalParticipants = it.totalParticipants + 1) },
                                    hasJoined = true,
                                    progress = currentChallenge.progress,
                                ),
                            )
                        )

                        emitSideEffect(ChallengeSideEffect.JoinedChallenge)
                        // Update the challenge
                        challengesRepository.refreshChallenge(true)

                        // For referral joins a non-premium user also gets the auto-join prompt,
                        // which replaces the Success state just emitted.
                        if (challengeReferral != null) {
                            val userIsPremium = userAccountRepository.isUserPremium()
                            if (userIsPremium.not()) {
                                _currentChallengeUiState.emit(
                                    ChallengeUiState.ShowPreemptivePrompt(PreemptivePrompt.CHALLENGE_AUTO_JOIN)
                                )
                            }
                        }
                    }
                }
            }
            .onFailure {
                // Any failure ends in Error; the stored choices are kept.
                _currentChallengeUiState.emit(
                    ChallengeUiState.Error,
                )
            }

        // Runs after either branch, so the referral is spent even when the join fails.
        challengeReferral = null
    }

    /**
     * After a direct join without opt-in the stored values are both null, so the retry sends nulls
     * as well.
     */
    fun joinChallengeAfterConversion() {
        launch {
            joinChallenge(
                acceptedTermsAndConditions = userTermsAcceptance.acceptedTermsAndConditions,
                subscribedToNewsletter = userTermsAcceptance.subscribedToNewsletter,
            )
        }
    }

    /**
     * Shows the spinner while reloading.
     */
    fun reloadChallenge() {
        getCurrentChallenge(showLoading = true)
    }

    /**
     * Keeps the current content visible while fetching, since no Loading state is emitted.
     */
    fun onRefresh() {
        getCurrentChallenge(showLoading = false)
    }

    fun goToInvitePlayers() {
        emitSideEffect(ChallengeSideEffect.OpenInvitePlayers(shareUrl))
    }

    fun shareChallenge() {
        // Tracks the loaded challenge's id and title, not the saved-state extras.
        analyticsTracker.trackChallengesShare(
            challengeId = currentChallenge.challenge.publicId,
            title = currentChallenge.challenge.title,
        )
        emitSideEffect(ChallengeSideEffect.ShareInvite(shareUrl))
    }

    fun trackShareClicked() {
        // Runs in a coroutine because the rounds count is read from the account repository before
        // tracking.
        launch {
            analyticsTracker.trackOutboundShareIntent(
                fromScreen = OutboundShareFromScreen.CHALLENGES,
                numberOfDaysFromRoundStart = userAccountRepository.getPlayedRoundsCount(),
                shareType = OutboundShareType.CHALLENGE,
                isRoundNote = false,
            )
        }
    }

    fun onJoin() {
        launch {
            val challenge = currentChallenge.challenge
            // Opt-in challenges stop here and wait for onExplicitOptInDialogAccepted; others join
            // at once with no terms values.
            if (challenge.requiresExplicitOptIn) {
                val dialogTermsAndConditions = ChallengeTermsAndConditionsDialogBundle(
                    title = challenge.title,
                    termsAndConditionsUrl = challenge.partnerTermsAndConditionsUrl
                        ?: challenge.termsAndConditionsUrl.orEmpty(),
                    commsRequestHtmlText = challenge.commsRequestHtmlText,
                    requireCommsRequestAcceptance = challenge.requiresCommsRequestAcceptance,
                )
                trackChallengeTermsViewed(
                    challengeId = currentChallengeId,
                    challengeTitle = challenge.title,
                )
                emitSideEffect(ChallengeSideEffect.ShowExplicitOptInDialog(dialogTermsAndConditions))
                return@launch
            }
            joinChallenge()
        }
    }

    fun onExplicitOptInDialogAccepted(subscribedToNewsletter: Boolean) {
        launch {
            // Accepting the dialog always sends acceptedTermsAndConditions as true; only the
            // newsletter choice varies.
            joinChallenge(
                acceptedTermsAndConditions = true,
                subscribedToNewsletter = subscribedToNewsletter,
            )
        }
    }

    /**
     * Each call returns its own flow, starting at Loading; errors from any step below end it in
     * Error.
     */
    fun onLeave(): StateFlow<LeaveUiState> {
        val leaveUiStateFlow: MutableStateFlow<LeaveUiState> =
            MutableStateFlow(LeaveUiState.Loading)
        launch(onError = {
            leaveUiStateFlow.value = LeaveUiState.Error
        }) {
            challengesRepository.leaveChallenge(currentChallengeId)
            // Local update mirroring the join: 8 participants become 7, and progress is dropped
            // because the player has left.
            _currentChallengeUiState.update {
                // Update the challenge
                ChallengeUiState.Success(
                    joinableChallenge = JoinableChallenge(
                        challenge = currentChallenge.challenge.let { it.copy(totalParticipants = it.totalParticipants - 1) },
                        hasJoined = false,
                        progress = null,
                    ),
                )
            }
            // Update the cache
            challengesRepository.refreshChallenge(true)
            // A nested launch, so the promoted-challenge update runs alongside the rest and does
            // not hold back LeaveUiState.Success.
            launch {
                setPromotedChallengeJoinedOnLeave()
            }
            leaveUiStateFlow.update {
                LeaveUiState.Success
            }
            // A challenge with an owner counts as a user challenge; one without counts as owned.
            val challengeType = when {
                currentChallenge.challenge.owner != null -> ChallengeType.USER
                else -> ChallengeType.OWNED
            }
            // Uses the id and title from saved state rather than the loaded challenge.
            analyticsTracker.trackChallengesLeave(
                challengeId = challengeId,
                title = challengeTitle ?: "",
                challengeType = challengeType
            )
        }
        // Returned at once, still Loading; the caller follows the result by collecting it.
        return leaveUiStateFlow
    }

    private fun trackChallengeTermsViewed(
        challengeId: String,
        challengeTitle: String,
    ) {
        analyticsTracker.trackChallengeTermsView(
            challengeId = challengeId,
            title = challengeTitle,
        )
    }

    /**
     * Fetches at most MAX_BUDDIES_PREVIEW_COUNT buddies; with none the preview keeps its current
     * state, and there is no onError here.
     */
    fun requestJoinedBuddies() {
        launch {
            // Read before the fetch, so the count reflects the challenge loaded when the request
            // started.
            val totalParticipants = currentChallenge.challenge.totalParticipants
            val buddiesLeaderboard = challengesRepository.getBuddiesLeaderboard(
                publicId = currentChallengeId,
                limit = MAX_BUDDIES_PREVIEW_COUNT,
            )
            if (buddiesLeaderboard.items.isNotEmpty()) {
                val joinedUsersUiStateFlow = _joinedUsersUiState
                joinedUsersUiStateFlow.update {
                    val usersList = buddiesLeaderboard.items.map(ChallengeLeaderboardItem::user)
                    when (currentChallenge.hasJoined) {
                        // The player and the buddies preview leave the rest: with 10 participants
                        // a joined player gets 8 and a non-joined one gets 9.
                        true -> JoinedUsersUiState.MeBuddyAndOthers(
                            usersList,
                            totalParticipants - 2,
                        )

                        else -> JoinedUsersUiState.BuddyAndOthers(
                            buddies = usersList,
                            count = totalParticipants - 1,
                        )
                    }
                }
            }
        }
    }

    /**
     * No participants gives Empty; a joined user is counted in the total, so 5 participants gives
     * MeAndOthers(4) and otherwise Others(5).
     */
    private fun setJoinedUsersInitialState() {
        val totalParticipants = currentChallenge.challenge.totalParticipants
        _joinedUsersUiState.update {
            when {
                // Zero or a negative total gives Empty.
                totalParticipants > 0 -> {
                    when (currentChallenge.hasJoined) {
                        true -> JoinedUsersUiState.MeAndOthers(
                            totalParticipants - 1,
                        )

                        else -> JoinedUsersUiState.Others(
                            count = totalParticipants,
                        )
                    }
                }

                else -> JoinedUsersUiState.Empty
            }
        }
    }

    fun reloadLeaderboard() {
        requestLeaderboard()
    }

    fun requestLeaderboard() {
        launch(
            onError = {
                _leaderboardUiState.update {
                    LeaderboardUiState.Error
                }
            }
        ) {
            // Each request, including a reload, shows Loading before fetching.
            _leaderboardUiState.update {
                LeaderboardUiState.Loading
            }
            val leaderboard = challengesRepository.getLeaderboard(
                publicId = currentChallengeId,
                limit = MAX_LEADERBOARD_PREVIEW_COUNT,
            )
            _leaderboardUiState.update {
                when {
                    leaderboard.items.isEmpty() -> LeaderboardUiState.Empty
                    else -> {
                        // A full page is taken to mean there may be more: 10 items show View all,
                        // 9 hide it.
                        val hasMore = leaderboard.items.size >= MAX_LEADERBOARD_PREVIEW_COUNT
                        LeaderboardUiState.Success(
                            leaderboard = leaderboard,
                            isViewAllVisible = hasMore,
                        )
                    }
                }
            }
        }
    }

    fun onLeaderboardViewAll() {
        // Uses the saved-state id and title, falling back to "" when the title extra is absent.
        analyticsTracker.trackChallengesLeaderboardsViewAll(challengeId, challengeTitle ?: "")
    }

    companion object {
        /**
         * Page size for the leaderboard preview, and also the threshold for showing View all.
         */
        const val MAX_LEADERBOARD_PREVIEW_COUNT = 10
        /**
         * Largest number of buddies asked for in the joined-users preview.
         */
        const val MAX_BUDDIES_PREVIEW_COUNT = 3
    }
}
