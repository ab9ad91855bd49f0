/*
 * Turns the user's stored premium subscription into screen state and opens subscription management
 * on request. The state comes from a single account read, and the manage click gets a manager
 * through the use case and passes it to the screen as a side effect.
 */
package com.dramebex.hole19.ui.home.more.subscription

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.user.usecases.GetPremiumSubscriptionManagerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumSubscriptionViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getPremiumSubscriptionManagerUseCase: GetPremiumSubscriptionManagerUseCase
) : SideEffectViewModel<PremiumSubscriptionSideEffect>() {

    /**
     * Starts as Loading; if the account read throws, the error is logged and the state keeps that
     * initial value.
     */
    val premiumSubscriptionUiState: StateFlow<PremiumSubscriptionUiState> =
        flow {
            val subscription = userAccountRepository.getUserAccount().premiumSubscription

            val uiState = if (subscription != null) {
                // Management is offered only when the subscription names a store.
                val allowManagement = subscription.store != null
                // Days left are kept only during grace, so a subscription outside grace yields
                // null.
                val subscriptionInGrace = subscription.takeIf { it.isInGracePeriod }
                val gracePeriodDaysLeft = subscriptionInGrace?.gracePeriodDaysLeft

                PremiumSubscriptionUiState.SubscriptionDetails(
                    subscription,
                    allowManagement,
                    gracePeriodDaysLeft
                )
            } else {
                PremiumSubscriptionUiState.NoSubscription
            }

            emit(uiState)
        }
            .catch { e -> Log.e(e) }
            .stateInEagerly(PremiumSubscriptionUiState.Loading)

    fun onSubscriptionManageClick() {
        // If the use case fails, the error is logged and no side effect is emitted.
        val handler = CoroutineExceptionHandler { _, error -> Log.e(error) }
        viewModelScope.launch(handler) {
            val manager = getPremiumSubscriptionManagerUseCase()
            emitSideEffect(PremiumSubscriptionSideEffect.OpenSubscriptionManagement(manager))
        }
    }
}
