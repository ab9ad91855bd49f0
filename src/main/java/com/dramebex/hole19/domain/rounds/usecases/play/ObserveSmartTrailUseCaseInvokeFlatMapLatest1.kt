/*
 * Picks which smart trail flow feeds the collector from a flag pair, and holds the hole, local
 * round id and hole sequence needed to build the real trail flow.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class ObserveSmartTrailUseCaseInvokeFlatMapLatest1(
    private val useCase: ObserveSmartTrailUseCase,
    private val hole: FlyoverHoleUi,
    private val localRoundId: Long,
    private val holeSequence: Int,
) {
    // Dummy data takes precedence over real smart trail data; neither flag set emits nothing.
    suspend operator fun invoke(flow: FlowCollector<SmartTrailData>, it: Pair<Boolean, Boolean>) {
        // emitAll suspends until the chosen flow completes, and emptyFlow completes at once.
        // Example: (false, true) forwards smartTrailDataFlow(localRoundId, holeSequence, hole),
        // while (false, false) sends nothing.
        val (forceDummy, smartTrail) = it; flow.emitAll(if (forceDummy) useCase.dummyDataFlow(hole) else if (smartTrail) useCase.smartTrailDataFlow(localRoundId, holeSequence, hole) else emptyFlow())
    }
}
