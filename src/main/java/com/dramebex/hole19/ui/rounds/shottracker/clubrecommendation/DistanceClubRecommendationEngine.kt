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
            .ifEmpty {
                clubsRepository.getGolfClubs().filter { it.clubType != GolfClubType.PUTTERS }.sortedBy { it.maxDistanceMeters }
            }
        // The pick depends on the order the clubs come in. With no active club but putters, the
        // bag's inactive clubs are used instead.
        return clubs.firstOrNull { it.maxDistanceMeters >= distanceMeters } ?: clubs.last()
    }
}
