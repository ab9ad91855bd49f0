/*
 * Defines a closed set of analytics events, each built only from its constructor values, and every
 * subclass shown sends only to Mixpanel. The base class holds the event name, the property map and
 * the destinations, all fixed at construction. Since the subclasses are data classes, two events
 * with equal constructor values compare equal.
 */
package com.dramebex.hole19.analytics

// Nested event types each pass a named set of properties and a destination list
// to the base event.
sealed class AnalyticsEvent(
    val event: AnalyticsEvents,
    val eventProperties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>,
) {

    /**
     * The map keeps a key for every field even when the value is null, so a course with no place
     * gives "place_id" mapped to null, not a missing key. Both position Ints are always sent.
     */
    data class CuratedListOpenCourse(
        val curatedListId: String?,
        val category: String?,
        val slug: String?,
        val placeId: String?,
        val placeSlug: String?,
        val collectionPosition: Int,
        val coursePosition: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.CURATED_LIST_OPEN_COURSE,
        mapOf(
            "curated_list_id" to curatedListId,
            "category" to category,
            "slug" to slug,
            "place_id" to placeId,
            "place_slug" to placeSlug,
            "collection_position" to collectionPosition,
            "course_position" to coursePosition,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Sends the same keys as the open-course event except course_position, because this event
     * carries only the list's own position.
     */
    data class CuratedListViewAll(
        val curatedListId: String?,
        val category: String?,
        val slug: String?,
        val placeId: String?,
        val placeSlug: String?,
        val collectionPosition: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.CURATED_LIST_VIEW_ALL,
        mapOf(
            "curated_list_id" to curatedListId,
            "category" to category,
            "slug" to slug,
            "place_id" to placeId,
            "place_slug" to placeSlug,
            "collection_position" to collectionPosition,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Title and slug are non-null here, unlike the general curated-list events, and hero goes into
     * the map as a Boolean.
     */
    data class CustomCuratedListImpression(
        val title: String,
        val slug: String,
        val collectionPosition: Int,
        val hero: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CUSTOM_CURATED_LIST_IMPRESSION,
        mapOf(
            "title" to title,
            "slug" to slug,
            "collection_position" to collectionPosition,
            "hero" to hero,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * Uses the impression event's title, slug and collection_position keys, with course_position
     * in place of hero.
     */
    data class CustomCuratedListOpenCourse(
        val title: String,
        val slug: String,
        val collectionPosition: Int,
        val coursePosition: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.CUSTOM_CURATED_LIST_OPEN_COURSE,
        mapOf(
            "title" to title,
            "slug" to slug,
            "collection_position" to collectionPosition,
            "course_position" to coursePosition,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
