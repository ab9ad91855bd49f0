/*
 * Builds a PlayByPlayPreviewSetup from a round group by combining fields of its user round with
 * the group's game mode and course version and two values supplied by the caller.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup

internal class PlayByPlayPreviewSetupFactory {
    suspend operator fun invoke(
        roundGroup: RoundGroup,
        hasTrackedShotsAccess: Boolean,
        shotCount: Int
    ): PlayByPlayPreviewSetup =
        roundGroup.userRound.run {
            // Inside run, hasScore(), customTotalStrokes, tee, holes and serverId resolve against
            // userRound, not against the factory.
            PlayByPlayPreviewSetup(
                hasScore = hasScore(),
                customTotalStrokes = customTotalStrokes,
                gameMode = roundGroup.gameMode,
                teeId = tee.id,
                holes = holes,
                roundServerId = serverId,
                courseVersionPublicId = roundGroup.courseVersion.publicId,
                distanceUnit = roundGroup.userRound.distanceUnit,
                hasTrackedShotsAccess = hasTrackedShotsAccess,
                shotCount = shotCount
            )
        }
}
