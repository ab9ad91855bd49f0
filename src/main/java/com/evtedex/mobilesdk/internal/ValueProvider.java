package com.evtedex.mobilesdk.internal;

/**
 * Single-method interface, and the result type is left open.
 */
public interface ValueProvider {
    Object getValue();
}
