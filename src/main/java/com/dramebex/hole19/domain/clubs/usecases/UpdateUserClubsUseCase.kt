/*
 * Merges submitted edits into the stored golf clubs, setting the active flag and meter distance
 * with yards derived from meters, then syncs the repository, upserts the edited clubs and returns
 * them.
 */
package com.dramebex.hole19.domain.clubs.usecases

import com.dramebex.hole19.data.network.models.requests.club.GolfClubUpdate
import com.dramebex.hole19.data.repository.ClubsRepository

import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.utils.DistanceConversion

import javax.inject.Inject

class UpdateUserClubsUseCase @Inject constructor(
    private val clubsRepository: ClubsRepository,
) {

    suspend operator fun invoke(clubs: List<GolfClubUpdate>): List<GolfClub> {
        val dbSavedGolfClubs = clubsRepository.findAll()
        // If the list holds the same id twice, associateBy keeps the last update, and updates
        // whose id matches no stored club are never applied.
        val editedGolfClubsForIds = clubs.associateBy { it.id }

        val synchronizedClubs = dbSavedGolfClubs.partition { savedClub ->
            editedGolfClubsForIds.containsKey(savedClub.id)
        }

        val savedClubsToSync = synchronizedClubs.first
            .mapNotNull { savedGolfClub ->
                editedGolfClubsForIds[savedGolfClub.id]?.let { updateForClub ->
                    savedGolfClub.copy(
                        active = updateForClub.isActive,
                        maxDistanceMeters = updateForClub.maxDistanceInMeters,
                        maxDistanceYards = DistanceConversion.convertMetersToYards(updateForClub.maxDistanceInMeters)
                    )
                }
            }

        val savedClubsToTrash = synchronizedClubs.second

        // The sync list keeps only active clubs, edited and untouched alike, so a club just
        // deactivated is left out here but still reaches upsert.
        val mappedClubs = savedClubsToSync.filter { it.active } + savedClubsToTrash.filter { it.active }
        clubsRepository.sync(mappedClubs)
        clubsRepository.upsert(savedClubsToSync)

        return savedClubsToSync
    }
}
