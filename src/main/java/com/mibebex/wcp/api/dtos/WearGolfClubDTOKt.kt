/*
 * Maps the wire club record to the domain GolfClub, resolving the raw type string through
 * GolfClubType.fromType.
 */
@file:JvmName("WearGolfClubDTOKt")

package com.mibebex.wcp.api.dtos

import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType

fun WearGolfClubDTO.toGolfClub() = GolfClub(
    id, name, abbreviation, GolfClubType.fromType(clubTypeRaw), maxDistanceYards, maxDistanceMeters, active
)
