/*
 * Builds the list of round game modes a player can choose, using one server feature flag to decide
 * whether the new or the legacy match play modes are offered.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isLegacyMatchplay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import javax.inject.Inject

class GetAvailableGameModesUseCase @Inject constructor(
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase
) {
    suspend operator fun invoke(): List<RoundGameMode> {
        val newMatchPlayGameModes =
            isServerFeatureAvailableUseCase.invoke(Feature.ENABLE_NEW_MATCH_PLAY_GAME_MODES)
        // New match play modes pass only when the flag is on, and legacy ones only when it is off;
        // every other mode always passes. The result keeps the order of RoundGameMode.entries.
        return RoundGameMode.entries.filter { gameMode ->
            if (gameMode.isMatchPlayNew) {
                newMatchPlayGameModes
            } else if (gameMode.isLegacyMatchplay) {
                if (newMatchPlayGameModes) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
        }
    }
}
