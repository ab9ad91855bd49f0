/*
 * Empty abstract base with a no-argument and an ignored-integer constructor.
 */
package com.evtedex.mobilesdk.internal;

public abstract class AppOpenEvent {
    public AppOpenEvent() {
    }

    public AppOpenEvent(int i) {
    }
}
