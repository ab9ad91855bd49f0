/*
 * Enumerates the three ad formats: banner, interstitial and app open.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.enums.EnumEntriesKt;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    APP_OPEN;

    static {
        EnumEntriesKt.enumEntries(new AdFormat[]{BANNER, INTERSTITIAL, APP_OPEN});
    }
}
