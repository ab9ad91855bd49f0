/*
 * Empty marker interface with no members and no supertypes.
 */
package com.evtedex.mobilesdk.internal;

public interface Marker3 {
}
