/*
 * Turns tracked shots, grouped by hole sequence, into a single flat list of wear DTOs.
 */
package hole19.wcp.api.dtos

import hole19.shared.domain.models.TrackedShot

fun Map<Int, List<TrackedShot>>.toWearTrackedShotsDTO(): List<WearTrackedShotDTO> {
    // Each shot becomes one DTO that takes its map key as holeSequence, and its club is reduced to
    // the club id. Empty lists or an empty map add nothing. For example, {1: [a, b], 2: [c]}
    // yields three DTOs with sequences 1, 1 and 2, in the map's iteration order.
    return flatMap { (holeSequence, shots) ->
        shots.map { shot ->
            WearTrackedShotDTO(
                holeSequence = holeSequence,
                startingLatitude = shot.startLocation.latitude,
                startingLongitude = shot.startLocation.longitude,
                endingLatitude = shot.endLocation.latitude,
                endingLongitude = shot.endLocation.longitude,
                clubId = shot.club.id,
                lie = shot.lie,
                numberOfPutts = shot.numberOfPutts
            )
        }
    }
}
