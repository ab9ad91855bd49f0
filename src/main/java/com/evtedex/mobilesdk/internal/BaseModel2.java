package com.evtedex.mobilesdk.internal;

public abstract class BaseModel2 {

    public BaseModel2() {}

    /**
     * The int argument is ignored; both constructors do nothing.
     */
    public BaseModel2(int i) {}
}
