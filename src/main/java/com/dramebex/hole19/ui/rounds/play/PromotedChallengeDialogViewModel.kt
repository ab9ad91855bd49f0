/*
 * Drives a dialog that promotes one challenge. setupChallenge loads the challenge from the
 * repository, records an analytics event and publishes Loading, then Success or Error, on one
 * state flow. Both join entry points share one suspend path that calls the join use case and
 * reports Loading, Success, ShowPreemptivePrompt or Error on a second flow. The terms and
 * newsletter answers are kept between attempts so a later retry can reuse them. setupChallenge
 * must finish loading before any join or setChallengeAsShown call, since those read lateinit
 * fields that it sets.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.domain.challenges.models.Challenge
import com.dramebex.hole19.domain.challenges.models.JoinableChallenge
import com.dramebex.hole19.domain.challenges.usecases.JoinChallengeUseCase
import com.dramebex.hole19.domain.challenges.usecases.SetPromotedChallengeAsShownUseCase
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.challenges.UserTermsAcceptanceUi
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PromotedChallengeDialogViewModel @Inject constructor(
  private val challengesRepository: ChallengesRepository,
  private val joinChallengeUseCase: JoinChallengeUseCase,
  private val setPromotedChallengeAsShownUseCase: SetPromotedChallengeAsShownUseCase,
  private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

  /**
   * Set at once by setupChallenge, before its coroutine starts, and passed unchanged to every join
   * request.
   */
  @VisibleForTesting
  lateinit var challengeContext: ChallengeContext

  /**
   * Assigned only inside setupChallenge's coroutine after getChallenge returns; reading it earlier
   * throws UninitializedPropertyAccessException.
   */
  @VisibleForTesting
  lateinit var currentChallenge: Challenge

  lateinit var joinableChallenge: JoinableChallenge

  private val _promotedChallengeUiState =
    MutableStateFlow<PromotedChallengeUiState>(PromotedChallengeUiState.Loading)
  val promotedChallengeUiState = _promotedChallengeUiState.asStateFlow()

  private val _joinUiState = MutableStateFlow<JoinUiState>(JoinUiState.Loading)
  val joinUiState: StateFlow<JoinUiState> = _joinUiState.asStateFlow()
  /**
   * Answers from the last join attempt, reset to the default after a join adds the challenge;
   * joinChallengeAfterConversion replays whatever is stored here.
   */
  private var userTermsAcceptance: UserTermsAcceptanceUi = UserTermsAcceptanceUi()

  private suspend fun joinChallenge(
    subscribedToNewsletter: Boolean,
    acceptedTermsAndConditions: Boolean,
  ) {
    // Stored before the call, so a ShowPreemptivePrompt or Error outcome keeps these answers for
    // joinChallengeAfterConversion.
    userTermsAcceptance = UserTermsAcceptanceUi(
      acceptedTermsAndConditions = acceptedTermsAndConditions,
      subscribedToNewsletter = subscribedToNewsletter,
    )
    _joinUiState.emit(JoinUiState.Loading)
    val result = joinChallengeUseCase(
      params = JoinChallengeUseCase.Params(
        challengeId = currentChallenge.publicId,
        challengeTitle = currentChallenge.title,
        isPremiumChallenge = currentChallenge.premiumOnly,
        challengeContext = challengeContext,
        requiresExplicitOptIn = currentChallenge.requiresExplicitOptIn,
        acceptTermsAndConditions = acceptedTermsAndConditions,
        subscribedToNewsletter = subscribedToNewsletter,
      ),
    )
    // A success carrying false means the challenge was not added, so the dialog is told to show
    // the preemptive prompt and the answers are kept. A failure is wrapped with the original
    // message and cause.
    result.onSuccess { challengeAdded ->
      if (challengeAdded) {
        userTermsAcceptance = UserTermsAcceptanceUi()
        _joinUiState.emit(JoinUiState.Success)
      } else {
        _joinUiState.emit(JoinUiState.ShowPreemptivePrompt)
      }
    }.onFailure { error ->
      _joinUiState.emit(
        JoinUiState.Error(H19Exception(developerMessage = error.message, e = error.cause)),
      )
    }
  }

  fun joinChallengeAfterConversion() {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
      // Null fields, as in the default object before any attempt or after a successful join,
      // become false, so a retry then sends terms as not accepted.
      joinChallenge(
        subscribedToNewsletter = userTermsAcceptance.subscribedToNewsletter ?: false,
        acceptedTermsAndConditions = userTermsAcceptance.acceptedTermsAndConditions ?: false,
      )
    }
  }

  fun onJoinChallengeClick(
    subscribedToNewsletter: Boolean,
  ) {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
      // Tapping join counts as accepting the terms, so only the newsletter choice comes from the
      // caller.
      joinChallenge(
        subscribedToNewsletter = subscribedToNewsletter,
        acceptedTermsAndConditions = true,
      )
    }
  }

  fun setChallengeAsShown() {
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
      // Throws if setupChallenge has not finished loading; the handler only logs the error.
      setPromotedChallengeAsShownUseCase(challenge = joinableChallenge)
    }
  }

  fun setupChallenge(challengeId: String, challengeContext: ChallengeContext) {
    this.challengeContext = challengeContext
    // Each call resets to Loading, so a repeated setup shows Loading until its own load ends.
    _promotedChallengeUiState.update { PromotedChallengeUiState.Loading }
    viewModelScope.launch(
      CoroutineExceptionHandler { _, throwable ->
        Log.e(throwable)
        // The error state is published from a fresh coroutine, as the failed one is already done
        viewModelScope.launch {
          _promotedChallengeUiState.update { PromotedChallengeUiState.Error }
        }
      },
    ) {
      // If getChallenge throws, the remaining steps are skipped, fields keep any earlier values,
      // and the handler publishes Error.
      joinableChallenge = challengesRepository.getChallenge(challengeId)
      currentChallenge = joinableChallenge.challenge
      // Tracking runs before Success is published, so an exception from the tracker also ends in
      // the Error state.
      trackChallengeDialogShown(
        challengeId = challengeId,
        requiresExplicitOptIn = joinableChallenge.challenge.requiresExplicitOptIn,
      )
      _promotedChallengeUiState.update {
        PromotedChallengeUiState.Success(joinableChallenge.challenge)
      }
    }
  }

  private fun trackChallengeDialogShown(challengeId: String, requiresExplicitOptIn: Boolean) {
    analyticsTracker.trackChallengesDialogShown(
      challengeId = challengeId,
      // The dialog opens only for a challenge not yet promoted, and setChallengeAsShown marks it
      // only on dismissal, so it has not been shown when it loads, whatever its opt-in flag.
      dialogAlreadyShown = false,
    )
  }
}
