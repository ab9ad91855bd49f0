/*
 * A one-argument function object that forwards each HandicapDetailsAnalyticsEvent it receives to
 * `HandicapDetailsScreen$lambda$8$0`.
 */
package com.dramebex.hole19.ui.performance.handicap

class HandicapDetailsActivityKtExternalSyntheticLambda6 : Function1<HandicapDetailsAnalyticsEvent, Unit> {
    override fun invoke(event: HandicapDetailsAnalyticsEvent) {
      return `HandicapDetailsScreen$lambda$8$0`(event)
    }
}
