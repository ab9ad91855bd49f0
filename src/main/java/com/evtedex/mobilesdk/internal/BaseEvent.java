/*
 * Abstract base without state; its int constructor ignores the argument.
 */
package com.evtedex.mobilesdk.internal;

public abstract class BaseEvent {

    public BaseEvent() {

    }

    public BaseEvent(int i) {}

}
