/*
 * Zero-argument function that does nothing when invoked and returns Unit.
 */
package com.dramebex.hole19.ui.rounds.summary2

internal class PlayByPlayPreviewCardLambda16 : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
