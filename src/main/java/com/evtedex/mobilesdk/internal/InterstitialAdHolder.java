/*
 * Holds one CIInterstitialAd in a final public field set once by the constructor.
 */
package com.evtedex.mobilesdk.internal;

import com.evtedex.mobilesdk.ads.interstitial.CIInterstitialAd;

public final class InterstitialAdHolder {
   public final CIInterstitialAd interstitialAd;

   public InterstitialAdHolder(CIInterstitialAd interstitialAd) {
      this.interstitialAd = interstitialAd;
   }
}
