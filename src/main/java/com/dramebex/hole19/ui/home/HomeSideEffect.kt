/*
 * Defines the closed set of one-shot home-screen events: each case is a data class carrying the
 * values it needs, or a data object when it needs none. Because the interface is sealed, a `when`
 * over it can be checked for exhaustiveness, so adding a case makes every such `when` handle it.
 */
package com.dramebex.hole19.ui.home

import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.domain.user.usecases.PremiumSubscriptionManager
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundInviter
import hole19.core.utils.TextResource

sealed interface HomeSideEffect {

    /**
     * The inviter is nullable and may be absent, but both ids are always required.
     */
    data class NavigateToRoundDetails(
        val roundGroupId: String,
        val roundInviter: RoundInviter?,
        val hole19LinkId: String
    ) : HomeSideEffect

    data object ShowRoundDetailsError : HomeSideEffect

    /**
     * A null redeemCode means the event carries no code.
     */
    data class RoundInProgress(
        val localId: Long,
        val redeemCode: String?
    ) : HomeSideEffect

    data object ShowReAuthFailedAlert : HomeSideEffect

    data class InitInAppUpdate(
        val isInAppUpdateShown: Boolean
    ) : HomeSideEffect

    data class SetupPerformanceSectionBadge(
        val show: Boolean
    ) : HomeSideEffect

    data class SetupNotificationBadge(
        val show: Boolean
    ) : HomeSideEffect

    data class SetupChallengeSectionBadge(
        val hasNewChallenges: Boolean
    ) : HomeSideEffect

    /**
     * Both flags travel in one event, so they are always delivered together.
     */
    data class SetToolbarMode(
        val isConnected: Boolean,
        val forceShowAlert: Boolean
    ) : HomeSideEffect

    data object ShowRateAppPromptDialog : HomeSideEffect

    data object ShowMrStifGolfStatus : HomeSideEffect

    data object ShowPremiumSubscriptionConfirmation : HomeSideEffect

    data class ShowUserReferralToast(
        val title: TextResource,
        val message: TextResource
    ) : HomeSideEffect

    data class ShowAutoFollowSuccess(
        val isPrivate: Boolean
    ) : HomeSideEffect

    data object ShowWhatsNew : HomeSideEffect

    /**
     * This carries the manager object itself, so equality between two events depends on that
     * type's own equals.
     */
    data class OpenSubscriptionManagement(
        val subscriptionManagement: PremiumSubscriptionManager
    ) : HomeSideEffect

    data class UpdateNotificationCounter(
        val count: Int
    ) : HomeSideEffect

    data class ShowReachAdsDialog(
        val canDisableAds: Boolean
    ) : HomeSideEffect

    data object ShowDeprecationAlertDialog : HomeSideEffect

    data object ShowBelowMinimumSDKVersionDialog : HomeSideEffect

    data class ShowRedeemCodeDialog(
        val redeemCode: String
    ) : HomeSideEffect

    data class ShowPreemptivePrompt(
        val preemptivePrompt: PreemptivePrompt
    ) : HomeSideEffect

    data class ShowBillingGracePeriodAlert(
        val gracePeriodDaysLeft: Long
    ) : HomeSideEffect

    /**
     * As a data object, it has a single instance with name-based toString and carries no data.
     */
    data object RestartApp : HomeSideEffect
}
