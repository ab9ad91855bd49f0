package com.evtedex.mobilesdk.internal;

/**
 * Has no members; the banner view model only holds one.
 */
public final class StateCalculator {
    public StateCalculator() {
    }
}
