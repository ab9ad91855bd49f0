/*
 * Converts the wire club record into the domain GolfClub, with the JVM class name pinned to
 * WearGolfClubDTOKt.
 */
@file:JvmName("WearGolfClubDTOKt")

package hole19.wcp.api.dtos

import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType

/**
 * Only the club type is transformed, through GolfClubType.fromType.
 */
fun WearGolfClubDTO.toGolfClub() = GolfClub(
    id = id,
    abbreviation = abbreviation,
    name = name,
    clubType = GolfClubType.fromType(clubTypeRaw),
    maxDistanceYards = maxDistanceYards,
    maxDistanceMeters = maxDistanceMeters,
    active = active
)
