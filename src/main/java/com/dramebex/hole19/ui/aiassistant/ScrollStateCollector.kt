/*
 * Consumes a Boolean flow of scroll states, sharing a MutableState flag with its caller so the
 * first-scroll callback fires once.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.flow.FlowCollector

// Calls onFirstScroll only the first time a scroll starts.
class ScrollStateCollector(
    private val hasScrolledDelegate: MutableState<Boolean>,
    private val onFirstScrollDelegate: State<() -> Unit>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && !reportLambdaTwo(hasScrolledDelegate)) {
            // False emissions are ignored, and true is written before the callback runs, so a
            // later true emission does not run it again.
            reportLambdaThree(hasScrolledDelegate, true)
            onFirstScrollDelegate.value()
        }
    }
}
