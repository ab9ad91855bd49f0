package com.evtedex.mobilesdk.internal;

/**
 * Both constructors call BannerAdUIState with 0, so every instance starts the same.
 */
public final class BannerNoFallback extends BannerAdUIState {
   public static final BannerNoFallback INSTANCE = new BannerNoFallback(0);

   public BannerNoFallback() {
      super(0);
   }

   public BannerNoFallback(int marker) {
      super(0);
   }
}
