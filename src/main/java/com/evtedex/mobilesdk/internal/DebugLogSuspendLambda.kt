package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

// Coroutine body that writes a single message to the debug log.
internal fun logBlock(service: DebugLogService, message: String): suspend CoroutineScope.() -> Unit = {
    service.log(message)
}
