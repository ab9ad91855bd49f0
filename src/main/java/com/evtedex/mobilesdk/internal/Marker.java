/*
 * Empty interface that declares no members, so implementing it adds no behavior.
 */
package com.evtedex.mobilesdk.internal;

public interface Marker {
}
