/*
 * Defines analytics events as subclasses of one abstract base, each pairing an AnalyticsEvents
 * constant with a property map and an array of destinations. Subclasses with fields build their
 * map from constructor values, using snake_case keys and reducing enum-like values to their key.
 * Events with no fields are data objects that pass only destinations. Every event shown names
 * MIXPANEL as its only destination.
 */
package com.dramebex.hole19.analytics

import com.dramebex.hole19.analytics.AnalyticsDestinations.MIXPANEL

/**
 * Properties default to an empty map and destinations to an empty array, so an event that passes
 * neither carries no data and names no destination.
 */
abstract class AnalyticsEvent constructor(
    event: AnalyticsEvents,
    properties: Map<String, Any?> = emptyMap(),
    destinations: Array<AnalyticsDestinations> = arrayOf()
) {

    /**
     * The challenge type goes into the map as type.key rather than as the object itself.
     */
    data class ChallengesLeave(
        val challengeId: String,
        val type: ChallengeType,
        val title: String
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_LEAVE,
        mapOf(
            "challenge_id" to challengeId,
            "type" to type.key,
            "title" to title
        ),
        arrayOf(MIXPANEL)
    )


    /**
     * Because title is nullable, the map may hold a null value under "title".
     */
    data class ChallengesOpen(
        val challengeId: String,
        val title: String?
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_OPEN,
        mapOf(
            "challenge_id" to challengeId,
            "title" to title
        ),
        arrayOf(MIXPANEL)
    )

    data class ChallengesShare(
        val challengeId: String,
        val title: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_SHARE,
        mapOf(
            "challenge_id" to challengeId,
            "title" to title
        ),
        arrayOf(MIXPANEL)
    )

    data class ChallengesTermsView(
        val challengeId: String,
        val title: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.CHALLENGES_TERMS_VIEW,
        mapOf(
            "challenge_id" to challengeId,
            "title" to title,
        ),
        arrayOf(MIXPANEL)
    )


    /**
     * The named destinations argument skips properties, so this event keeps the empty-map default.
     */
    data object ClipboardContentDetected : AnalyticsEvent(
        AnalyticsEvents.CLIPBOARD_CONTENT_DETECTED,
        destinations = arrayOf(MIXPANEL)
    )

    /**
     * codeDetected is stored in the map as a Boolean, not converted to text.
     */
    data class ClipboardContentPasted(
        val content: String,
        val codeDetected: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CLIPBOARD_CONTENT_PASTED,
        mapOf(
            "content" to content,
            "code_detected" to codeDetected,
        ),
        arrayOf(MIXPANEL)
    )

    data class ClipboardPastePermissionPromptShown(
        val pastePermissionAccept: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CLIPBOARD_PASTE_PERMISSION_PROMPT_SHOWN,
        mapOf("paste_permission_accept" to pastePermissionAccept),
        arrayOf(MIXPANEL)
    )

    /**
     * playerId may be null, while screen and method are reduced to their keys.
     */
    data class ClosePlayerSettings(
        val screen: RoundSetupScreen,
        val playerId: String?,
        val method: DismissMethod,
    ) : AnalyticsEvent(
        AnalyticsEvents.CLOSE_PLAYER_SETTINGS,
        mapOf(
            "screen" to screen.key,
            "player_id" to playerId,
            "method" to method.key,
        ),
        arrayOf(MIXPANEL)
    )

    data object ClubhouseDetailsTap : AnalyticsEvent(
        AnalyticsEvents.CLUBHOUSE_DETAILS_TAP,
        destinations = arrayOf(MIXPANEL)
    )

    /**
     * Like ClubhouseDetailsTap, this event carries no properties.
     */
    data object CoreGolfSubscriptionRedeemTap : AnalyticsEvent(
        AnalyticsEvents.CORE_GOLF_SUBSCRIPTION_REDEEM_TAP,
        destinations = arrayOf(MIXPANEL)
    )
}
