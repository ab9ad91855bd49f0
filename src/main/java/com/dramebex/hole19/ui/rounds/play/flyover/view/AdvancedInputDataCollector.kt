/*
 * Pushes each advanced-input record for a hole to the presenter's view. It places the tee and flag
 * markers and toggles the target and distances. It then draws the hole's shots, each paired with
 * its club and a running stroke number.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.ui.rounds.play.flyover.shots.HoleFlyoverStrokeUi
import hole19.sharedLegacy.domain.models.OldLie
import kotlinx.coroutines.flow.FlowCollector

private class AdvancedInputDataCollector<T>(private val presenter: RoundFlyoverMapViewPresenter) : FlowCollector<AdvancedInputDataRealm> {
    override suspend fun emit(value: AdvancedInputDataRealm) {
        value.teeCoordinate?.let { latLng ->
            presenter.view.setTeePosition(latLng)
        }
        value.flagCoordinate?.let { latLng ->
            presenter.view.setFlagPosition(latLng)
        }
        // A scratched hole, or one whose last complete stroke lies in the hole, hides the target;
        // otherwise it is shown only once a tee is known, and a missing tee leaves the earlier
        // visibility unchanged.
        if (!value.scratched && value.lastCompleteStroke?.lie != OldLie.IN_HOLE) {
            if (value.teeCoordinate != null) {
                presenter.view.showTargetAndDistances(true)
            }
        } else {
            presenter.view.showTargetAndDistances(false)
        }
        // Strokes without both a start and an end location are not drawn.
        presenter.view.addHoleShots(value.strokes.filter {
            it.startLocation() != null && it.endLocation() != null
        }
            .map {
                presenter.roundInteractor.clubDataSource.find(it.clubId).let { clubAttr ->
                    it to clubAttr
                }
            }
            .let { strokesWithClubs ->
                val transformer = presenter.HoleStrokeTransformer()
                // Stroke numbers accumulate over the strokes each shot stands for
                var strokeNumber = 1
                // Shots standing for 1, 2 and 1 strokes get stroke numbers 1, 2 and 4.
                strokesWithClubs.map { pair ->
                    transformer.toUi(pair.first, pair.second, strokeNumber).also { ui: HoleFlyoverStrokeUi ->
                        strokeNumber += ui.numStrokes
                    }
                }
            }
        )
    }
}
