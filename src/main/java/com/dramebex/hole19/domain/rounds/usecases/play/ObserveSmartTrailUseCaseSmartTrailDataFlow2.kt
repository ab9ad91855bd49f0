/*
 * Turns walking points and the player location into SmartTrailData. It asks the use case to
 * predict shot locations toward the hole's green center within greenRadius, logs the result, and
 * then strips every point down to its coordinate.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import hole19.location.models.Coordinate
import hole19.sharedLegacy.logging.Log

internal class ObserveSmartTrailUseCaseSmartTrailDataFlow2(private val useCase: ObserveSmartTrailUseCase, private val hole: FlyoverHoleUi, private val greenRadius: Int) {
    suspend operator fun invoke(it: Pair<List<GpsTrailPoint>, Coordinate>): SmartTrailData {
        // Example: with 3 walking points and 2 predictions, the log reports both counts and lists
        // two "- coordinate (speed)" lines. The returned data keeps the coordinates in input order
        // and drops speed.
        val (walkingPoints, playerLocation) = it; val predicted = useCase.predictShotLocations(walkingPoints, playerLocation, hole.greenCenter, greenRadius); Log.v("Smart Trail, emitting data with ${walkingPoints.size} walking points and ${predicted.size} predicted shot points: \n${predicted.joinToString("\n") { "- ${it.coordinate} (${it.speed})" }}"); return SmartTrailData(walkingPoints.map { sample -> sample.coordinate }, predicted.map { pr -> pr.coordinate })
    }
}
