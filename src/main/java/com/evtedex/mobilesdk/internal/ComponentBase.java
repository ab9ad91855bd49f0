/*
 * Abstract base class with no state; both constructors do nothing.
 */
package com.evtedex.mobilesdk.internal;

public abstract class ComponentBase {
    public ComponentBase() {
    }

    public ComponentBase(int i) {
    }
}
