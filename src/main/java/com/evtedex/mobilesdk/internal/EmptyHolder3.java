/*
 * Carries no state; both constructors, the int one included, do nothing.
 */
package com.evtedex.mobilesdk.internal;

public final class EmptyHolder3 {
    public EmptyHolder3() {
    }

    public EmptyHolder3(int marker) {
    }
}
