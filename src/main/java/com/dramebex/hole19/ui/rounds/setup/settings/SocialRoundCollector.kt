/*
 * Adapts a Boolean collector to accept round settings, passing on only each value's isSocialRound
 * flag.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import kotlinx.coroutines.flow.FlowCollector

class SocialRoundCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<RoundSetupSettings> {

    override suspend fun emit(value: RoundSetupSettings) {
        collector.emit(value.isSocialRound)
    }

}
