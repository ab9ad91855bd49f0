package hole19.shared.domain.models

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.GolfClub

import java.util.UUID

/**
 * The id defaults to a random UUID, so two shots with equal fields are unequal unless given the
 * same id.
 */
data class TrackedShot(
    val id: String = UUID.randomUUID().toString(),
    val startLocation: Coordinate,
    val endLocation: Coordinate,
    val club: GolfClub,
    val lie: Lie? = null,
    val numberOfPutts: Int? = null,
    val isRelocation: Boolean
) {
    fun isPenalty(): Boolean = lie == Lie.Penalty
    /**
     * A putt count of zero still marks a putt shot.
     */
    fun isPutt(): Boolean = numberOfPutts != null

    /**
     * A shot is considered an "end of hole" if its lie ends the hole or if it has putts.
     */
    fun isEndOfHole(): Boolean = lie?.isEndOfHole() == true || isPutt()

    fun isRegularShot(): Boolean {
        return !isPenalty() && !isPutt() && !isRelocation
    }

    fun isLieOnGreen(): Boolean {
        return lie == Lie.Green
    }

    fun distance(): Int = startLocation.distanceTo(endLocation)
}
