package hole19.sharedLegacy.rounds

import hole19.location.models.Coordinate
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.Lie

/**
 * Where the tee shot of a hole ended compared with the fairway. Rows store the ordinal; the server
 * gets the slug.
 */
enum class Fairways(val slug: String) {
    LEFT("left"),
    HIT("hit"),
    RIGHT("right"),
    OTHER("other");

    companion object {
        /**
         * Matches the slug or the constant name, ignoring case; null when neither matches.
         */
        @JvmStatic
        fun instanceOf(value: String?): Fairways? =
            entries.firstOrNull { it.slug.equals(value, true) || it.name.equals(value, true) }

        /**
         * From the lie of the tee shot: the fairway is a hit; rough, sand, pine straw and waste
         * area are a miss to the side of the line from the tee to the dogleg (or to the green
         * center when the hole has none); any other lie is OTHER. A shot without a lie gives null.
         */
        @JvmStatic
        fun calculate(
            teeShot: TrackedShot,
            teeCoordinate: Coordinate,
            greenCenterCoordinate: Coordinate,
            doglegCoordinate: Coordinate?
        ): Fairways? = when (teeShot.lie) {
            null -> null
            Lie.Fairway -> HIT
            Lie.Rough, Lie.Sand, Lie.PineStraw, Lie.WasteArea -> {
                val target = doglegCoordinate ?: greenCenterCoordinate
                // Longitude is x and latitude is y; a positive cross product means the shot ended
                // counter-clockwise of the line, so on its left.
                val cross = (target.longitude - teeCoordinate.longitude) * (teeShot.endLocation.latitude - teeCoordinate.latitude) -
                    (target.latitude - teeCoordinate.latitude) * (teeShot.endLocation.longitude - teeCoordinate.longitude)
                if (cross > 0) LEFT else RIGHT
            }
            else -> OTHER
        }
    }
}
