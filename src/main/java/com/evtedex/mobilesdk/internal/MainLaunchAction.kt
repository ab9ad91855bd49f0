package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suspends until the gate has been updated, then passes the label to the
 * callback on the main thread via a detached coroutine.
 */
internal class MainLaunchAction(
    private val gate: ConsentUpdater,
    private val scope: CoroutineScope,
    private val callback: (String) -> Unit,
    private val label: String,
) {
    /**
     * The consent update finishes before the callback is scheduled, so the callback sees updated
     * consent. The launch is not awaited, so run returns before the callback fires.
     */
    suspend fun run() {
        gate.updateConsent(false)
        scope.launch(Dispatchers.Main) {
            StringCallbackLambda(callback, label).invoke()
        }
    }
}
