/*
 * Wraps `RoundSummaryScreenPreviewContent$lambda$0$15$0` as a four-argument function object,
 * passing the Int, String, Long and DistanceUnit through in order and returning its result
 * unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary2

import hole19.sharedLegacy.domain.models.DistanceUnit

class RoundSummaryActivityKtLambda19() : (Int, String, Long, DistanceUnit) -> Any? {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(number: Int, text: String, value: Long, distanceUnit: DistanceUnit): Any? {
        return `RoundSummaryScreenPreviewContent$lambda$0$15$0`(number, text, value, distanceUnit)
    }
}
