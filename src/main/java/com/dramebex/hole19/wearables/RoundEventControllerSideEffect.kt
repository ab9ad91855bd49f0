package com.dramebex.hole19.wearables

import com.dramebex.hole19.analytics.RoundSummaryFromScreen

/**
 * FinishRoundOnWear is a plain class, so two instances with equal fields still compare unequal.
 * wearBatteryUsage may be null.
 */
sealed interface RoundEventControllerSideEffect {
    /**
     * Side effect to finish a round on the wearable.
     *
     * @param localRoundId local id of the round to be finished.
     * @param fromScreen the screen the round is finished from.
     * @param wearBatteryUsage battery usage level of the wear device.
     */
    class FinishRoundOnWear(
        val localRoundId: Long,
        val fromScreen: RoundSummaryFromScreen,
        val wearBatteryUsage: Float?,
    ) : RoundEventControllerSideEffect
}
