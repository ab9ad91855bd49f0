package com.evtedex.mobilesdk.internal

/**
 * A single-method value source: a config model gives its proto (wire) form through it.
 */
internal interface ProtoProvider<T> {
    fun provide(): T
}
