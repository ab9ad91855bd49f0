/*
 * Resolves a fixed ad unit id for an ad source. Whether the settings carry a demand config with a
 * prebid entry picks one of two sets of ids, and the source's concrete type picks one id within
 * that set.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.NoWhenBranchMatchedException;

public final class AdUnitIdResolver implements StringResolver {
    /**
     * Shared instance; the int constructor does nothing beyond what the no-argument one does.
     */
    public static final AdUnitIdResolver DEFAULT = new AdUnitIdResolver(0);

    public AdUnitIdResolver() {
    }

    @Override
    public final String resolve(int index, ExtendedSource extendedSource) {
        extendedSource.getClass();
        // A null demand and a demand whose prebid field is null both fall through to the second
        // set.
        Demand adManagerConfig = extendedSource.getSettings().demand;
        // Ad Manager test units when an Ad Manager config is set, AdMob test units otherwise
        if ((adManagerConfig != null ? adManagerConfig.prebid : null) != null) {
            if (extendedSource instanceof AdPlacement) {
                return "/21808260008/prebid_demo_app_original_api_banner";
            }
            if (extendedSource instanceof AdUnitConfig) {
                return "/21808260008/prebid-demo-app-original-api-display-interstitial";
            }
            // Any source other than AdPlacement, AdUnitConfig or MediaItem throws
            // NoWhenBranchMatchedException.
            if (!(extendedSource instanceof MediaItem)) {
                throw new NoWhenBranchMatchedException();
            }
            // MediaItem resolves to the same id in both sets.
            return "ca-app-pub-3940256099942544/5575463023";
        }
        if (extendedSource instanceof AdPlacement) {
            return "ca-app-pub-3940256099942544/2934735716";
        }
        if (extendedSource instanceof AdUnitConfig) {
            return "ca-app-pub-3940256099942544/4411468910";
        }
        // The same type rule as above applies here: any other source type throws.
        if (!(extendedSource instanceof MediaItem)) {
            throw new NoWhenBranchMatchedException();
        }
        return "ca-app-pub-3940256099942544/5575463023";
    }

    public AdUnitIdResolver(int i) {
    }
}
