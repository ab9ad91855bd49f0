/*
 * Holds a static reference to the kotlin.time system clock, reachable without creating a holder
 * instance.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.time.Clock;

public final class SystemClockHolder {

    public static final SystemClockHolder INSTANCE = new SystemClockHolder(0);

    public static final Clock.System clock = Clock.System.INSTANCE;

    public SystemClockHolder() {
    }

    public SystemClockHolder(int unused) {
    }
}
