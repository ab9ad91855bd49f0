/*
 * Abstract base class with no state; both constructors do nothing.
 */
package com.evtedex.mobilesdk.internal;

public abstract class InterstitialEvent {
    public InterstitialEvent() {
    }

    public InterstitialEvent(int i) {
    }
}
