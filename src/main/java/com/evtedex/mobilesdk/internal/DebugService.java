package com.evtedex.mobilesdk.internal;

/**
 * Declares no methods; callers cast to DebugServiceImpl to log.
 */
public interface DebugService {
}
