/*
 * Flow collector that writes each received SmartTrailData into the view model's smart trail
 * holder, replacing the previous value.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData

import kotlinx.coroutines.flow.FlowCollector

class SmartTrailDataCollector(
    private val model: RoundFlyoverViewModel
) : FlowCollector<SmartTrailData> {

    override suspend fun emit(value: SmartTrailData) {
        model._smartTrailData.value = value
    }

}
