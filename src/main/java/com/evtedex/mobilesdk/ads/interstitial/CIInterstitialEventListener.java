/*
 * Callbacks for an interstitial loading, failing to load, and being dismissed.
 */
package com.evtedex.mobilesdk.ads.interstitial;

public interface CIInterstitialEventListener {
   void interstitialLoaded();

   void interstitialLoadFailed();

   void interstitialDismissed();
}
