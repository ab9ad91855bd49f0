/*
 * Gives the welcome flow the account's first name and sends an analytics event for each user
 * action in it. The state flow is filled from the account repository. Each public method sends one
 * tracker event, either right away or as a wrapper around its argument.
 */
package com.dramebex.hole19.ui.onboarding.welcome

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.data.repository.UserAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Emits one WelcomeNavigation whose userName is the account's first name, read from the
     * repository inside the flow block.
     */
    val state = nullableStateFlow {
        emit(
            WelcomeNavigation(
                userName = userAccountRepository.getUserAccount().firstName
            )
        )
    }

    init {
        // Runs once per view model instance, so screens sharing this instance do not repeat the
        // presented event.
        analyticsTracker.track(AnalyticsEvent.WelcomePresented)
    }

    fun trackWelcomeFlowTapContinue(step: WelcomeFlowStep) {
        // The step is converted to its analytics form before being wrapped in the event.
        analyticsTracker.track(AnalyticsEvent.WelcomeTapContinue(step.toAnalyticsEvent()))
    }

    fun trackWelcomeFlowTapAllowNotification(success: Boolean) {
        analyticsTracker.track(AnalyticsEvent.WelcomeTapAllowNotifications(success))
    }

    fun trackWelcomeFlowTapAllowLocation(success: Boolean) {
        analyticsTracker.track(AnalyticsEvent.WelcomeTapAllowLocation(success))
    }

    fun trackWelcomeFlowTapSkip(step: WelcomeFlowStep) {
        analyticsTracker.track(AnalyticsEvent.WelcomeTapSkip(step.toAnalyticsEvent()))
    }

    fun trackWelcomeFlowFinished() {
        analyticsTracker.track(AnalyticsEvent.WelcomeFinished)
    }

    fun trackRequestNotificationsPermissionShown() {
        analyticsTracker.track(AnalyticsEvent.EnableNotificationsPromptShown(Screen.ONBOARDING))
    }

}
