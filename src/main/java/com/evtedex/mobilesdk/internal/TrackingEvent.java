/*
 * Tracking event kinds, each carrying a short code string; all eleven codes are distinct, so each
 * code maps to exactly one constant.
 */
package com.evtedex.mobilesdk.internal;

public enum TrackingEvent {
    AD_RENDERED("ar"),
    CLICK("ac"),
    AD_IMPRESSION("ai"),
    AD_LOAD("al"),
    AD_LOAD_SAAS("als"),
    AD_MISS("am"),
    AD_MISS_SAAS("ams"),
    AD_UNIT_LOAD("aul"),
    AD_UNIT_LOAD_SAAS("auls"),
    FALLBACK_CREATIVE_IMPRESSION("im"),
    FALLBACK_CREATIVE_VIEWABLE_IMPRESSION("vi");

    public final String code;

    TrackingEvent(String code) {
        this.code = code;
    }
}
