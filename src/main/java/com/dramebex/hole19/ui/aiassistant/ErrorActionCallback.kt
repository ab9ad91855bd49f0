/*
 * Binds a fixed OttoErrorAction so a no-argument call passes it to the given handler.
 */
package com.dramebex.hole19.ui.aiassistant

class ErrorActionCallback(
    private val function: (OttoErrorUi.OttoErrorAction) -> Unit,
    private val action: OttoErrorUi.OttoErrorAction
) : () -> Unit {
    override fun invoke() {
        function(action)
    }
}
