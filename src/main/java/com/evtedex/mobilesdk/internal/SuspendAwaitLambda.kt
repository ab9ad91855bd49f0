/*
 * Waits on the marker's handler, or returns at once when the marker is null.
 */
package com.evtedex.mobilesdk.internal

internal class SuspendAwaitLambda(private val marker: DebugUtils?) {
    suspend fun await() {
        if (marker != null) {
            (marker as SdkMarkerImpl).source.handler.await()
        }
    }
}
