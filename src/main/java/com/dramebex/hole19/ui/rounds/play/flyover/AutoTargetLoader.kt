package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.shared.domain.models.AutoTarget

/**Updates the flyover auto-target from the active golf clubs
 * */
suspend fun RoundFlyoverViewModel.loadAutoTarget(shouldAutoTarget: Boolean) {
    val nextAutoTarget =  if (!shouldAutoTarget) {
        AutoTarget(isEnabled = false)
    } else {
        val clubs = clubsRepository.getActiveGolfClubs(true)
        // last() and last {} throw NoSuchElementException when the list is empty or holds only
        // drivers.
        val longestClub = clubs.last()
        val club = clubs.last { !it.isDriver }

        AutoTarget(
            isEnabled = true,
            clubMaxDistance = longestClub.maxDistanceMeters,
            clubMaxDistanceWithoutDriver = club.maxDistanceMeters
        )
    }

    // Retries until nextAutoTarget replaces whatever value was just read.
    while(true) {
        val currentAutoTarget = _autoTarget.value
        val didUpdateAutoTarget = _autoTarget.compareAndSet(currentAutoTarget, nextAutoTarget)
        if (didUpdateAutoTarget) {
            break
        }
    }
}
