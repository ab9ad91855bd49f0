/*
 * An empty marker interface that only tags the types implementing it.
 */
package com.evtedex.mobilesdk.internal;

public interface ConfigMarker {
}
