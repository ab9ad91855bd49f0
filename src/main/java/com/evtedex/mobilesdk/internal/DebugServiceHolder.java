/*
 * Reads the debug service from the SDK singleton once, at construction, and keeps it.
 */
package com.evtedex.mobilesdk.internal;

import com.evtedex.mobilesdk.CIMobileAds;

public final class DebugServiceHolder {
    public final DebugService debugService;

    public DebugServiceHolder() {
        this.debugService = CIMobileAds.INSTANCE.getDebugService$hole19_app_5_51_1_release();
    }
}
