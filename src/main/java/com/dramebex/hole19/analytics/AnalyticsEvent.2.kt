package com.dramebex.hole19.analytics

/**
 * Each subclass builds its property map once, at construction, from its own fields. Nullable
 * fields keep their key with a null value rather than being dropped, and destinations is null
 * unless a subclass sets it.
 */
sealed class AnalyticsEvent(
    val name: AnalyticsEvents,
    val properties: Map<String, Any?> = emptyMap(),
    val destinations: Array<AnalyticsDestinations>? = null
) {
    data class AddPhoto(
        val screen: PhotoFromScreen,
        val selection: PhotoSelection,
        val photoEdited: Boolean?
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ADD_PHOTO,
        properties = mapOf(
            "screen" to screen.key,
            "selection" to selection.key,
            "photo_edited" to photoEdited
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * "team" is null when no team is given, and "list_position" may also be null.
     */
    data class AddPlayer(
        val screen: RoundSetupScreen,
        val origin: PlayerOrigin,
        val type: PlayerType,
        val listPosition: Int?,
        val team: TeamDefaultNames?
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ADD_PLAYER,
        properties = mapOf(
            "screen" to screen.key,
            "origin" to origin.key,
            "type" to type.key,
            "list_position" to listPosition,
            "team" to team?.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Unlike the other fields, editor is sent as the raw string rather than a key.
     */
    data class AddPlayersCancel(
        val screen: RoundSetupScreen,
        val editor: String,
        val method: DismissMethod,
        val totalBuddies: Int,
        val totalSearch: Int?,
        val totalGuest: Int
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ADD_PLAYERS_CANCEL,
        properties = mapOf(
            "screen" to screen.key,
            "editor" to editor,
            "method" to method.key,
            "total_buddies" to totalBuddies,
            "total_search" to totalSearch,
            "total_guest" to totalGuest
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The three time strings are sent unchanged and may each be null.
     */
    data class AddPlayersDone(
        val screen: RoundSetupScreen,
        val totalBuddies: Int,
        val totalSearch: Int?,
        val totalGuest: Int,
        val addTime: String?,
        val setupTime: String?,
        val scheduleTime: String?
    ) : AnalyticsEvent(
        name = AnalyticsEvents.ADD_PLAYERS_DONE,
        properties = mapOf(
            "screen" to screen.key,
            "total_buddies" to totalBuddies,
            "total_search" to totalSearch,
            "total_guest" to totalGuest,
            "add_time" to addTime,
            "setup_time" to setupTime,
            "schedule_time" to scheduleTime
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

}
