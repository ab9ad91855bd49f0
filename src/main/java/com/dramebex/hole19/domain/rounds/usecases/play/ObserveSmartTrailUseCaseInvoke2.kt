/*
 * Bundles the two flags as (forceDummy, smartTrail) so they travel as one value.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

internal class ObserveSmartTrailUseCaseInvoke2 {
    suspend operator fun invoke(forceDummy: Boolean, smartTrail: Boolean): Pair<Boolean, Boolean> = Pair(forceDummy, smartTrail)
}
