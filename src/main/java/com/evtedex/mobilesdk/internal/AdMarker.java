/*
 * Empty marker interface; implementing it adds a type and no methods.
 */
package com.evtedex.mobilesdk.internal;

public interface AdMarker {
}
