/*
 * Zero-argument function that always returns null when invoked.
 */
package com.dramebex.hole19.ui.rounds.summary2

internal class PlayByPlayPreviewCardLambda15 : Function0<Any?> {
    override fun invoke(): Any? = null
}
