/*
 * Defines a closed set of analytics events. Each subtype takes typed inputs and passes a fixed
 * event id, a property map keyed by strings and a destination list to the shared base constructor.
 * Enum-like inputs are stored as their key values rather than as the objects. Every event here is
 * sent only to Mixpanel.
 */
package com.dramebex.hole19.analytics

/**
 * Because the class is sealed, a when over its subtypes is checked for exhaustiveness. Properties
 * are built once, at construction.
 */
sealed class AnalyticsEvent(
    val eventId: AnalyticsEvents,
    val properties: Map<String, Any>,
    val destinations: Array<AnalyticsDestinations>
) {
    /**
     * Equality and copy use only the two constructor fields, because eventId, properties and
     * destinations belong to the base class. For example, screen S with inTrial true gives
     * from_screen = S.key and in_trial = true.
     */
    data class IntelligenceUpgradeAfterPurchasePaywallPresented(
        val fromScreen: PremiumFromScreen,
        val inTrial: Boolean
    ) : AnalyticsEvent(
        eventId = AnalyticsEvents.INTELLIGENCE_UPGRADE_AFTER_PURCHASE_PAYWALL_PRESENTED,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "in_trial" to inTrial
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class IntelligenceUpgradeAfterPurchasePaywallClickBuy(
        val fromScreen: PremiumFromScreen,
        val inTrial: Boolean
    ) : AnalyticsEvent(
        eventId = AnalyticsEvents.INTELLIGENCE_UPGRADE_AFTER_PURCHASE_PAYWALL_CLICK_BUY,
        properties = mapOf(
            "from_screen" to fromScreen.key,
            "in_trial" to inTrial
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Unlike the presented and buy events, there is no trial flag, so the map holds only
     * from_screen.
     */
    data class IntelligenceUpgradeAfterPurchasePaywallDismissed(
        val fromScreen: PremiumFromScreen
    ) : AnalyticsEvent(
        eventId = AnalyticsEvents.INTELLIGENCE_UPGRADE_AFTER_PURCHASE_PAYWALL_DISMISSED,
        properties = mapOf(
            "from_screen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The screen is stored under the key fromScreen, while the other events here use from_screen.
     */
    data class InviteFriends(
        val fromScreen: OutboundShareFromScreen
    ) : AnalyticsEvent(
        eventId = AnalyticsEvents.INVITE_FRIENDS,
        properties = mapOf(
            "fromScreen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The three prompt events share the type and from_screen properties and differ only in event
     * id.
     */
    data class InviteFriendsPromptDismissed(
        val type: InviteFriendsPromptType,
        val fromScreen: InviteFriendsPromptFromScreen
    ) : AnalyticsEvent(
        eventId = AnalyticsEvents.INVITE_FRIENDS_PROMPT_DISMISSED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class InviteFriendsPromptInviteTapped(
        val type: InviteFriendsPromptType,
        val fromScreen: InviteFriendsPromptFromScreen
    ) : AnalyticsEvent(
        eventId = AnalyticsEvents.INVITE_FRIENDS_PROMPT_INVITE_TAPPED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class InviteFriendsPromptNotNowTapped(
        val type: InviteFriendsPromptType,
        val fromScreen: InviteFriendsPromptFromScreen
    ) : AnalyticsEvent(
        eventId = AnalyticsEvents.INVITE_FRIENDS_PROMPT_NOT_NOW_TAPPED,
        properties = mapOf(
            "type" to type.key,
            "from_screen" to fromScreen.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
