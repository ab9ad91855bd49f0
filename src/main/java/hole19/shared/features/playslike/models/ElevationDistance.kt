/*
 * Pairs a distance with an elevation and formats the elevation for display.
 */
package hole19.shared.features.playslike.models

data class ElevationDistance(val distance: Int, val elevation: Int) {
    /**
     * Elevation 5 with "m" gives "+5M"; zero gets no sign, and negatives keep their own minus.
     */
    fun formattedElevation(distanceAbbrev: String): String =
        (if (elevation > 0) "+" else "") + "$elevation${distanceAbbrev.uppercase()}"
}
