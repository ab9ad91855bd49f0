/*
 * Stateless BannerAdUIState subtype with a shared INSTANCE; both constructors ignore their
 * argument and pass 0 to the base.
 */
package com.evtedex.mobilesdk.internal;

public final class BannerFirstLoad extends BannerAdUIState {
   public static final BannerFirstLoad INSTANCE = new BannerFirstLoad(0);

   public BannerFirstLoad() {
      super(0);
   }

   public BannerFirstLoad(int unused) {
      super(0);
   }
}
