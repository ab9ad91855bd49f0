/*
 * Prepares the elevation map and the Plays Like engine for one course version. It then returns a
 * flow that emits a new PlaysLikeState whenever premium access or the active toggle changes. Both
 * setup calls run once, before the flow is built.
 */
package com.dramebex.hole19.domain.courses.usecases

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.shared.features.playslike.data.ElevationMapProvider
import hole19.shared.features.playslike.engine.PlaysLikeEngine
import hole19.sharedLegacy.domain.models.HoleMappingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@StabilityInferred(parameters = 0)
class SetupAndObservePlaysLikeUseCase @Inject constructor(
    private val elevationMapProvider: ElevationMapProvider,
    private val playsLikeEngine: PlaysLikeEngine,
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val userAccountRepository: UserAccountRepository,
) {
    suspend operator fun invoke(
        courseVersionId: String,
        holeMappingDataList: List<HoleMappingData>
    ): Flow<PlaysLikeState> {
        // The setup result is captured once, so showPlaysLike stays fixed for the returned flow's
        // lifetime while the other two flags keep updating.
        val hasElevationMap = elevationMapProvider.setup(courseVersionId)
        playsLikeEngine.setup(courseVersionId, holeMappingDataList)
        // combine emits nothing until both sources have emitted, then emits again on each later
        // change from either one.
        return userAccountRepository.observeHasAccessTo(PremiumFeature.PLAYS_LIKE)
            .combine(playsLikeRepository.playsLikeActiveFlow()) { hasAccess, isActive ->
                PlaysLikeState(hasAccess, isActive, showPlaysLike = hasElevationMap)
            }
    }
}
