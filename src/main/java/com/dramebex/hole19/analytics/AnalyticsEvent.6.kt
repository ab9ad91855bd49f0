package com.dramebex.hole19.analytics

// The course preview event types pass their properties and destinations up to the base event.
abstract class AnalyticsEvent(
    private val name: AnalyticsEvents,
    private val properties: Map<String, Any?>,
    private val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * A null distance still puts "distance_to_course_in_meters" in the map, with a null value. The
     * context is sent as its key, not the enum name. Each of these events goes only to Mixpanel.
     */
    data class CpCoursePreviewOpen(
        val context: CoursePreviewContext,
        val courseId: String,
        val courseName: String,
        val distanceToCourseInMeters: Int?,
        val premiumMap: Boolean,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_COURSE_PREVIEW_OPEN,
        mapOf(
            "context" to context.key,
            "course_id" to courseId,
            "course_name" to courseName,
            "distance_to_course_in_meters" to distanceToCourseInMeters,
            "premium_map" to premiumMap,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The total hole change count is its own field; nothing here ties it to the swipe, arrow and
     * tab bar counts.
     */
    data class CpCoursePreviewClose(
        val courseId: String,
        val courseName: String,
        val numHoleChanges: Int,
        val numOfTargetMoves: Int,
        val numOfPlayerMoves: Int,
        val numOfHoleChangesSwipe: Int,
        val numOfHoleChangesArrow: Int,
        val numOfHoleChangesTabBar: Int,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_COURSE_PREVIEW_CLOSE,
        mapOf(
            "course_id" to courseId,
            "course_name" to courseName,
            "num_hole_changes" to numHoleChanges,
            "num_of_target_moves" to numOfTargetMoves,
            "num_of_player_moves" to numOfPlayerMoves,
            "num_of_hole_changes_swipe" to numOfHoleChangesSwipe,
            "num_of_hole_changes_arrow" to numOfHoleChangesArrow,
            "num_of_hole_changes_tab_bar" to numOfHoleChangesTabBar,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * This event sends course identity fields under "course_identity_*" keys, not "course_id", and
     * the gesture as its key.
     */
    data class CpCoursePreviewOpenTabBar(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val gesture: TabBarPresentationGesture,
    ) : AnalyticsEvent(
        AnalyticsEvents.CP_COURSE_PREVIEW_OPEN_TAB_BAR,
        mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "gesture" to gesture.key,
        ),
        arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
