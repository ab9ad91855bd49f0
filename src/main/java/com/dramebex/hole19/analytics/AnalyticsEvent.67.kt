/*
 * Defines a closed set of analytics events, each of which fixes its event name, a property map
 * built from its constructor values, and the destinations it goes to, all read through the base
 * class's three fields. Enum-like arguments are reduced to their key in the map, while strings and
 * booleans go in as they are.
 */
package com.dramebex.hole19.analytics

// Analytics events: each nested event type holds its own data and passes it, with its
// destinations, to the base event.
@Suppress("unused")
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * The only event here that leaves properties at its default null, and the only one also sent
     * to BRAZE.
     */
    data object WelcomeFinished :
        AnalyticsEvent(
            AnalyticsEvents.WELCOME_FINISHED,
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
        )

    /**
     * The map stores context.key under "context", not the SuggestionsContext object itself.
     */
    data class UserSuggestionsShown(val context: SuggestionsContext) : AnalyticsEvent(
        AnalyticsEvents.USER_SUGGESTIONS_SHOWN,
        mapOf("context" to context.key),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * This event and the two after it build the same "screen" property and differ only in event
     * name.
     */
    data class TapStarts(val screen: RoundSetupScreen) : AnalyticsEvent(
        AnalyticsEvents.TAP_STARTS,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class TapNewGuest(val screen: RoundSetupScreen) : AnalyticsEvent(
        AnalyticsEvents.TAP_NEW_GUEST,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class TapGuestPhoto(val screen: RoundSetupScreen) : AnalyticsEvent(
        AnalyticsEvents.TAP_GUEST_PHOTO,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Both ends of the toggle are recorded, the keys of fromNet and toNet going under "from_net"
     * and "to_net".
     */
    data class ToggleNetScoring(val fromNet: ScoringType, val toNet: ScoringType) :
        AnalyticsEvent(
            AnalyticsEvents.TOGGLE_NET_SCORING,
            mapOf("from_net" to fromNet.key, "to_net" to toNet.key),
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    /**
     * The following value is nullable and is put in the map even when null, so the "following" key
     * is always present.
     */
    data class ViewUserProfile(
        val viewedUserId: String,
        val premium: Boolean,
        val following: Boolean?,
        val fromScreen: UserProfileFromScreen
    ) : AnalyticsEvent(
        AnalyticsEvents.VIEW_USER_PROFILE,
        mapOf(
            "viewed_user_id" to viewedUserId,
            "premium" to premium,
            "following" to following,
            "from_screen" to fromScreen.key
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class WatchAppstoreNotificationDismissed(val type: WatchAppPromptStatus) :
        AnalyticsEvent(
            AnalyticsEvents.WATCH_APPSTORE_NOTIFICATION_DISMISSED,
            mapOf("type" to type.key),
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    /**
     * A null subcontext still leaves a "subcontext" entry, with a null value.
     */
    data class TextShareIntent(val context: TextShareIntentContext, val subcontext: String?) :
        AnalyticsEvent(
            AnalyticsEvents.TEXT_SHARE_INTENT,
            mapOf("context" to context.key, "subcontext" to subcontext),
            arrayOf(AnalyticsDestinations.MIXPANEL)
        )

    /**
     * This uses the same property layout as TextShareIntent, but takes a TextCopiedContext.
     */
    data class TextCopied(
        val context: TextCopiedContext,
        val subcontext: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.TEXT_COPIED,
        mapOf("context" to context.key, "subcontext" to subcontext),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
