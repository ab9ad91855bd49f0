/*
 * Turns one hole's list of tracked shots into a scoring update, or builds the update directly. The
 * companion factory counts shots by kind, takes putts and the scratch flag from the last shot, and
 * passes the first shot to Fairways.calculate.
 */
package hole19.shared.domain.models

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.rounds.Fairways

/**
 * Scoring update for a single hole.
 */
data class HoleInputUpdate(
    val holeSequence: Int,
    val strokes: Int,
    val putts: Int,
    val fairways: Fairways? = null,
    val penalties: Int,
    val sandShots: Int,
    val isScratched: Boolean,
    val updatedAt: Long = System.currentTimeMillis()
) {
    companion object {
        fun fromTrackedShots(
            holeSequence: Int,
            trackedShots: List<TrackedShot>,
            teeCoordinate: Coordinate,
            greenCenterCoordinate: Coordinate,
            coordinate: Coordinate?
        ): HoleInputUpdate? {
            // An empty shot list yields null, which also ensures trackedShots.first() below has an
            // element.
            val lastTrackedShot = trackedShots.lastOrNull() ?: return null

            // Penalty, putt and relocation shots are excluded, and putts come only from the last
            // shot's count. Example: three regular shots and a final shot with 2 putts gives 3 + 2
            // = 5.
            val strokes = trackedShots.count { it.isRegularShot() } + (lastTrackedShot.numberOfPutts ?: 0)
            val sandShots = trackedShots.count { it.lie == Lie.Sand }
            val penalties = trackedShots.count { it.isPenalty() }

            // With one penalty shot added to that example, strokes become 5 + 1 * 2 = 7.
            return HoleInputUpdate(
                holeSequence = holeSequence,
                // each penalty adds two strokes
                strokes = strokes + penalties * 2,
                putts = lastTrackedShot.numberOfPutts ?: 0,
                fairways = Fairways.calculate(trackedShots.first(), teeCoordinate, greenCenterCoordinate, coordinate),
                penalties = penalties,
                sandShots = sandShots,
                isScratched = lastTrackedShot.lie == Lie.PickedUp,
                updatedAt = System.currentTimeMillis()
            )
        }
    }
}
