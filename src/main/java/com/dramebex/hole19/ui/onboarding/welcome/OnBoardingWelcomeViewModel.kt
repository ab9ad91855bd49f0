/*
 * Builds the onboarding welcome screen state by loading the user account and the registration
 * preemptive prompt at the same time. It then emits one state that pairs the first name with the
 * prompt. Until that emission, or if either request fails, the exposed state stays at the default
 * OnBoardingUiState().
 */
package com.dramebex.hole19.ui.onboarding.welcome

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.data.repository.UserAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@HiltViewModel
class OnBoardingWelcomeViewModel @Inject constructor(
    userAccountRepository: UserAccountRepository,
    preemptivePromptDelegate: PreemptivePromptDelegate,
) : BaseViewModel() {

    val state: StateFlow<OnBoardingUiState> = flow {
        // Both requests run in parallel; failures are logged by their handlers.
        val deferredName = viewModelScope.async(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            userAccountRepository.getUserAccount()
        }
        val deferredPreemptivePrompt = viewModelScope.async(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            preemptivePromptDelegate.getRegistrationPreemptivePrompt()
        }
        // Awaiting the account first does not serialize the requests, since both are already
        // started. A failed request rethrows here, which ends the flow without emitting, and the
        // catch below logs it.
        val userAccount = deferredName.await()
        val preemptivePrompt = deferredPreemptivePrompt.await()
        emit(
            OnBoardingUiState(
                userName = userAccount.firstName,
                preemptivePrompt = preemptivePrompt,
            )
        )
    }
        .catch { throwable -> Log.e(throwable) }
        .stateIn(OnBoardingUiState())
}
