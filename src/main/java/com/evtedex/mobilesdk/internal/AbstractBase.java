/*
 * Abstract, stateless base class whose no-argument and int constructors both do nothing.
 */
package com.evtedex.mobilesdk.internal;

public abstract class AbstractBase {
    public AbstractBase() {
    }

    public AbstractBase(int unused) {
    }
}
