/*
 * Passes smart trail data through only when greens flyover is enabled and static data has loaded.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData

internal class SmartTrailGate {
    suspend operator fun invoke(
        data: SmartTrailData,
        greensFlyOverTypeEnabled: Boolean,
        staticDataLoaded: Boolean
    ): SmartTrailData {
        // If either flag is false, the result is a default SmartTrailData. For example, enabled
        // but not yet loaded still gives the default.
        if (!greensFlyOverTypeEnabled || !staticDataLoaded) {
            return SmartTrailData()
        }
        return data
    }
}
