/*
 * Implements Function0<Unit>, so an instance fits any () -> Unit parameter.
 */
package com.dramebex.hole19.ui.rounds.summary2

/**
 * No-op callback.
 */
internal class RoundBreakdownLambda5 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
