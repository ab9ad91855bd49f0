/*
 * Builds a map from each hole sequence of the user's round to that hole's bounds, once per
 * retained activity scope. build returns the cached HoleAreas if present. Otherwise buildHoleAreas
 * gets the round group, asks the flyover use case for each hole's overview image, turns the
 * image's corner coordinates and url into bounds, and caches the result.
 */
package com.dramebex.hole19.ui.rounds.play.location

import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor

import dagger.hilt.android.scopes.ActivityRetainedScoped

import hole19.location.domain.usecases.GetHoleBoundsUseCase
import hole19.location.models.HoleAreas

import javax.inject.Inject

@ActivityRetainedScoped
class HoleAreaCalculator @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val getHoleBoundsUseCase: GetHoleBoundsUseCase
) {

    suspend fun build(): HoleAreas {
        return holeAreas ?: buildHoleAreas()
    }

    // Cached result of the first successful build
    @Volatile
    private var holeAreas: HoleAreas? = null

    private suspend fun buildHoleAreas(): HoleAreas {
        val group = roundInteractor.getRoundGroup()
        val round = group.userRound
        val courseVersion = group.courseVersion

        val areas =
                round.holes
                        .associate {
                            // Every hole must be Hole.Full; any other subtype throws here, the
                            // whole build fails and nothing is cached, so the next build call
                            // retries.
                            val hole = it as Hole.Full
                            // One lookup per hole, by course version, hole sequence and tee.
                            val holeUi =
                                    getFlyoverHoleUseCase.invoke(
                                            courseVersion.publicId,
                                            hole.sequence,
                                            round.tee.id
                                    )
                            val overviewImage = holeUi.overviewImage

                            val bounds =
                                    getHoleBoundsUseCase.build(
                                            overviewImage.topLeftCoordinate,
                                            overviewImage.bottomLeftCoordinate,
                                            overviewImage.url
                                    )
                            // The map is keyed by sequence; if two holes share one, associate
                            // keeps the later.
                            hole.sequence to bounds
                        }

        val holeAreas = HoleAreas(areas)
        this.holeAreas = holeAreas

        return holeAreas
    }
}
