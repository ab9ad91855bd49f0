/*
 * Pairs the premium flag with the stroke event count, unchanged, for ShotTrackerStateUpdate.
 */
package com.dramebex.hole19.ui.rounds.summary

internal class ShotTrackerCountMapper {
    suspend operator fun invoke(isPremiumUser: Boolean, strokesEvents: Int): Pair<Boolean, Int> {
        return (isPremiumUser to strokesEvents)
    }
}
