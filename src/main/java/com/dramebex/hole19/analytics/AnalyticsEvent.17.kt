/*
 * Defines the closed set of analytics events the app can report, each fixing an event name, an
 * optional map of property values and the destinations it is sent to. Events that carry data take
 * it as constructor fields and copy it into snake_case property keys. Events without data are
 * singletons and leave properties null. Most events go only to Mixpanel.
 */
package com.dramebex.hole19.analytics

/**
 * Properties default to null rather than an empty map, so code reading them must handle null for
 * data-free events.
 */
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>? = null,
    val destinations: Array<AnalyticsDestinations>
) {

    /**
     * Records the screen's key value, not the screen object itself, under from_screen.
     */
    data class HcpCalcOpened(val fromScreen: HcpCalcFromScreen) : AnalyticsEvent(
        name = AnalyticsEvents.HCP_CALC_OPENED,
        properties = mapOf("from_screen" to fromScreen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Passes no properties, so the base class keeps its null default.
     */
    data object HcpCalcUpdatedProfile : AnalyticsEvent(
        name = AnalyticsEvents.HCP_CALC_UPDATED_PROFILE,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Null ids are kept as null values under their keys rather than dropped, so this map always
     * holds six entries.
     */
    data class HeroListViewAll(
        val curatedListId: String?,
        val category: String?,
        val slug: String?,
        val placeId: String?,
        val placeSlug: String?,
        val collectionPosition: Int
    ) : AnalyticsEvent(
        name = AnalyticsEvents.HERO_LIST_VIEW_ALL,
        properties = mapOf(
            "curated_list_id" to curatedListId,
            "category" to category,
            "slug" to slug,
            "place_id" to placeId,
            "place_slug" to placeSlug,
            "collection_position" to collectionPosition
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class HoleByHoleChangedHole(val method: PagerMethod) : AnalyticsEvent(
        name = AnalyticsEvents.HOLE_BY_HOLE_CHANGED_HOLE,
        properties = mapOf("method" to method.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data object HoleByHoleDismissed : AnalyticsEvent(
        name = AnalyticsEvents.HOLE_BY_HOLE_DISMISSED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class HoleByHoleOpenBottomBar(val method: TabBarPresentationGesture) : AnalyticsEvent(
        name = AnalyticsEvents.HOLE_BY_HOLE_OPEN_BOTTOM_BAR,
        properties = mapOf("method" to method.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data object HoleByHolePresented : AnalyticsEvent(
        name = AnalyticsEvents.HOLE_BY_HOLE_PRESENTED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data object HonestPaywallPresented : AnalyticsEvent(
        name = AnalyticsEvents.HONEST_PAYWALL_PRESENTED,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Sends both modes, so a switch between two modes is logged as one event.
     */
    data class InputModeSelect(val fromMode: InputMode, val toMode: InputMode) : AnalyticsEvent(
        name = AnalyticsEvents.INPUT_MODE_SELECT,
        properties = mapOf("from_mode" to fromMode.key, "to_mode" to toMode.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )


    /**
     * The only event here sent to Braze as well as Mixpanel; eligible_intro_offer is passed as a
     * raw Boolean.
     */
    data class IntelligenceTeaserOpened(
        val fromScreen: PremiumFromScreen,
        val eligibleIntroOffer: Boolean
    ) : AnalyticsEvent(
        name = AnalyticsEvents.INTELLIGENCE_TEASER_OPENED,
        properties = mapOf("from_screen" to fromScreen.key, "eligible_intro_offer" to eligibleIntroOffer),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )

}
