/*
 * Four-valued state enum (IDLE, LOADED, LOAD_FAILED, DISMISSED) with a cached constant list
 * returned by getEntries.
 */
package com.evtedex.mobilesdk.ads.appopen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AppOpenState {
   IDLE,
   LOADED,
   LOAD_FAILED,
   DISMISSED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<AppOpenState> getEntries() {
      return $ENTRIES;
   }
}
