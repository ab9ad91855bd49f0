/*
 * Collects one hole's distances with elevation from the player to the target, the green points and
 * the tee, plus the matching actual distances; only the target-related values may be null.
 */
package hole19.shared.features.playslike.models

data class PlaysLikeDistances(
    val holeSequence: Int,
    val playerToTarget: ElevationDistance?,
    val targetToGreen: ElevationDistance?,
    val playerToGreenFront: ElevationDistance,
    val playerToGreenCenter: ElevationDistance,
    val playerToGreenBack: ElevationDistance,
    val playerToTee: ElevationDistance,
    val actualPlayerToTargetDistance: Int?,
    val actualTargetToGreenDistance: Int?,
    val actualPlayerToGreenFrontDistance: Int,
    val actualPlayerToGreenCenterDistance: Int,
    val actualPlayerToGreenBackDistance: Int
) {
    /**
     * True only when all four target-related values are present; the green and tee values cannot
     * be null by type.
     */
    val isValid: Boolean
        get() {
            return playerToTarget != null && targetToGreen != null &&
                    actualTargetToGreenDistance != null && actualPlayerToTargetDistance != null
        }
}
