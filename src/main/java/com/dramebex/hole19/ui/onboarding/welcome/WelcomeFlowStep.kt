/*
 * Lists the welcome-flow steps that can be skipped, and maps each step to the skip-tap analytics
 * event of the same name.
 */
package com.dramebex.hole19.ui.onboarding.welcome

import com.dramebex.hole19.analytics.WelcomeFlowTapSkip

/** A step of the welcome flow that can be continued or skipped. */
enum class WelcomeFlowStep {
    FAIR_TRIAL_POLICY,
    LOCATION,
    NOTIFICATION,
    PAYMENT_WARMUP,
    TRIAL_REMINDER,
}

/**
 * The when has no else branch, so adding a step without its event stops compilation.
 */
fun WelcomeFlowStep.toAnalyticsEvent(): WelcomeFlowTapSkip = when (this) {
    WelcomeFlowStep.FAIR_TRIAL_POLICY -> WelcomeFlowTapSkip.FAIR_TRIAL_POLICY
    WelcomeFlowStep.LOCATION -> WelcomeFlowTapSkip.LOCATION
    WelcomeFlowStep.NOTIFICATION -> WelcomeFlowTapSkip.NOTIFICATION
    WelcomeFlowStep.PAYMENT_WARMUP -> WelcomeFlowTapSkip.PAYMENT_WARMUP
    WelcomeFlowStep.TRIAL_REMINDER -> WelcomeFlowTapSkip.TRIAL_REMINDER
}
