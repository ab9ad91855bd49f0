/*
 * Accepts an IntelligenceShowcaseFeature and ignores it, returning without effect wherever a
 * feature handler is required.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import com.dramebex.hole19.ui.premium.intelligence.IntelligenceShowcaseFeature

import kotlin.jvm.functions.Function1

@Suppress("FunctionName", "UNUSED_PARAMETER")
internal class ClubStatisticsDetailsLambda6 : Function1<IntelligenceShowcaseFeature, Unit> {
	override fun invoke(feature: IntelligenceShowcaseFeature) {
		return
	}
}
