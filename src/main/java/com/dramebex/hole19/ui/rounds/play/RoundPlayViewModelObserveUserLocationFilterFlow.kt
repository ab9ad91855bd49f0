/*
 * A Flow of GpsValues that collects the upstream flow through the filtering collector on every
 * collection, so off-course locations never reach the downstream collector.
 */
package com.dramebex.hole19.ui.rounds.play

import hole19.location.models.GpsValues
import hole19.location.models.HoleAreas
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RoundPlayViewModelObserveUserLocationFilterFlow(
  val upstream: Flow<GpsValues>,
  val holeAreaCalculator: HoleAreas
) : Flow<GpsValues> {
    override suspend fun collect(collector: FlowCollector<GpsValues>) {
      upstream.collect(
        RoundPlayViewModelObserveUserLocationFilterCollector(
          collector,
          holeAreaCalculator
        )
      )
    }
  }
