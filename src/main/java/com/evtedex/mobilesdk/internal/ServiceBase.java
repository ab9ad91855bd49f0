package com.evtedex.mobilesdk.internal;

public abstract class ServiceBase {
    public ServiceBase() {
    }

    /**
     * The int argument is ignored; both constructors do nothing.
     */
    public ServiceBase(int i) {
    }
}
