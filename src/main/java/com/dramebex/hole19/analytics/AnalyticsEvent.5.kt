/*
 * Defines analytics events as subclasses of one abstract base that carries an event name, a
 * property map and the destinations it goes to. Each subclass fixes its own name and destinations
 * and builds its properties from its constructor values, sending enum-like arguments by their key.
 * Events with no data are data objects and keep the empty default map.
 */
package com.dramebex.hole19.analytics

/**
 * Property values are typed Any? so an event can carry a null, as the new value in the course
 * preview event does; destinations has no default, so every subclass must name at least its target
 * array.
 */
abstract class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?> = emptyMap(),
    val destinations: Array<AnalyticsDestinations>,
) {
    // === Golf Course Discovery ===

    /** Entered the nearby courses view; `source` identifies the entry point. */
    data class CourseDiscoveryEnterNearby(val source: CoursesScreenMode) : AnalyticsEvent(
        name = AnalyticsEvents.COURSE_DISCOVERY_ENTER_NEARBY,
        properties = mapOf("source" to source.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /** Entered the course map. */
    data object CourseDiscoveryEnterMap : AnalyticsEvent(
        name = AnalyticsEvents.COURSE_DISCOVERY_ENTER_MAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This is the only event in this class sent to BRAZE as well as MIXPANEL.
     */
    data object CourseDiscoveryEnterSearch : AnalyticsEvent(
        name = AnalyticsEvents.COURSE_DISCOVERY_ENTER_SEARCH,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE),
    )

    /**
     * Both constructor strings go into the map unchanged under snake_case keys.
     */
    data class CourseDownloaded(
        val courseId: String,
        val courseName: String,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.COURSE_DOWNLOADED,
        properties = mapOf("course_id" to courseId, "course_name" to courseName),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // === Course Preview ===

    data class CpCoursePreviewButtonTapped(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val buttonType: CoursePreviewButtonType,
        /** Null when the new value is not known. */
        val newValue: Boolean?,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.CP_COURSE_PREVIEW_BUTTON_TAPPED,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "button_type" to buttonType.key,
            "new_value" to newValue,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    /**
     * This event uses the same two course identity keys as the preview button event, but carries
     * no button type or value.
     */
    data class CpCallClick(
        val courseIdentityId: String,
        val courseIdentityName: String,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.CP_CALL_CLICK,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )

    // === CoreGolf ===

    /** User tapped the CoreGolf schedule banner on a round setup screen. */
    data class CoregolfScheduleBannerTap(val screen: RoundSetupScreen) : AnalyticsEvent(
        name = AnalyticsEvents.COREGOLF_SCHEDULE_BANNER_TAP,
        properties = mapOf("screen" to screen.key),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL),
    )
}
