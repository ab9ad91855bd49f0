package com.dramebex.hole19.analytics

/**
 * Each subclass fixes its name, property keys and destinations in its super call. The properties
 * map is built once, when the event is constructed.
 */
abstract class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?>,
    val destinations: Array<AnalyticsDestinations>,
) {
    /**
     * Data class equality covers only the constructor fields, not the inherited properties or
     * destinations.
     */
    data class CpViewScorecard(
        val courseId: String,
        val courseName: String
    ) : AnalyticsEvent(
        name = AnalyticsEvents.CP_VIEW_SCORECARD,
        properties = mapOf(
            "course_id" to courseId,
            "course_name" to courseName
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class CpViewLeaderboard(
        val courseId: String,
        val courseName: String
    ) : AnalyticsEvent(
        name = AnalyticsEvents.CP_VIEW_LEADERBOARD,
        properties = mapOf(
            "course_id" to courseId,
            "course_name" to courseName
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class CpViewFollowers(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val numberOfFollowers: Int
    ) : AnalyticsEvent(
        name = AnalyticsEvents.CP_VIEW_FOLLOWERS,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "number_of_followers" to numberOfFollowers
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    data class CpViewCommunityPhotos(
        val courseIdentityId: String,
        val courseIdentityName: String,
        val numberOfPictures: Int
    ) : AnalyticsEvent(
        name = AnalyticsEvents.CP_VIEW_COMMUNITY_PHOTOS,
        properties = mapOf(
            "course_identity_id" to courseIdentityId,
            "course_identity_name" to courseIdentityName,
            "number_of_pictures" to numberOfPictures
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * email and hcp go into the map even when null, so these keys are always present with null
     * values. The screen is sent as its key, not as the enum.
     */
    data class CreateNewGuest(
        val screen: RoundSetupScreen,
        val guestName: String,
        val email: String?,
        val hcp: Float?
    ) : AnalyticsEvent(
        name = AnalyticsEvents.CREATE_NEW_GUEST,
        properties = mapOf(
            "screen" to screen.key,
            "guest_name" to guestName,
            "email" to email,
            "hcp" to hcp
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )
}
