package hole19.sharedLegacy.domain.models.club

/**
 * The longest max distance in meters among these clubs, with and without the driver; 0 when there
 * is no such club.
 */
fun List<GolfClub>.toClubsMaxDistance(): ClubsMaxDistance = ClubsMaxDistance(
    maxOfOrNull { it.maxDistanceMeters } ?: 0,
    filterNot { it.isDriver }.maxOfOrNull { it.maxDistanceMeters } ?: 0
)
