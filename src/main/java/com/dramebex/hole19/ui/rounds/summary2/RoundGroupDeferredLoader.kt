/*
 * Looks up, through the repository, the round group whose local id comes from the view model's
 * navigation arguments, and returns it or null to the caller.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import kotlinx.coroutines.CoroutineScope

internal class RoundGroupDeferredLoader(
    private val roundRepository: RoundRepository,
    private val model: RoundBreakdownViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): RoundGroup? =
        roundRepository.findRoundGroupByLocalId(model.args.localRoundId)
}
