package com.evtedex.mobilesdk.internal

/**
 * The SDK's debug logger: messages go to the active debug session's upload queue, or to standard
 * output when no session is active. LogUploadManager implements it.
 */
internal interface DebugService {
    var isActive: Boolean

    suspend fun logIfActive(message: String)

    fun logAsync(message: String)

    fun onLogSessionEnded()

    /**
     * Starts a debug session with the pin the user entered; a failure comes back in the Result.
     */
    suspend fun startDebugLoggingWithPin(pin: String): Result<Unit>
}
