package com.evtedex.mobilesdk.internal;

/**
 * Single-method interface; the implementing config type gives the result type.
 */
public interface ValueProvider<T> {
    T getValue();
}
