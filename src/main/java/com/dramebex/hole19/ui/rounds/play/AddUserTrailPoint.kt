/*
 * Converts an Android Location to a GpsTrailPoint and adds it to the trail repository under
 * localRoundId.
 */
package com.dramebex.hole19.ui.rounds.play

import android.location.Location
import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint

internal suspend fun RoundPlayViewModel.addUserTrailPoint(location: Location) {
    smartTrailRepository.addPoint(localRoundId, GpsTrailPoint.from(location))
}
