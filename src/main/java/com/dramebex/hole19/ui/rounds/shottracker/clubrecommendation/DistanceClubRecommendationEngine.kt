package com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation

import com.dramebex.hole19.data.repository.ClubsRepository

import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType

import javax.inject.Inject

class DistanceClubRecommendationEngine @Inject constructor(
    private val clubsRepository: ClubsRepository,
) {
    // First club reaching the distance, otherwise the longest-hitting one (putters excluded)
    suspend operator fun get(distanceMeters: Int): GolfClub {
        val clubs = clubsRepository.getActiveGolfClubs(true)
            .filter { it.clubType != GolfClubType.PUTTERS }
        // The pick depends on the order getActiveGolfClubs returns. If every active club is a
        // putter, last() throws NoSuchElementException.
        return clubs.firstOrNull { it.maxDistanceMeters >= distanceMeters } ?: clubs.last()
    }
}
