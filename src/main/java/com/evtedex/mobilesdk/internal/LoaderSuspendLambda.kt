/*
 * Suspend function object that, when invoked, calls LogUploadManager.flushLoop with the
 * LogUploadManager it wraps.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

internal class LoaderSuspendLambda(
    private val loader: LogUploadManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flushLoop 호출 (람다 내부에서)
        LogUploadManager.flushLoop(loader)
    }
}
