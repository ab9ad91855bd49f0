package com.evtedex.mobilesdk.internal

/**
 * Wraps a value in a SerializedData container.
 */
internal class ValueWrapLambda(
    private val receiver: SerializedData,
    private val payload: Any?,
) {
    /**
     * Always builds a new container from payload alone.
     */
    operator fun invoke(): SerializedData {
        return SerializedData(payload)
    }
}
