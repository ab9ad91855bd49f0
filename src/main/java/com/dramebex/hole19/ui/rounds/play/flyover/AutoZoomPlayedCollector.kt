/*
 * Passes each received hole on to the downstream collector as its isPlayed() result, one Boolean
 * per hole.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import kotlinx.coroutines.flow.FlowCollector

internal class AutoZoomPlayedCollector<T>(val downstream: FlowCollector<Boolean>)
    : FlowCollector<HoleRealm> {
        override suspend fun emit(value: HoleRealm) {
            downstream.emit(value.isPlayed())
        }
    }
