package com.evtedex.mobilesdk.internal;

/**
 * Declares no methods. Implementing it adds only a type.
 */
public interface ResultMarker {
}
