/*
 * Each value reads the view model's syncing flag once, and that single reading decides both the
 * log and the forward; a dropped value is never queued or replayed.
 */
package com.dramebex.hole19.ui.rounds.play

import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.FlowCollector

// Passes values downstream only while no round sync is running.
class SyncingFilterCollector(
    private val collector: FlowCollector<Int>,
    private val model: RoundPlayViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // One read keeps both branches consistent even if a sync starts or ends between them.
        val isSyncing = model.isSyncingRound.get()
        if (isSyncing) {
            Log.d("There is already a sync occurring. Ignoring ($value)...")
        }

        if (!isSyncing) {
            collector.emit(value)
        }
    }
}
