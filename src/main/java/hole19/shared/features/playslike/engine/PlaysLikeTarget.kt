package hole19.shared.features.playslike.engine

/**
 * What plays-like distances are measured to: the pin, or the center of the hole's green.
 */
enum class PlaysLikeTarget {
    Pin,
    Hole
}
