/*
 * Holds an error and a callback; invoking passes the error to that callback.
 */
package com.dramebex.hole19.ui.challenges

private class ExplicitOptInDialogAcceptedErrorBody(
    private val onError: suspend (Throwable) -> Unit,
    private val error: Throwable,
) {
    suspend operator fun invoke() {
        onError(error)
    }
}
