/*
 * Wraps fixed settings so they can be fetched by calling the instance as a suspending function.
 */
package com.evtedex.mobilesdk.internal

internal class ValueReturningLambda(private val settings: SdkSettings) {
    suspend operator fun invoke(): SdkSettings {
        return settings
    }
}
