/*
 * Loads a Google Mobile Ads interstitial, optionally after first fetching Prebid demand. loadAd
 * builds a targeted AdRequest builder and either loads at once or, when interstitialAdUnit is set,
 * fetches demand first. In the second case onDemandFetched finishes the work by deciding whether
 * to report the bid result before loading. Both paths end in InterstitialAd.Companion.load with a
 * callback that wraps the caller's ad holder.
 */
package com.evtedex.mobilesdk.internal;

import com.evtedex.mobilesdk.CIMobileAds;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.InterstitialAdUnit;
import org.prebid.mobile.api.data.BidInfo;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

public final class InterstitialAdManager {
   public InterstitialAdUnit interstitialAdUnit;
   public final DebugServiceHolder requestConfig;
   public final ConfigListener responseHandler;
   public final DebugService debugService;
   public final SettingsService settingsService;

   /**
    * Starts with no Prebid unit. The debug and settings services are read from CIMobileAds once,
    * here, so this instance keeps those references.
    */
   public InterstitialAdManager() {
      DebugServiceHolder holder = new DebugServiceHolder();
      EmptyHolder emptyHolder = new EmptyHolder(0);
      PrebidDemandFetcher fetcher = new PrebidDemandFetcher(emptyHolder);
      CIMobileAds ads = CIMobileAds.INSTANCE;
      DebugService debug = ads.getDebugService$hole19_app_5_51_1_release();
      SettingsService settings = ads.getSettingsService$hole19_app_5_51_1_release();
      this.interstitialAdUnit = null;
      this.requestConfig = holder;
      this.responseHandler = fetcher;
      this.debugService = debug;
      this.settingsService = settings;
   }

   /**
    * onResult matters only on the Prebid path, and there only when the result is reported.
    * adHolder gets the load outcome through the callback on both paths.
    */
   public final void loadAd(String adUnitId, BidRequestMarker bidRequest, Function1 onResult, InterstitialAdHolder adHolder) {
      DebugServiceHolder holder = this.requestConfig;
      AdRequest.Builder builder = (AdRequest.Builder) AdRequestTargeting.applyTargeting(new AdRequest.Builder(adUnitId), bidRequest, holder.debugService);
      InterstitialLoadCallback callback = new InterstitialLoadCallback(adHolder);
      InterstitialAdUnit adUnit = this.interstitialAdUnit;
      DebugService debug = this.debugService;
      // A non-null Prebid unit selects the demand path. The method returns once the fetch starts,
      // and loading happens later in onDemandFetched.
      if (adUnit != null) {
         if (debug != null) {
            ((LogUploadManager) debug).logAsync("Request interstitial with prebid demand");
         }
         AdUnit prebidAdUnit = this.interstitialAdUnit;
         if (prebidAdUnit != null) {
            // The builder is built only inside the callback, so the request reflects the builder's
            // state when demand fetching completes.
            prebidAdUnit.fetchDemandResult(builder, (bidInfo, bidResponse) -> onDemandFetched(this, bidRequest, onResult, builder, callback, bidInfo, bidResponse));
         }
         return;
      }
      if (debug != null) {
         ((LogUploadManager) debug).logAsync("Request interstitial without prebid demand");
      }
      InterstitialAd.Companion.load(builder.build(), callback);
   }

   /**
    * Reporting is skipped only when settingsService exists and its stored flag is true, or when
    * that flag is null and testAdsEnabled is true. Otherwise, including when settingsService is
    * null, the fetcher first gets the bid response, the result code's enum name and the weight.
    * For example, a null flag with testAdsEnabled false reports first and then loads.
    */
   public static final void onDemandFetched(InterstitialAdManager manager, BidRequestMarker bidRequest, Function1 onResult, AdRequest.Builder adRequest, InterstitialLoadCallback callback, BidInfo bidInfo, BidResponse bidResponse) {
      SettingsService settings = manager.settingsService;
      if (settings != null) {
         ConsentUpdater consent = (ConsentUpdater) settings;
         Boolean personalised = consent.get();
         // Personalised requests are loaded without reporting the Prebid result
         if (personalised != null ? personalised.booleanValue() : consent.getSettings().testAdsEnabled) {
            InterstitialAd.Companion.load(adRequest.build(), callback);
            return;
         }
      }

      ConfigListener handler = manager.responseHandler;
      String resultCode = bidInfo.getResultCode().name();
      int adType = bidRequest.getWeight();
      ((PrebidDemandFetcher) handler).fetchDemand(bidResponse, resultCode, adType, onResult);
      InterstitialAd.Companion.load(adRequest.build(), callback);
   }
}
