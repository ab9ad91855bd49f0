/*
 * Creates a new coroutine scope on the main dispatcher each call; its SupervisorJob stops one
 * failed child from cancelling the others.
 */
package com.dramebex.hole19.ui.rounds.summary2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class PlayByPlayPreviewCardLambda14 : Function0<CoroutineScope> {
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
