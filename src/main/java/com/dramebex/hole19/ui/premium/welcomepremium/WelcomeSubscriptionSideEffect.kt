package com.dramebex.hole19.ui.premium.welcomepremium

sealed interface WelcomeSubscriptionSideEffect {
    /**
     * The user record has been synced. `hasOngoingRound` tells whether
     * the user currently has a round in progress.
     */
    data class UserSynced(val hasOngoingRound: Boolean) : WelcomeSubscriptionSideEffect

    /**
     * Terminal event for the flow. `hasOngoingRound` tells whether
     * the user currently has a round in progress.
     */
    data class CompleteFlow(val hasOngoingRound: Boolean) : WelcomeSubscriptionSideEffect

    /**
     * A plain class rather than a data class, so equality is by identity and two errors never
     * compare equal.
     */
    class ShowError(val throwable: Throwable) : WelcomeSubscriptionSideEffect
}
