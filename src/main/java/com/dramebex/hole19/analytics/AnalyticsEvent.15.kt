/*
 * Defines the analytics events as a closed set of types, each tied to one AnalyticsEvents value
 * and a fixed list of destinations. Every subclass builds its property map in its superclass
 * constructor call, so the map is fixed when the event is created and uses snake_case keys.
 * Enum-typed arguments are stored as their key rather than the enum itself. Every event shown
 * routes only to MIXPANEL, and the argument-free GameModeTap leaves properties at its null default
 * instead of an empty map.
 */
package com.dramebex.hole19.analytics

/**
 * Subclasses pass these values through the superclass constructor, so data-class equals, hashCode
 * and copy consider only each subclass's own parameters, and copy rebuilds the property map from
 * them.
 */
sealed class AnalyticsEvent(
    open val events: AnalyticsEvents,
    open val properties: Map<String, Any?>? = null,
    open val destinations: Array<AnalyticsDestinations>
) {
        // ========================================
        // Flyover Events
        // ========================================

        data class FlyoverMoveTee(
            val context: MoveTeeContext,
            val hole: Int
        ): AnalyticsEvent(
            events = AnalyticsEvents.FLYOVER_MOVE_TEE,
            properties = mapOf(
                "context" to context.key,
                "hole" to hole
            ),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

        /**
         * The three edit flags are recorded separately, so one event can report several edits;
         * editing club and lie on shot 2 of hole 7 gives shot_sequence 2, edit_club true, edit_lie
         * true, edit_location false, hole 7.
         */
        data class FlyoverEditTrackedShot(
            val shotSequence: Int,
            val editClub: Boolean,
            val editLie: Boolean,
            val editLocation: Boolean,
            val hole: Int
        ): AnalyticsEvent(
            events = AnalyticsEvents.FLYOVER_EDIT_TRACKED_SHOT,
            properties = mapOf(
                "shot_sequence" to shotSequence,
                "edit_club" to editClub,
                "edit_lie" to editLie,
                "edit_location" to editLocation,
                "hole" to hole
            ),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

        /**
         * Uses the same shot_sequence and hole keys as the edit event, so the two can be matched
         * per shot.
         */
        data class FlyoverRestartTrackedShot(
            val shotSequence: Int,
            val hole: Int
        ): AnalyticsEvent(
            events = AnalyticsEvents.FLYOVER_RESTART_TRACKED_SHOT,
            properties = mapOf(
                "shot_sequence" to shotSequence,
                "hole" to hole
            ),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

        // ========================================
        // Friends Playing Now
        // ========================================

        data class FriendsPlayingNowShown(
            val activeRounds: Int
        ): AnalyticsEvent(
            events = AnalyticsEvents.FRIENDS_PLAYING_NOW_SHOWN,
            properties = mapOf("active_rounds" to activeRounds),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

        // ========================================
        // Follow
        // ========================================

        data class FollowUser(
            val followedUserId: String,
            val followSource: FollowSource,
            val reason: String?
        ): AnalyticsEvent(
            events = AnalyticsEvents.FOLLOW_USER,
            properties = mapOf(
                "followed_user_id" to followedUserId,
                "follow_source" to followSource.key,
                "reason" to reason
            ),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

        // ========================================
        // Game Mode
        // ========================================

        data object GameModeTap: AnalyticsEvent(
            events = AnalyticsEvents.GAME_MODE_TAP,
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

        /**
         * Both modes are sent as keys, and nothing here rejects a fromMode equal to toMode.
         */
        data class GameModeSelect(
            val fromMode: MultiplayerGameMode,
            val toMode: MultiplayerGameMode
        ): AnalyticsEvent(
            events = AnalyticsEvents.GAME_MODE_SELECT,
            properties = mapOf(
                "from_mode" to fromMode.key,
                "to_mode" to toMode.key
            ),
            destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
        )

}
