package com.evtedex.mobilesdk.internal;

/**
 * Turns a resource id into a string in the context of an ExtendedSource.
 */
public interface StringResolver {
    String resolve(int resourceId, ExtendedSource source);
}
