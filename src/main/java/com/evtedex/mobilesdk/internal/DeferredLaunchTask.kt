/*
 * Sets consent to true on the view model, then hands the stored string to the callback on the main
 * dispatcher.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeferredLaunchTask(
    private val owner: ViewModel, 
    private val scope: CoroutineScope, 
    private val block: (String) -> Unit, 
    private val delayMillis: String 
) {
    suspend fun run() {
        owner.updateConsent(true)
        // launch returns at once, so run can finish before block has executed.
        scope.launch(Dispatchers.Main) { block(delayMillis) }
    }
}
