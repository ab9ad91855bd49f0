/*
 * Models each tracked analytics event as a subtype of one sealed class, so callers create an event
 * value and read its event constant, properties and destinations from the shared base. Each
 * subtype passes a fixed event constant to the base constructor and builds the property map from
 * its own constructor values under snake_case keys. Every subtype shown names MIXPANEL as its only
 * destination.
 */
package com.dramebex.hole19.analytics

/**
 * Properties is null for events without parameters. Otherwise its values may themselves be null,
 * as in EditDate.
 */
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>,
) {
    data class CustomCuratedListViewAll(
        val title: String,
        val slug: String,
        val collectionPosition: Int,
        val hero: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CUSTOM_CURATED_LIST_VIEW_ALL,
        mapOf(
            "title" to title,
            "slug" to slug,
            "collection_position" to collectionPosition,
            "hero" to hero,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class DeeplinkOpened(
        val route: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.DEEPLINK_OPENED,
        mapOf("route" to route),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Only screen.key enters the map, so the property holds the key rather than the screen object
     * itself.
     */
    data class DeleteGuest(
        val screen: RoundSetupScreen,
    ) : AnalyticsEvent(
        AnalyticsEvents.DELETE_GUEST,
        mapOf("screen" to screen.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class EditCombination(
        val fromName: String,
        val fromHoles: Int,
        val toName: String,
        val toHoles: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.EDIT_COMBINATION,
        mapOf(
            "from_name" to fromName,
            "from_holes" to fromHoles,
            "to_name" to toName,
            "to_holes" to toHoles,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Either date may be null, yet the map still keeps both keys; for example, from = null and to
     * = a value gives two entries.
     */
    data class EditDate(
        val from: String?,
        val to: String?,
    ) : AnalyticsEvent(
        AnalyticsEvents.EDIT_DATE,
        mapOf(
            "from" to from,
            "to" to to,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class EditTeamNameOpen(
        val team: TeamDefaultNames,
    ) : AnalyticsEvent(
        AnalyticsEvents.EDIT_TEAM_NAME_OPEN,
        mapOf("team" to team.key),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Carries no data, so a single object suffices, and the named destinations argument lets
     * properties fall back to null.
     */
    data object EditTeamNameCancel : AnalyticsEvent(
        AnalyticsEvents.EDIT_TEAM_NAME_CANCEL,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data class EditTeamNameSave(
        val fromTeamName: String,
        val toTeamName: String,
    ) : AnalyticsEvent(
        AnalyticsEvents.EDIT_TEAM_NAME_SAVE,
        mapOf(
            "from_team_name" to fromTeamName,
            "to_team_name" to toTeamName,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    data object EditTeamNameWrite : AnalyticsEvent(
        AnalyticsEvents.EDIT_TEAM_NAME_WRITE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
