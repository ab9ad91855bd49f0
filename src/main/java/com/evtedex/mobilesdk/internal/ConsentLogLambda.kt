package com.evtedex.mobilesdk.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda function for logging consent status.
 * Nothing is logged while no logger is stored.
 */
internal class ConsentLogLambda(private val owner: Marker4,private val consented: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null load() result means no logger is stored. A logger that is not an AppLoggerImpl
        // makes the cast throw.
        val logger = owner.marker.load() as AppLogger?
        if (logger != null) {
            ((logger as AppLoggerImpl).output as LogOutput).uploadLog(
                if (consented) "CI consented, enabling personalised ads at application level" else "CI Not consented, disabling personalised ads at application level"
            )
        }
    }
}
