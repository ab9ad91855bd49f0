/*
 * Loads a banner into an AdView, optionally fetching Prebid demand before the request. The
 * constructor takes settings and the debug logger from the CIMobileAds singleton and creates its
 * own request factory and bid-response handler. loadBannerAd builds a Prebid BannerAdUnit once and
 * turns every placement size into an ad-manager size. It then applies targeting and either loads
 * straight away, or starts a Prebid fetch whose callback, handlePrebidResult, loads with the same
 * builder and callback.
 */
package com.evtedex.mobilesdk.internal;

import android.content.Context;

import com.evtedex.mobilesdk.CIMobileAds;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.BannerAdUnit;
import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.api.data.BidInfo;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

/**
 * Handles banner ad loading with prebid integration.
 */
public final class BannerAdLoader {

    public final BannerAdListener listener;

    /**
     * A PrebidDemandFetcher held under the ConfigListener type; handlePrebidResult casts it back
     * to pass bid results on.
     */
    public final ConfigListener bidResponseHandler;
    public final DebugService debugLogger;
    /**
     * May be null; each use checks it first, then reads its testAdsEnabled flag or its stored
     * Boolean.
     */
    public final SettingsService settings;
    public final DebugServiceHolder requestFactory;
    public final AdView adView;
    /**
     * Null until loadBannerAd can build a Prebid unit; once set, this class never rebuilds or
     * clears it.
     */
    public BannerAdUnit adUnit;
    /**
     * Size of the AdView, read once in the constructor; a view that has not been laid out yet
     * reports 0.
     */
    public final int width;
    public final int height;

    /**
     * When the mask bit is clear, the passed adView is used as is and must be non-null, because
     * its width and height are read at the end.
     */
    public BannerAdLoader(
        Context context, BannerAdListener listener, AdView adView, int defaultsMask
    ) {
        // Bit 2 of the mask asks for a new AdView created from the context
        if ((defaultsMask & 4) != 0) {
            adView = new AdView(context);
        }

        CIMobileAds ciMobileAds = CIMobileAds.INSTANCE;
        SettingsService resolvedSettings = ciMobileAds.getSettingsService$hole19_app_5_51_1_release();
        DebugService resolvedDebugLogger = ciMobileAds.getDebugService$hole19_app_5_51_1_release();
        DebugServiceHolder resolvedRequestFactory = new DebugServiceHolder();
        EmptyHolder emptyHolder = new EmptyHolder(0);
        PrebidDemandFetcher resolvedBidResponseHandler = new PrebidDemandFetcher(emptyHolder);
        context.getClass();
        this.listener = listener;
        this.adView = adView;
        this.adUnit = null;
        this.settings = resolvedSettings;
        this.debugLogger = resolvedDebugLogger;
        this.requestFactory = resolvedRequestFactory;

        this.bidResponseHandler = (ConfigListener) resolvedBidResponseHandler;

        this.width = this.adView.getWidth();
        this.height = this.adView.getHeight();
    }

    /**
     * All three arguments must be non-null. A Prebid unit is built only while adUnit is null, and
     * only if the placement has Prebid demand and at least one size and the Prebid SDK is
     * initialised. Otherwise the request goes out without Prebid, and a later call tries again.
     */
    public void loadBannerAd(String adUnitId, AdPlacement slotData, Function1 onAdLoaded) {
        adUnitId.getClass();
        slotData.getClass();
        onAdLoaded.getClass();
        if (this.adUnit == null) {
            Demand demand = slotData.source.demand;
            Object prebidConfig = demand != null ? demand.prebid : null;

            if (prebidConfig != null) {
                ArrayList adSizes = slotData.tags;
                // The first size is the Prebid primary size and the rest become additional sizes;
                // for example, tags 320x50 and 300x250 give a 320x50 unit with 300x250 added.
                CustomAdSize adSize = (CustomAdSize) CollectionsKt.firstOrNull(adSizes);
                if (adSize != null && PrebidMobile.isSdkInitialized()) {
                    // Without settings, or with the flag off, the placement count becomes the
                    // config id, so a count of 12 gives "12".
                    SettingsService currentSettings = this.settings;
                    // A fixed Prebid config id is used while the settings flag is on
                    String adUnitIdentity = (currentSettings != null && ((ConsentUpdater) currentSettings).getSettings().testAdsEnabled) ? "prebid-ita-banner-320-50" : String.valueOf(slotData.count);

                    BannerAdUnit adUnit = new BannerAdUnit(adUnitIdentity, adSize.adWidth, adSize.adHeight);
                    if (adSizes.size() > 1) {
                        Iterator extraSizes = CollectionsKt.drop(adSizes, 1).iterator();

                        while (extraSizes.hasNext()) {
                            CustomAdSize size = (CustomAdSize) extraSizes.next();
                            adUnit.addAdditionalSize(size.adWidth, size.adHeight);
                        }
                    }

                    this.adUnit = adUnit;
                }
            }
        }

        BannerLoadCallback loadCallback = new BannerLoadCallback(this);

        DebugServiceHolder factory = this.requestFactory;
        ArrayList placementSizes = slotData.tags;
        factory.getClass();
        // Every placement size is converted in order, so the ad-manager request allows all sizes
        // while Prebid's primary size is only the first.
        ArrayList<AdSize> admobSizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placementSizes, 10));
        Iterator sizeIterator = placementSizes.iterator();

        while (sizeIterator.hasNext()) {
            CustomAdSize size = (CustomAdSize) sizeIterator.next();
            AdSize adSize = new AdSize(size.adWidth, size.adHeight);

            admobSizes.add(adSize);
        }

        BannerAdRequest.Builder builder = (BannerAdRequest.Builder) AdRequestTargeting.applyTargeting(new BannerAdRequest.Builder(adUnitId, admobSizes), slotData, factory.debugService);
        BannerAdUnit prebidUnit = this.adUnit;
        DebugService logger = this.debugLogger;

        // With a Prebid unit the method returns right after starting the fetch; the banner is
        // loaded later from handlePrebidResult, not here.
        if (prebidUnit != null) {
            if (logger != null) {
                ((LogUploadManager) logger).logAsync("Request banner ad with prebid demand");
            }
            AdUnit demandUnit = this.adUnit;
            if (demandUnit != null) {
                demandUnit.fetchDemandResult(builder, (bidInfo, response) ->
                    handlePrebidResult(this, slotData, onAdLoaded, builder, loadCallback, bidInfo, response));
            }
            return;
        }

        if (logger != null) {
            ((LogUploadManager) logger).logAsync("Request banner ad without prebid demand");
        }
        this.adView.loadAd(builder.build(), loadCallback);
    }

    /**
     * Runs when the Prebid fetch reports back. If settings exist and their stored Boolean is true,
     * or is null while testAdsEnabled is on, the bid result is not forwarded. Otherwise the result
     * code name, placement count and onAdLoaded go to the demand fetcher first. Each call loads
     * the banner exactly once.
     */
    public static void handlePrebidResult(BannerAdLoader loader, AdPlacement slotData, Function1 onAdLoaded,
                                          BannerAdRequest.Builder builder, BannerLoadCallback loadCallback, BidInfo bidInfo,
                                          BidResponse response) {
        // Only bidInfo is null-checked; response is forwarded as received.
        bidInfo.getClass();
        SettingsService currentSettings = loader.settings;
        if (currentSettings != null) {
            ConsentUpdater privacyMarker = (ConsentUpdater) currentSettings;
            Boolean personalised = privacyMarker.get();
            if (personalised != null ? personalised.booleanValue() : privacyMarker.getSettings().testAdsEnabled) {
                loader.adView.loadAd(builder.build(), loadCallback);
                return;
            }
        }

        ConfigListener handler = loader.bidResponseHandler;
        String resultCode = bidInfo.getResultCode().name();
        int count = slotData.count;
        ((PrebidDemandFetcher) handler).fetchDemand(response, resultCode, count, onAdLoaded);
        loader.adView.loadAd(builder.build(), loadCallback);
    }
}
