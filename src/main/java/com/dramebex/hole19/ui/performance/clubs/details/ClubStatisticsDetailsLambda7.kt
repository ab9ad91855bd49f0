/*
 * Analytics event sink that discards every ClubStatisticsDetailsAnalyticsEvent it receives, so
 * nothing is tracked.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import kotlin.jvm.functions.Function1

@Suppress("FunctionName", "UNUSED_PARAMETER")
internal class ClubStatisticsDetailsLambda7 : Function1<ClubStatisticsDetailsAnalyticsEvent, Unit> {
	override fun invoke(p1: ClubStatisticsDetailsAnalyticsEvent) {
		return
	}
}
