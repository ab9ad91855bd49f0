package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**Maps a flow of holes to whether each hole is played.**/
internal class AutoZoomPlayedFlow(
    val source: Flow<HoleRealm>
) : Flow<Boolean> {
        /**
         * Each collect call collects source again, emitting one Boolean per hole received.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            return source.collect(AutoZoomPlayedCollector<HoleRealm>(collector))
        }
    }
