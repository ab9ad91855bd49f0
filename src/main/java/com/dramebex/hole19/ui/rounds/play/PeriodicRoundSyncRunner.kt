/*
 * Performs one round sync: it raises the view model's syncing flag, syncs the local round through
 * the repository, then lowers the flag. An outdated-data failure stops group polling and asks the
 * screen to show the outdated-round dialog.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.exceptions.asOutdatedSyncDataException
import hole19.sharedLegacy.logging.Log

class PeriodicRoundSyncRunner(
    private val model: RoundPlayViewModel
) {

    suspend operator fun invoke(i: Int) {
        // SyncingFilterCollector reads this flag to drop ticks that arrive while this sync is
        // still running.
        model.isSyncingRound.set(true)
        val roundRepository: RoundRepository = model.roundRepository
        val result = roundRepository.syncRound(model.localRoundId)
        model.isSyncingRound.set(false)

        if (result.isSuccess) {
            Log.d("Synced round successfully")
        }

        // Only failures that convert to an outdated-sync-data exception reach this block, and a
        // success yields null here.
        result.exceptionOrNull().asOutdatedSyncDataException()?.let {
            model.stopRoundGroupPolling()
            model.emitSideEffect(RoundPlaySideEffect.ShowOutdatedRoundDialog)
        }
    }
}
