/*
 * Callback taking a Boolean that ignores its argument and does nothing.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import kotlin.jvm.functions.Function1

@Suppress("FunctionName", "UNUSED_PARAMETER")
internal class ClubStatisticsDetailsLambda4 : Function1<Boolean, Unit> {
	override fun invoke(p1: Boolean) {
		return
	}
}
