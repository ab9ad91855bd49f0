package hole19.sharedLegacy.domain.models

/**
 * The premium features the watch can tease. The key names the matching PremiumFeature of the phone.
 */
enum class PremiumFeatureKey(val key: String) {
    PLAYS_LIKE("plays_like"),
    CLUB_RECOMMENDATION("club_recommendation"),
    DISTANCE_ARCS("distance_arcs"),
    SHOT_TRACKER("shot_tracker"),
    WATCH_MAPS("watch_maps"),
    WATCH_INPUT("watch_input")
}
