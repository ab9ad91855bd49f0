/*
 * Works with SaveBatteryPercentageUseCase: the battery level it saved in PhoneRoundPreferences at
 * round start is passed to BatteryUsageUtils with a current reading.
 */
package com.dramebex.hole19.domain.config.usecases

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import hole19.core.utils.BatteryUsageUtils
import javax.inject.Inject

class CalculateBatteryUsageUseCase @Inject constructor(
    private val roundPreferences: PhoneRoundPreferences
) {
    suspend operator fun invoke(batteryPercentage: Float?): Float? {
        // Either value may be null, and both reach BatteryUsageUtils unchanged.
        return BatteryUsageUtils.calculateBatteryUsage(roundPreferences.getBatteryPercentageWhenRoundStarted(), batteryPercentage)
    }
}
