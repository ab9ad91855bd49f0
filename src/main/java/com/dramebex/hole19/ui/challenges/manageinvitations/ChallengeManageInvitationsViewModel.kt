/*
 * Drives a screen that lists pending challenge invitations and lets the user accept or reject
 * them. The first page loads on creation and later pages are appended on request into one shared
 * `currentList`. Each accept or reject attempt reports its outcome through a second state flow,
 * separate from the list state. An accept may first open an explicit opt-in dialog (sent as a side
 * effect) or a premium prompt, and the chosen invitation and terms answers are kept in fields so a
 * later call can replay the accept. Analytics events are recorded for terms views, teaser opens,
 * accepts and rejects.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.analytics.ChallengeInvitationActionType
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.PremiumPaywallType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.ChallengeInviteRepository
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.ui.challenges.UserTermsAcceptanceUi
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * `challengeInviteUiState` carries the result of one accept or reject attempt (prompt, error,
 * accept, reject, empty). `challengeInvitationsListUiState` carries the loaded list or a load
 * error.
 */
@HiltViewModel
class ChallengeManageInvitationsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val challengesRepository: ChallengesRepository,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val challengeInviteRepository: ChallengeInviteRepository,
    private val premiumPreferences: PremiumPreferences
) : SideEffectViewModel<ChallengeManageInvitationsSideEffect>() {

    private val _challengeInviteUiState =
        MutableStateFlow<ChallengeInviteUiState>(ChallengeInviteUiState.Initial)
    /**
     * `stateIn` with `WhileSubscribed` collects the backing flow only while the UI collects, and
     * starts from `Initial`.
     */
    val challengeInviteUiState: StateFlow<ChallengeInviteUiState> =
        _challengeInviteUiState.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ChallengeInviteUiState.Initial
        )

    private val _challengeInvitationsListUiState =
        MutableStateFlow<InvitationsListUiState>(InvitationsListUiState.Initial)
    val challengeInvitationsListUiState: StateFlow<InvitationsListUiState> =
        _challengeInvitationsListUiState.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = InvitationsListUiState.Initial
        )

    /**
     * This one list backs every emitted list state. `emitSuccessList` and `removeIf` change it in
     * place, while `filterCurrentList` replaces it with a new list.
     */
    private var currentList = mutableListOf<ChallengeInvitationUi>()
    /**
     * A null value means there is no further page, so `loadNextPage` does nothing. The first page
     * result overwrites this value.
     */
    private var nextPageUrl = savedStateHandle.get<String>("extra_challengeInvitationPagination")
    private var challengeToJoin: ChallengeInvitationUi? = null
    /**
     * The `!!` throws if the screen was opened without a challenge context, so callers must always
     * pass one.
     */
    private var challengeContext: ChallengeContext =
        savedStateHandle.get<ChallengeContext>("extra_challengeContext")!!
    /**
     * Keeps the latest terms and newsletter answers so `joinChallengeAfterConversion` can replay
     * them. A successful accept resets it.
     */
    private var userTermsAcceptance = UserTermsAcceptanceUi()

    init {
        getChallengeInvitations()
    }

    /**
     * Pages accumulate in order. For example, a first page of 10 and a second page of 5 give a
     * `Success` holding 15 items.
     */
    private fun emitSuccessList(list: List<ChallengeInvitationUi>) {
        currentList.addAll(list)
        viewModelScope.launch {
            _challengeInvitationsListUiState.emit(InvitationsListUiState.Success(currentList))
        }
    }

    /**
     * Rewrites only the two opt-in flags of items whose id matches, and leaves all other items
     * unchanged. If no id matches, the contents are unchanged. Both flags default to false when
     * omitted. Nothing is emitted here, so the caller must publish `currentList` afterwards.
     */
    fun filterCurrentList(
        id: Int,
        requiresExplicitOptIn: Boolean = false,
        requiresCommsRequestAcceptance: Boolean = false
    ) {
        currentList =
            currentList.map {
                if (it.id == id) {
                    it.copy(
                        requiresExplicitOptIn = requiresExplicitOptIn,
                        requiresCommsRequestAcceptance = requiresCommsRequestAcceptance
                    )
                } else {
                    it
                }
            }.toMutableList()
    }

    private fun getChallengeInvitations() {
        // Any exception from the fetch or mapping replaces the list state with `Error`, and
        // nothing is appended.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _challengeInvitationsListUiState.value =
                InvitationsListUiState.Error(throwable.asH19Exception())
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val pageResult = challengeInviteRepository.getChallengeInvitationList()
            nextPageUrl = pageResult.nextPageUrl
            val uiListonPage = pageResult.items.map {
                it.challenge.toChallengeInvitationUi(it.userInvitee.name, it.createdAt, it.id)
            }
            emitSuccessList(uiListonPage)
        }
    }

    private fun trackChallengeTermsViewed(publicId: String, title: String) {
        analyticsTracker.trackChallengeTermsView(
            challengeId = publicId,
            title = title
        )
    }

    /**
     * Resetting to `Initial` first clears the previous outcome before this attempt starts.
     */
    fun acceptChallengeInvitation(
        item: ChallengeInvitationUi,
        acceptedTermsAndConditions: Boolean,
        subscribedToNewsletter: Boolean
    ) {
        viewModelScope.launch {
            _challengeInviteUiState.emit(ChallengeInviteUiState.Initial)
            userTermsAcceptance = userTermsAcceptance.copy(
                acceptedTermsAndConditions = acceptedTermsAndConditions,
                subscribedToNewsletter = subscribedToNewsletter
            )

            // A non-premium user accepting a premium-only invitation gets no network call. The
            // teaser is tracked and a prompt is shown instead. `challengeToJoin` and the stored
            // answers stay set so `joinChallengeAfterConversion` can retry after an upgrade.
            if (!userAccountRepository.isUserPremium() && item.premiumOnly) {
                trackPremiumTeaserOpened()
                _challengeInviteUiState.emit(
                    ChallengeInviteUiState.ShowPreemptivePrompt
                )
                return@launch
            }
            // Cancellation is rethrown so that a cancelled scope is not reported as an accept
            // error.
            runCatching {
                challengeInviteRepository.acceptChallengeInvitation(
                    item.id,
                    item.requiresExplicitOptIn,
                    acceptedTermsAndConditions,
                    subscribedToNewsletter
                )
            }.onFailure { ex ->
                if (ex is CancellationException) throw ex
                // The invitation keeps its opt-in flags, so a retry shows the dialog again.
                filterCurrentList(item.id, item.requiresExplicitOptIn, item.requiresCommsRequestAcceptance)
                _challengeInviteUiState.emit(
                    ChallengeInviteUiState.Error(
                        currentList,
                        ex.asH19Exception()
                    )
                )
            }.onSuccess {
                // The pending state is cleared so that `joinChallengeAfterConversion` cannot
                // re-accept this invitation.
                userTermsAcceptance = UserTermsAcceptanceUi()
                challengeToJoin = null
                analyticsTracker.track(
                    AnalyticsEvent.ChallengeInvitationAction(
                        challengePublicId = item.publicId,
                        actionType = ChallengeInvitationActionType.ACCEPT,
                        challengeContext = challengeContext
                    )
                )
                // The refresh finishes before Accept is set. A failed refresh does not block Accept.
                runCatching { challengesRepository.refreshChallenge(forceRefresh = true) }
                    .onFailure { if (it is CancellationException) throw it }
                _challengeInviteUiState.value = ChallengeInviteUiState.Accept(
                    publicId = item.publicId,
                    challengeTitle = item.title
                )
            }
        }
    }

    /**
     * `requireNotNull` throws inside the coroutine if no invitation is pending, for example after
     * a successful accept. Missing answers fall back to false. The accept itself runs in its own
     * coroutine, launched by `acceptChallengeInvitation`.
     */
    fun joinChallengeAfterConversion() {
        viewModelScope.launch {
            val challenge = requireNotNull(challengeToJoin)
            val acceptedTermsAndConditions = userTermsAcceptance.acceptedTermsAndConditions ?: false
            val subscribedToNewsletter = userTermsAcceptance.subscribedToNewsletter ?: false
            acceptChallengeInvitation(
                item = challenge,
                acceptedTermsAndConditions = acceptedTermsAndConditions,
                subscribedToNewsletter = subscribedToNewsletter
            )
        }
    }

    /**
     * Each call requests the page at the URL stored from the previous result, then stores that
     * page's next URL. Failures set the list `Error` state, just as on the first load.
     */
    fun loadNextPage() {
        if (nextPageUrl == null) return
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _challengeInvitationsListUiState.value =
                InvitationsListUiState.Error(throwable.asH19Exception())
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val pageResult = challengeInviteRepository.getChallengeInvitationListByUrl(nextPageUrl!!)
            nextPageUrl = pageResult.nextPageUrl
            val uiListonPage = pageResult.items.map {
                it.challenge.toChallengeInvitationUi(it.userInvitee.name, it.createdAt, it.id)
            }
            emitSuccessList(uiListonPage)
        }
    }

    /**
     * `challengeToJoin` is set before either branch, so a premium prompt reached from here can be
     * followed by `joinChallengeAfterConversion`.
     */
    fun onAcceptChallengeInvitation(item: ChallengeInvitationUi) {
        viewModelScope.launch {
            challengeToJoin = item
            if (item.requiresExplicitOptIn) {
                // `requireNotNull` throws if an opt-in invitation has no terms URL. In that case
                // no dialog is shown and no event is tracked.
                val data = ChallengeTermsAndConditionsDialogBundle(
                    title = item.title,
                    termsAndConditionsUrl = requireNotNull(item.termsAndConditionsUrl),
                    commsRequestHtmlText = item.commsRequestHtmlText,
                    requireCommsRequestAcceptance = item.requiresCommsRequestAcceptance
                )
                trackChallengeTermsViewed(item.publicId, item.title)
                emitSideEffect(
                    ChallengeManageInvitationsSideEffect.ShowExplicitOptInDialog(
                        item,
                        data
                    )
                )
            } else {
                // Invitations without explicit opt-in are accepted right away, with both terms and
                // newsletter recorded as false.
                acceptChallengeInvitation(
                    item = item,
                    acceptedTermsAndConditions = false,
                    subscribedToNewsletter = false
                )
            }
        }
    }

    /**
     * Confirming the dialog always counts as accepting the terms. Only the newsletter choice comes
     * from the user.
     */
    fun onExplicitOptInDialogAccepted(
        subscribedToNewsletter: Boolean,
        challengeInvitation: ChallengeInvitationUi
    ) {
        acceptChallengeInvitation(
            challengeInvitation,
            acceptedTermsAndConditions = true,
            subscribedToNewsletter = subscribedToNewsletter
        )
    }

    fun onExplicitOptInDialogDismissed(challengeInvitation: ChallengeInvitationUi) {
        viewModelScope.launch {
            // The list is republished only while it is in `Success`. In the `Initial` or `Error`
            // state, a dismissal changes nothing.
            if (_challengeInvitationsListUiState.value is InvitationsListUiState.Success) {
                // The invitation keeps its opt-in flags, so the next accept shows the dialog again.
                filterCurrentList(
                    challengeInvitation.id,
                    challengeInvitation.requiresExplicitOptIn,
                    challengeInvitation.requiresCommsRequestAcceptance
                )
                _challengeInvitationsListUiState.value =
                    InvitationsListUiState.Success(challengeInvitation = currentList)
            }
        }
    }

    fun rejectChallengeInvitation(item: ChallengeInvitationUi) {
        // If any step fails, the item's flags are written back and `Error` is emitted with the
        // unchanged list. The item is therefore still present.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            filterCurrentList(item.id, item.requiresExplicitOptIn, item.requiresCommsRequestAcceptance)
            _challengeInviteUiState.value = ChallengeInviteUiState.Error(
                currentList,
                throwable.asH19Exception()
            )
        }
        // The steps run in this order: reject, track, refresh. An exception from any of them, the
        // refresh included, reaches the handler before the item is removed.
        viewModelScope.launch(coroutineExceptionHandler) {
            _challengeInviteUiState.emit(ChallengeInviteUiState.Initial)
            challengeInviteRepository.rejectChallengeInvitation(item.id)
            analyticsTracker.track(
                AnalyticsEvent.ChallengeInvitationAction(
                    challengePublicId = item.publicId,
                    actionType = ChallengeInvitationActionType.REJECT,
                    challengeContext = challengeContext
                )
            )
            challengesRepository.refreshChallenge(true)
            // All entries with this id are removed. For example, with 3 items, rejecting one gives
            // `Reject` with 2; rejecting the only remaining item gives `Empty`.
            currentList.removeIf { item.id == it.id }
            _challengeInviteUiState.value = if (currentList.isEmpty()) {
                ChallengeInviteUiState.Empty
            } else {
                ChallengeInviteUiState.Reject(currentList)
            }
        }
    }

    /**
     * Records a teaser-opened event with the standard paywall type, the challenge screen and
     * `isSuperwall` false. Trial eligibility is read from `premiumPreferences` at the time of the
     * call.
     */
    suspend fun trackPremiumTeaserOpened() {
        analyticsTracker.track(
            AnalyticsEvent.PremiumTeaserOpened(
                type = PremiumPaywallType.STANDARD,
                fromScreen = PremiumFromScreen.CHALLENGE,
                eligibleIntroOffer = premiumPreferences.isEligibleForFreeTrial(),
                isSuperwall = false
            )
        )
    }

    /**
     * Publishes `Reject` with the current list after rewriting this item's flags. The item itself
     * is not removed here.
     */
    fun updateRejectInvite(item: ChallengeInvitationUi) {
        viewModelScope.launch {
            filterCurrentList(item.id, item.requiresExplicitOptIn, item.requiresCommsRequestAcceptance)
            _challengeInviteUiState.value = ChallengeInviteUiState.Reject(
                currentList
            )
        }
    }
}
