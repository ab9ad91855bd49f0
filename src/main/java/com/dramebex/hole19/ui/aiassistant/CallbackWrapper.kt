/*
 * Wraps a no-argument callback as a function object that forwards every call.
 */
package com.dramebex.hole19.ui.aiassistant

class CallbackWrapper(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
