package com.evtedex.mobilesdk.internal;

public abstract class BaseModel {

    public BaseModel() {
    }

    /**
     * The int argument is ignored; this does the same as the no-argument constructor.
     */
    public BaseModel(int i) {
    }
}
