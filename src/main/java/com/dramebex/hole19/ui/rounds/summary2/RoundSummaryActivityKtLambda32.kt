/*
 * Creates a new Compose MutableState holding null on every call, so each invocation yields a
 * separate state that starts empty.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RoundSummaryActivityKtLambda32() : () -> MutableState<Any?> {
    // The argument is ignored.
    constructor(ignored: Int) : this()

    override fun invoke(): MutableState<Any?> {
        return mutableStateOf(null)
    }
}
