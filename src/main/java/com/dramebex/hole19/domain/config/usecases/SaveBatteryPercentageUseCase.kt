/*
 * Records the battery level, possibly null, as the round-start value that
 * CalculateBatteryUsageUseCase later reads, and each call overwrites the previous one.
 */
package com.dramebex.hole19.domain.config.usecases

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import javax.inject.Inject

class SaveBatteryPercentageUseCase @Inject constructor(
    private val roundPreferences: PhoneRoundPreferences
) {
    suspend operator fun invoke(batteryPercentage: Float?) {
        roundPreferences.setBatteryPercentageWhenRoundStarted(batteryPercentage)
    }
}
