/*
 * Holds a no-argument callback and runs it each time this object is invoked.
 */
package com.dramebex.hole19.ui.aiassistant

class CallbackWrapperSecond(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
