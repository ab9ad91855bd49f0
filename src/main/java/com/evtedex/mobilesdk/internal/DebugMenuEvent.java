/*
 * Stateless abstract base; both constructors do nothing, and the int argument is ignored.
 */
package com.evtedex.mobilesdk.internal;

public abstract class DebugMenuEvent {

    public DebugMenuEvent() {}

    public DebugMenuEvent(int i) {}
}
