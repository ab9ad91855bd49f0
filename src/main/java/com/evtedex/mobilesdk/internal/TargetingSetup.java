/*
 * Sets the domain in Prebid's global TargetingParams. A non-null bundle name also sets the bundle
 * name and a store URL ending in that name; a null one skips both.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.Unit;

import org.prebid.mobile.TargetingParams;

public abstract class TargetingSetup {
    public static final Unit applyTargeting(String domain, String bundleName) {
        TargetingParams.setDomain(domain);
        if (bundleName != null) {
            TargetingParams.setBundleName(bundleName);
            TargetingParams.setStoreUrl("https://play.google.com/store/apps/details?id=" + bundleName);
        }
        return Unit.INSTANCE;
    }
}
