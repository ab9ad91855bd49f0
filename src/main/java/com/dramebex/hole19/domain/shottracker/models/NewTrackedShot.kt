package com.dramebex.hole19.domain.shottracker.models

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie
import hole19.wcp.api.dtos.WearTrackedShotDTO

/**
 * A shot about to be saved to a hole: it has no id until the shot tracker stores it. A relocation
 * shot is the drop that follows a penalty.
 */
data class NewTrackedShot(
    val startLocation: Coordinate,
    val endLocation: Coordinate,
    val clubId: Int,
    val lie: Lie? = null,
    val numberOfPutts: Int? = null,
    val isRelocation: Boolean = false,
)

/**
 * A shot tracked on the watch.
 */
fun WearTrackedShotDTO.toNewTrackedShot(): NewTrackedShot =
    NewTrackedShot(
        startLocation = Coordinate(startingLatitude, startingLongitude),
        endLocation = Coordinate(endingLatitude, endingLongitude),
        clubId = clubId,
        lie = lie,
        numberOfPutts = numberOfPutts,
    )
