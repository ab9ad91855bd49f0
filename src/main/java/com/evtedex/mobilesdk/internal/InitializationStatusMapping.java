/*
 * Maps InitializationStatus ordinals to case numbers: SUCCEEDED to 1, SERVER_STATUS_WARNING to 2,
 * and every other status to 0.
 */
package com.evtedex.mobilesdk.internal;

import org.prebid.mobile.api.data.InitializationStatus;

public abstract class InitializationStatusMapping {
    public static final int[] $SwitchMap$org$prebid$mobile$api$data$InitializationStatus;

    static {
        int[] mapping = new int[InitializationStatus.values().length];
        // Separate try blocks keep a constant missing at runtime from aborting the others; the
        // missing constant's slot stays 0.
        try {
            mapping[InitializationStatus.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InitializationStatus.SERVER_STATUS_WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$prebid$mobile$api$data$InitializationStatus = mapping;
    }
}
