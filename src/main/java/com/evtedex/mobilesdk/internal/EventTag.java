package com.evtedex.mobilesdk.internal;

/**
 * Declares no methods; implementing it adds no behaviour.
 */
public interface EventTag {
}
