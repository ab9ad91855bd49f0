/*
 * No-argument callback that does nothing when invoked and returns Unit.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import kotlin.jvm.functions.Function0

@Suppress("all")
internal class ClubStatisticsDetailsLambda3 : Function0<Unit> {
    override fun invoke() {
        return
    }
}
