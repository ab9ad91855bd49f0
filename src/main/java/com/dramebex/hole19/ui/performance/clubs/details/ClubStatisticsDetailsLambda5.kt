/*
 * Another no-argument callback whose invocation has no effect.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import kotlin.jvm.functions.Function0

@Suppress("all")
internal class ClubStatisticsDetailsLambda5 : Function0<Unit> {
    override fun invoke() {
        return
    }
}
