/*
 * Builds the next auto-target, either disabled or holding two club distances, from the active golf
 * clubs, then writes it to _autoTarget by retrying compare-and-set until one write succeeds.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.shared.domain.models.AutoTarget

/**Updates the flyover auto-target from the active golf clubs
 * */
suspend fun RoundFlyoverViewModel.loadAutoTarget(shouldAutoTarget: Boolean) {
    val nextAutoTarget =  if (!shouldAutoTarget) {
        AutoTarget(isEnabled = false)
    } else {
        val clubs = clubsRepository.getActiveGolfClubs(true)
        // With no active clubs, or only drivers, the auto-target stays disabled.
        val longestClub = clubs.lastOrNull()
        val club = clubs.lastOrNull { !it.isDriver }

        if (longestClub == null || club == null) {
            AutoTarget(isEnabled = false)
        } else {
            AutoTarget(
                isEnabled = true,
                clubMaxDistance = longestClub.maxDistanceMeters,
                clubMaxDistanceWithoutDriver = club.maxDistanceMeters
            )
        }
    }

    // A retry happens only if another writer changed _autoTarget between the read and
    // compareAndSet; the new value never depends on the current one.
    while(true) {
        val currentAutoTarget = _autoTarget.value
        val didUpdateAutoTarget = _autoTarget.compareAndSet(currentAutoTarget, nextAutoTarget)
        if (didUpdateAutoTarget) {
            break
        }
    }
}
