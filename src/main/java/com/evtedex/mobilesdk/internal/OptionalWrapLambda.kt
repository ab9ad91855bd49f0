/*
 * Ignores its input and wraps the provider's value, or null when there is no provider.
 */
package com.evtedex.mobilesdk.internal

internal class OptionalWrapLambda(private val value: ProtoProvider<*>?) : suspend (SerializedData<*>) -> SerializedData<*> {
    override suspend fun invoke(p1: SerializedData<*>): SerializedData<*> {
        return SerializedData(value?.provide())
    }
}
