/*
 * Adapts RoundSummaryViewModel's handleError into a suspend (Throwable) -> Unit and forwards each
 * throwable to that receiver unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary2

private class GenerateOttoReportErrorReference(private val receiver: RoundSummaryViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        with(receiver) {
            handleError(p1)
        }
    }
}
