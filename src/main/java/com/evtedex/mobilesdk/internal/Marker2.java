package com.evtedex.mobilesdk.internal;

/**
 * Marker2 has no members, so implementing it adds no methods.
 */
public interface Marker2 {
}
