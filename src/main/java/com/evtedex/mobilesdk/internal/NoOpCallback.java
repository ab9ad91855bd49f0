/*
 * Implements AdMarker without members of its own; both constructors do nothing.
 */
package com.evtedex.mobilesdk.internal;

public final class NoOpCallback implements AdMarker {
    public NoOpCallback() {}

    public NoOpCallback(int i) {}
}
