package com.evtedex.mobilesdk.internal

/**
 * Single-member interface; the implementing config type gives the result type.
 */
interface ValueProvider<T> {
    val value: T
}
