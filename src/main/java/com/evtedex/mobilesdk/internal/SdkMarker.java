package com.evtedex.mobilesdk.internal;

/**
 * Marker interface.
 */
public interface SdkMarker {
}
