/*
 * Lookup table from each AppOpenState ordinal to a small case number: LOADED is 1, LOAD_FAILED is
 * 2, DISMISSED is 3 and any other constant is 0. It is built once when the class loads, and a
 * NoSuchFieldError for a missing constant is swallowed, so that constant keeps 0.
 */
package com.evtedex.mobilesdk.internal;

import com.evtedex.mobilesdk.ads.appopen.AppOpenState;

public abstract class AppOpenStateSwitchMap {
   public static final int[] $SwitchMap$com$evtedex$mobilesdk$ads$appopen$AppOpenState;

   static {
      int[] mapping = new int[AppOpenState.values().length];
      try {
         mapping[AppOpenState.LOADED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppOpenState.LOAD_FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AppOpenState.DISMISSED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$evtedex$mobilesdk$ads$appopen$AppOpenState = mapping;
   }
}
