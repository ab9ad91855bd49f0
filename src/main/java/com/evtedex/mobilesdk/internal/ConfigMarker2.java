/*
 * Empty interface with no methods, so implementing classes take on only the type.
 */
package com.evtedex.mobilesdk.internal;

public interface ConfigMarker2 {
}
