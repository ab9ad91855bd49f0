/*
 * Hands smart trail data straight to the flyover map view, with no transformation or checks.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.ui.rounds.play.flyover.view.RoundFlyoverMapView

fun showSmartTrail(view: RoundFlyoverMapView, data: SmartTrailData) {
    view.setSmartTrailData(data)
}
