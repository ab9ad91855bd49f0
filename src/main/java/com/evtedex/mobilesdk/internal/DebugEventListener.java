package com.evtedex.mobilesdk.internal;

/**
 * A listener for the debug gesture; startListening (re)arms it.
 */
public interface DebugEventListener {
    void startListening();
}
